/*
 * A project's id and name, equal by id and shown by name in lists.
 */
package com.landanor.complaint.model;

import java.io.Serializable;

/**
 * A project the user may file a complaint about. toString gives the name for SimpleChoiceActivity.
 */
public class ComplaintableProject implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComplaintableProject)) return false;
        ComplaintableProject that = (ComplaintableProject) o;
        // A null id makes an object unequal to every other instance, even one that also has a null
        // id.
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // Returns the name as it is, possibly null.
        return name;
    }
}
