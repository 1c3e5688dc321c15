/*
 * Describes one project: its id, name, level code and per-user flags. getName exposes projectName,
 * so a project can be listed wherever a Nameable is expected.
 */
package com.landanor.commorg.model.bean.enterprise;

import com.landanor.commorg.model.bean.Nameable;

import java.io.Serializable;

public class Project implements Nameable, Serializable {

    /**
     * cancelAble and isWorker are boxed, so null means unset and differs from false; unboxing
     * either unset value throws NullPointerException.
     */
    private Boolean cancelAble;
    private Boolean isWorker;
    private String projectId;
    private String projectName;

    private String levelCode;


    /**
     * Primitive flag, so it is false until setFocused is called.
     */
    private boolean focused;


    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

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


    /**
     * The accessor pair for the isWorker field is named getWorker and setWorker.
     */
    public Boolean getWorker() {
        return isWorker;
    }

    public void setWorker(Boolean worker) {
        isWorker = worker;
    }

    public Boolean getCancelAble() {
        return cancelAble;
    }

    public void setCancelAble(Boolean cancelAble) {
        this.cancelAble = cancelAble;
    }

    @Override
    public String getName() {
        return projectName;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
