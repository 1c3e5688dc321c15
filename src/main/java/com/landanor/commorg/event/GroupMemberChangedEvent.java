/*
 * Empty BaseEvent subclass whose type alone tells it apart from other events.
 */
package com.landanor.commorg.event;

import com.landanor.commview.event.BaseEvent;

public class GroupMemberChangedEvent extends BaseEvent {

}
