/*
 * Read-only summary of one safety event: the workers and orgs checked, project name, score, check
 * item catalog name, creator and the creator's enterprise, creation date and attachments. Only
 * getters exist and no field is initialized, so any list or object may be null when the source did
 * not supply it.
 */
package com.landanor.commsafety.model.bean;

import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One row of the recent safety events. Equality stays identity, so a reloaded event is rebound.
 */
public class SafetyEvent implements Serializable {
    private String id;
    private List<Worker> checkedUsers;
    private List<Org> checkedUnits;
    private String projectName;
    /**
     * Primitive, so an absent score reads 0.
     */
    private int score;
    private String checkItemCatalog;
    private String creatorEnterprise;
    private String creator;
    private Date createDate;
    private List<Attachment> attachments;

    public String getId() {
        return id;
    }

    public List<Worker> getCheckedUsers() {
        return checkedUsers;
    }

    public List<Org> getCheckedUnits() {
        return checkedUnits;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getScore() {
        return score;
    }

    public String getCheckItemCatalog() {
        return checkItemCatalog;
    }

    public String getCreatorEnterprise() {
        return creatorEnterprise;
    }

    public String getCreator() {
        return creator;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
