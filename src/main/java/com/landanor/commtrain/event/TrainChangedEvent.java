/*
 * A BaseEvent subtype with no data of its own; only its class marks a training change.
 */
package com.landanor.commtrain.event;

import com.landanor.commview.event.BaseEvent;

public class TrainChangedEvent extends BaseEvent {
}
