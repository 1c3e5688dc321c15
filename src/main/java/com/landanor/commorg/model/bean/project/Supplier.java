package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;
import com.landanor.commorg.model.bean.enterprise.Enterprise;

import java.io.Serializable;

/**
 * A child unit of a project: a supplier, contractor or group. type is the id of its
 * ProjectOrgType. Units carry enterprise and admin; groups carry workType, manager and
 * viceManager. The account status inherited from ProjectElement tells whether it was removed.
 */
public class Supplier extends ProjectElement implements Nameable, Serializable {

    private String id;
    private String name;
    private String type;
    private String comment;
    private Enterprise enterprise;
    private Member admin;
    private String workType;
    private Member manager;
    private Member viceManager;

    public Supplier() {
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Enterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(Enterprise enterprise) {
        this.enterprise = enterprise;
    }

    public Member getAdmin() {
        return admin;
    }

    public void setAdmin(Member admin) {
        this.admin = admin;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public Member getManager() {
        return manager;
    }

    public void setManager(Member manager) {
        this.manager = manager;
    }

    public Member getViceManager() {
        return viceManager;
    }

    public void setViceManager(Member viceManager) {
        this.viceManager = viceManager;
    }
}
