/*
 * A check taken while offline, as seen by the offline upload framework through IOfflineable.
 * getPath and getMethod return fixed OfflineApi constants. getFields builds the text parts,
 * getFiles places the photo paths under "image", and getQueries adds nothing. Each of the three
 * getters builds a new map from the current field values on every call, so edits made through the
 * setters show in the next upload.
 */
package com.landanor.attendance.model;

import com.landanor.attendance.api.OfflineApi;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.offline.IOfflineable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A check made offline. It is stored as JSON until the sync service uploads it as a multipart
 * request: the fields as text parts and the photo as the "image" part.
 */
public class OfflineAttendance implements IOfflineable {

    private String projectId;
    private String userId;
    private String status;
    private double latitude;
    private double longitude;
    /**
     * The check time. It goes to the upload as text in DateTimeUtil.FORMAT_FULL, not as epoch
     * milliseconds.
     */
    private Date attendDate;
    private String uniqueId;
    /**
     * The photo paths; getFiles passes this same list on under one key.
     */
    private List<String> image;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    @Override
    public String getPath() {
        // The same OfflineApi path is used for every instance.
        return OfflineApi.URL_PATH_UPLOAD;
    }

    @Override
    public String getMethod() {
        return OfflineApi.Method;
    }

    @Override
    public Map<String, String> getFields() {
        // HashMap allows null values, so a field that was never set is put in as null rather than
        // left out.
        Map<String, String> fields = new HashMap<>();
        fields.put("projectId", projectId);
        fields.put("userId", userId);
        fields.put("status", status);
        // The coordinates go through String.valueOf. A latitude of 31.2 becomes "31.2", and an
        // unset one becomes "0.0".
        fields.put("latitude", String.valueOf(latitude));
        fields.put("longitude", String.valueOf(longitude));
        // A null attendDate stays null. Otherwise its epoch milliseconds are formatted with
        // FORMAT_FULL.
        fields.put("attendDate", attendDate == null ? null
                : DateTimeUtil.getStrTime(attendDate.getTime(), DateTimeUtil.FORMAT_FULL));
        fields.put("uniqueId", uniqueId);
        return fields;
    }

    @Override
    public Map<String, List<String>> getFiles() {
        Map<String, List<String>> files = new HashMap<>();
        // The whole list sits under the single "image" key, so several paths go under one part
        // name. A null list is put in as null.
        files.put("image", image);
        return files;
    }

    @Override
    public Map<String, String> getQueries() {
        // Always an empty new map: this upload has no query parameters.
        return new HashMap<>();
    }
}
