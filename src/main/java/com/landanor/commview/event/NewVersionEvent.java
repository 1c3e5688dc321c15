/*
 * Raw BaseEvent subclass with no members, told apart from other events only by its type.
 */
package com.landanor.commview.event;

public class NewVersionEvent extends BaseEvent{
}
