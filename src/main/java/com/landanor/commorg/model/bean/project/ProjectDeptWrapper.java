/*
 * Pairs a ProjectDept with five permission flags for the current viewer and an account status
 * inherited from ProjectElement. None of the status checks is overridden, so they read the
 * wrapper's own accountStatus, not anything in the department.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;

import java.io.Serializable;

public class ProjectDeptWrapper extends ProjectElement implements Serializable, Nameable {

    private ProjectDept department;

    /**
     * All flags default to false, so a wrapper built without them grants nothing.
     */
    private boolean ableSetManager;//设置负责人权限
    private boolean ableDelete;//删除当前部门的权限
    private boolean ableViewDetail;//查看部门员工权限
    private boolean ableAdd;//添加部门权限
    private boolean ableManageUser;

    public boolean isAbleManageUser() {
        return ableManageUser;
    }

    public void setAbleManageUser(boolean ableManageUser) {
        this.ableManageUser = ableManageUser;
    }

    public boolean isAbleSetManager() {
        return ableSetManager;
    }

    public void setAbleSetManager(boolean ableSetManager) {
        this.ableSetManager = ableSetManager;
    }

    public boolean isAbleDelete() {
        return ableDelete;
    }

    public void setAbleDelete(boolean ableDelete) {
        this.ableDelete = ableDelete;
    }

    public boolean isAbleViewDetail() {
        return ableViewDetail;
    }

    public void setAbleViewDetail(boolean ableViewDetail) {
        this.ableViewDetail = ableViewDetail;
    }

    public ProjectDept getDepartment() {
        return department;
    }

    public void setDepartment(ProjectDept department) {
        this.department = department;
    }

    public boolean isAbleAdd() {
        return ableAdd;
    }

    public void setAbleAdd(boolean ableAdd) {
        this.ableAdd = ableAdd;
    }

    /**
     * Delegates to the wrapped department, so department must be set first. With none set, this
     * throws NullPointerException instead of returning null as ProjectGroupWrapper does.
     */
    @Override
    public String getName() {
        return department.getName();
    }
}
