/*
 * Carries one project unit as a plain data object: its project, name, type id, comment, two
 * enterprises and administrator. Only getName comes from Nameable, so the unit can be listed by
 * name. The other members are unchecked getters and setters, so each field may be null until set.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.enterprise.Enterprise;

import java.io.Serializable;

/**
 * A unit of a project (项目组织). type is the id of its ProjectOrgType (e.g. "DEPARTMENT").
 * enterprise is the signatory enterprise, actualEnterprise the one that performs the work, admin
 * its administrator.
 */
public class ProjectOrg implements Nameable, Serializable {

    private String id;
    private String projectId;
    private String name;
    private String type;
    private String comment;
    /**
     * The signatory and performing enterprises are kept as separate objects, so they can differ.
     * The post-modify request in ProjectInfoModifyConstraint takes the performing one by id.
     */
    private Enterprise enterprise;
    private Enterprise actualEnterprise;
    /**
     * admin is a Member, so it also carries the holder's work type and real-name flag.
     */
    private Member admin;

    /**
     * Lets the object be created empty and then filled through the setters.
     */
    public ProjectOrg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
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

    public Enterprise getActualEnterprise() {
        return actualEnterprise;
    }

    public void setActualEnterprise(Enterprise actualEnterprise) {
        this.actualEnterprise = actualEnterprise;
    }

    public Member getAdmin() {
        return admin;
    }

    public void setAdmin(Member admin) {
        this.admin = admin;
    }
}
