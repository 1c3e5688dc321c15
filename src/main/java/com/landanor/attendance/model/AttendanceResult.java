package com.landanor.attendance.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The outcome of a check made for oneself; success and content are set by the app.
 */
public class AttendanceResult implements Serializable {

    private boolean success;
    private String content;
    private String projectName;
    private String status;
    private Date date;
    /** The red packet the check brought, in yuan (as AttendanceResult4Other). */
    private Double redPacket;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(Double redPacket) {
        this.redPacket = redPacket;
    }
}
