/*
 * Empty BaseEvent subclass whose type alone signals a project post change.
 */
package com.landanor.wallet.event;

import com.landanor.commview.event.BaseEvent;

public class ProjectPostChangedEvent extends BaseEvent {
}
