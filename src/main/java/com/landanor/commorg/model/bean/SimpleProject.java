package com.landanor.commorg.model.bean;

import java.io.Serializable;

/**
 * A project the user has worked on (我的项目): the project, the unit he worked for, his work type
 * and the dates he entered and left.
 */
public class SimpleProject implements Serializable, Nameable {

    private String projectId;
    private String projectName;
    private String unitName;
    private String workType;
    private String enterDate;//入场
    private String exitDate;//离场

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getExitDate() {
        return exitDate;
    }

    public void setExitDate(String exitDate) {
        this.exitDate = exitDate;
    }

    @Override
    public String getName() {
        return projectName;
    }
}
