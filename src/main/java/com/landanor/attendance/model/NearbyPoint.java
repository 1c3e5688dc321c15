/*
 * Holds an attendance point found near the user as a serializable bean: the point's name, its
 * project, a position text, a radius and the current distance. NearbyPointAdapter combines name
 * with projectName and positionDesc with distance to build each row.
 */
package com.landanor.attendance.model;

import java.io.Serializable;

/**
 * An attendance point near the user's location; its projectId is the id a check is made for.
 */
public class NearbyPoint implements Serializable {

    private String id;
    private String name;
    /**
     * The project this point belongs to, kept apart from the point's own id.
     */
    private String projectId;
    private String projectName;
    private String positionDesc;
    /**
     * An int held separately from distance; the adapter does not show it.
     */
    private int radius;
    /**
     * A double. The adapter truncates it to whole metres for display, so 12.9 shows as 12.
     */
    private double distance;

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

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
