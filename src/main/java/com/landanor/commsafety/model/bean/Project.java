/*
 * Serializable project record, compared by id, whose toString returns just the name.
 */
package com.landanor.commsafety.model.bean;

import java.io.Serializable;

/**
 * A project. toString gives the name, which SimpleChoiceActivity shows.
 */
public class Project implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Project)) return false;
        Project project = (Project) o;
        // A null id never matches another instance, and hashCode gives it 0.
        return id != null && id.equals(project.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // May return null when no name was set.
        return name;
    }
}
