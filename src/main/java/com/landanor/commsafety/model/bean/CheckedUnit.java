package com.landanor.commsafety.model.bean;

/**
 * A unit checked by a safety event, as the event detail lists it.
 */
public class CheckedUnit extends Org {
}
