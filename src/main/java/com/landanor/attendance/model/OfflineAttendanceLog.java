/*
 * Holds one offline attendance check as the server received it: project, status, position, time
 * and the ids tied to it. It has no logic of its own. Each field is read and written through a
 * plain getter and setter pair, and nothing checks or converts a value on the way in or out.
 */
package com.landanor.attendance.model;

import java.util.Date;

/**
 * An offline check the server has received from the sync service.
 */
public class OfflineAttendanceLog {

    private String id;
    private String projectId;
    private String projectName;
    private String status;
    /**
     * Latitude and longitude are primitives that start at 0.0, so a log whose position was never
     * set cannot be told apart from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private Date attendDate;
    private String uniqueId;
    private String imageId;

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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Date getAttendDate() {
        return attendDate;
    }

    public void setAttendDate(Date attendDate) {
        this.attendDate = attendDate;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
