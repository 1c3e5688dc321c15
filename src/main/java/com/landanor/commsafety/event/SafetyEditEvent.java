/*
 * Empty BaseEvent subclass; only its class distinguishes it from other events.
 */
package com.landanor.commsafety.event;

import com.landanor.commview.event.BaseEvent;

public class SafetyEditEvent extends BaseEvent {
}
