/*
 * Holds one department of a project unit as a plain data object: id, name, comment, work-range
 * tags and manager. getName lets it appear in Nameable-based lists, and toString returns the same
 * name wherever the object is printed. No field is checked, so each may be null until set.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A department of a project unit, with its work-range tags.
 */
public class ProjectDept implements Nameable, Serializable {

    private String id;
    private String name;
    private String comment;
    /**
     * ProjectDeptTag equality uses the id only, so contains or remove on this list matches a tag
     * by its id alone.
     */
    private ArrayList<ProjectDeptTag> tags;
    private Member manager;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<ProjectDeptTag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ProjectDeptTag> tags) {
        this.tags = tags;
    }

    public Member getManager() {
        return manager;
    }

    public void setManager(Member manager) {
        this.manager = manager;
    }

    @Override
    public String toString() {
        return name;
    }
}
