/*
 * Describes a work group inside a project: its ids, project and unit links, level codes, work
 * type, manager and vice manager, and comment. As a ProjectElement it also carries an account
 * status, so callers can ask whether the group is active, recoverably exited, finished or cleared.
 * getName returns the group's own name field.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;

import java.io.Serializable;
import java.util.List;

public class ProjectGroup extends ProjectElement implements Serializable, Nameable {

    private String id;
    private String name;
    /**
     * projectId, unitId and rootId are plain string references to other records; nothing here
     * checks that they exist or agree with each other.
     */
    private String projectId;
    private String workType;
    private String unitLevelCode;
    private String levelCode;
    private String unitId;
    private String rootId;
    /**
     * manager and viceManager hold the Member objects passed to their setters and stay null until
     * set. Nothing prevents one Member from filling both posts.
     */
    private Member manager;
    private Member viceManager;
    private String comment;
    private List<String> tags;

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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getUnitLevelCode() {
        return unitLevelCode;
    }

    public void setUnitLevelCode(String unitLevelCode) {
        this.unitLevelCode = unitLevelCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


}
