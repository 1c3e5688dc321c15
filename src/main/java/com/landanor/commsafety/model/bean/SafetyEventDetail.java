/*
 * Read-only full record of a safety event, holding project id and name, checked units and users,
 * the check item, a comment, attachments and two permission flags. Unlike in SafetyEvent, the
 * checked entries are CheckedUnit and CheckedUser objects, and each CheckedUser pairs a Worker
 * with a project group and a project unit.
 */
package com.landanor.commsafety.model.bean;

import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.List;

/**
 * The full safety event: checked units or users, the check item, the remark, the attachments and
 * whether the current user may edit or revoke it.
 */
public class SafetyEventDetail implements Serializable {
    private String id;
    private String projectId;
    private String projectName;
    private List<CheckedUnit> checkedUnits;
    private List<CheckedUser> checkedUsers;
    private CheckItem checkItem;
    private String comment;
    private List<Attachment> attachments;
    /**
     * Both flags are primitive, so they read false when never set.
     */
    private boolean editable;
    private boolean cancelable;

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<CheckedUnit> getCheckedUnits() {
        return checkedUnits;
    }

    public List<CheckedUser> getCheckedUsers() {
        return checkedUsers;
    }

    public CheckItem getCheckItem() {
        return checkItem;
    }

    public String getComment() {
        return comment;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
