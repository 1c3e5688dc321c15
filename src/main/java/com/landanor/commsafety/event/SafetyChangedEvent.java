/*
 * Empty BaseEvent subclass; its type alone carries the signal.
 */
package com.landanor.commsafety.event;

import com.landanor.commview.event.BaseEvent;

public class SafetyChangedEvent extends BaseEvent {
}
