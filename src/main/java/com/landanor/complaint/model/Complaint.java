package com.landanor.complaint.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A worker's complaint (维权): who filed it, for which project, when, its text, the filer's avatar
 * and the attachments.
 */
public class Complaint implements Serializable {
    private String id;
    private String userName;
    private String projectName;
    private Date createDate;
    private String content;
    private String imageId;
    private List<Attachment> attachments;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getProjectName() {
        return projectName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }

    public String getImageId() {
        return imageId;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
