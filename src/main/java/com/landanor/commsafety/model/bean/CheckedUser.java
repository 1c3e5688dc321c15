package com.landanor.commsafety.model.bean;

import java.io.Serializable;

/**
 * A worker checked by a safety event, with the group or unit the worker belongs to in the project.
 */
public class CheckedUser implements Serializable {
    private Worker user;
    private Org projectGroup;
    private Org projectUnit;

    public Worker getUser() {
        return user;
    }

    public void setUser(Worker user) {
        this.user = user;
    }

    public Org getProjectGroup() {
        return projectGroup;
    }

    public void setProjectGroup(Org projectGroup) {
        this.projectGroup = projectGroup;
    }

    public Org getProjectUnit() {
        return projectUnit;
    }

    public void setProjectUnit(Org projectUnit) {
        this.projectUnit = projectUnit;
    }
}
