package com.landanor.attendance.model;

import java.io.Serializable;

/**
 * A project whose attendance points the user may manage, with the number of its points.
 */
public class PointWrapper implements Serializable {

    private String id;
    private String name;
    private int pointCount;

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

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }
}
