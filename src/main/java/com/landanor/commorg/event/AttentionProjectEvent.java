/*
 * Empty class with no fields; unlike the other events it does not extend BaseEvent.
 */
package com.landanor.commorg.event;

public class AttentionProjectEvent {
}
