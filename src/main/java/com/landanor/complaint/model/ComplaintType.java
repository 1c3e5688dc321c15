/*
 * Holds a complaint type's id and display name, as read-only fields.
 */
package com.landanor.complaint.model;

/**
 * A complaint type.
 */
public class ComplaintType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
