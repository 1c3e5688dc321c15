package com.landanor.commview.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A project the user may check in at, kept locally per user for offline attendance.
 */
@Entity
public class AttendanceableProject implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private String id;
    private String name;
    private String userId;

    @Generated
    public AttendanceableProject(String id, String name, String userId) {
        this.id = id;
        this.name = name;
        this.userId = userId;
    }

    @Generated
    public AttendanceableProject() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists show the project by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
