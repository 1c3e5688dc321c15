/*
 * Describes an enterprise department by name, comment and id, plus five permission flags for what
 * the current viewer may do with it. It implements Nameable through the name field and prints as
 * that name. The flags default to false, so a Dept with nothing set grants no action.
 */
package com.landanor.commorg.model.bean.enterprise;

import com.landanor.commorg.model.bean.Nameable;

import java.io.Serializable;

public class Dept implements Nameable, Serializable {
    private String name;//名称
    private String comment;//描述备注
    private String id;

    private boolean ableSetManager;//设置负责人权限
    private boolean ableDelete;//删除当前部门的权限
    private boolean ableViewDetail;//查看部门员工权限
    private boolean ableAdd;//添加部门权限
    private boolean ableAddUser;

    public boolean isAbleSetManager() {
        return ableSetManager;
    }

    public void setAbleSetManager(boolean ableSetManager) {
        this.ableSetManager = ableSetManager;
    }

    public boolean isAbleDelete() {
        return ableDelete;
    }

    public boolean isAbleAddUser() {
        return ableAddUser;
    }

    public void setAbleAddUser(boolean ableAddUser) {
        this.ableAddUser = ableAddUser;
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

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Widgets that render items through toString show the department name; this returns null while
     * the name is unset.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAbleAdd() {
        return ableAdd;
    }

    public void setAbleAdd(boolean ableAdd) {
        this.ableAdd = ableAdd;
    }


    /**
     * Leaves every field at its default: null strings and false flags.
     */
    public Dept() {
    }

    public Dept(String name) {

    }
}
