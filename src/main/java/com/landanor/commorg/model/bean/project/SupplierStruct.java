/*
 * Pairs a project unit's departments with its groups, the two kinds of row that
 * SupplierStructureAdapter lists one after the other.
 */
package com.landanor.commorg.model.bean.project;

import java.io.Serializable;
import java.util.List;

/**
 * The structure of one project unit: its departments and its groups.
 */
public class SupplierStruct implements Serializable {

    /**
     * Null until set, because no empty list is created by default.
     */
    private List<ProjectDept> departments;
    private List<ProjectGroup> projectGroups;

    public List<ProjectDept> getDepartments() {
        return departments;
    }

    public void setDepartments(List<ProjectDept> departments) {
        this.departments = departments;
    }

    public List<ProjectGroup> getProjectGroups() {
        return projectGroups;
    }

    public void setProjectGroups(List<ProjectGroup> projectGroups) {
        this.projectGroups = projectGroups;
    }
}
