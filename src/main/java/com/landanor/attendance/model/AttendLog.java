/*
 * Holds one check as a serializable bean: its id, project name, time and status. The adapters read
 * projectName, date and status to build a row.
 */
package com.landanor.attendance.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One check-in or check-out: the project, the time and the status ("ON_WORK"/"OFF_WORK").
 */
public class AttendLog implements Serializable {

    private String id;
    private String projectName;
    /**
     * May be null; AttendancesAdapter then leaves the row's time unset.
     */
    private Date date;
    /**
     * Only "ON_WORK" is read as a check-in by AttendancesAdapter; every other value is shown as a
     * check-out.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
