/*
 * Holds no state; it has only a public no-argument constructor.
 */
package com.landanor.complaint.model;

public class HandCompaintEvent {

    public HandCompaintEvent(){}
}
