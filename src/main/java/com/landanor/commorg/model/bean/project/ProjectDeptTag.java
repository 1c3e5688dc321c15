/*
 * Holds one department tag. Lists and hash sets treat tags with the same id as one tag, whatever
 * their names.
 */
package com.landanor.commorg.model.bean.project;

import java.io.Serializable;

/**
 * A work-range tag of a project department. Two tags are equal when their ids are.
 */
public class ProjectDeptTag implements Serializable {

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
        if (!(o instanceof ProjectDeptTag)) return false;
        ProjectDeptTag tag = (ProjectDeptTag) o;
        // A null id equals only another null id, so two tags without ids count as the same tag.
        return id != null ? id.equals(tag.id) : tag.id == null;
    }

    @Override
    public int hashCode() {
        // A null id gives 0, which keeps hashCode consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
