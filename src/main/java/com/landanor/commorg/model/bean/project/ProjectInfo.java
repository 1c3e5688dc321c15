/*
 * Bundles a project's organisation unit with two permission flags and its list of department
 * wrappers.
 */
package com.landanor.commorg.model.bean.project;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable {

    /**
     * Held as given and null until set.
     */
    private ProjectOrg projectUnit;
    //项目经理可管理所有机构岗位的角色，如果自己也是项目经理，设置为true
    private boolean ableEditPost;
    //当前有权限往当前项目添加角色单位，设置为true
    private boolean ableAdd;

    /**
     * Stored and returned as the same list object. It stays null until set rather than empty, so
     * callers must check for null before iterating.
     */
    private List<ProjectDeptWrapper> departments;

    public ProjectOrg getProjectUnit() {
        return projectUnit;
    }

    public void setProjectUnit(ProjectOrg projectUnit) {
        this.projectUnit = projectUnit;
    }

    public boolean isAbleEditPost() {
        return ableEditPost;
    }

    public void setAbleEditPost(boolean ableEditPost) {
        this.ableEditPost = ableEditPost;
    }

    public boolean isAbleAdd() {
        return ableAdd;
    }

    public void setAbleAdd(boolean ableAdd) {
        this.ableAdd = ableAdd;
    }

    public List<ProjectDeptWrapper> getDepartments() {
        return departments;
    }

    public void setDepartments(List<ProjectDeptWrapper> departments) {
        this.departments = departments;
    }
}
