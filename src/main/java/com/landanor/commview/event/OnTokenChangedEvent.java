/*
 * BaseEvent subtype with no members that TokenManager.setToken posts as a sticky EventBus event.
 */
package com.landanor.commview.event;

public class OnTokenChangedEvent extends BaseEvent {
}
