/*
 * Describes an attendance point: id, name, description, creation date, radius, owning project and
 * unit, level code, and a location list. The location holds longitude at index 0 and latitude at
 * index 1. INDEX_LNG and INDEX_LAT name those slots, and getLatLng and the two-argument
 * setLocation read and write the list in that order. Equality and hash depend only on id.
 */
package com.landanor.attendance.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Point implements Serializable {

    public static final int INDEX_LNG = 0;// 经度
    public static final int INDEX_LAT = 1;// 纬度

    private String id;
    private String name;                    //名称
    private String positionDesc;            //描述
    private String createDate;
    private int radius;                     //半径

    private String projectId;
    private String projectUnitId;
    private String levelCode;
    /**
     * getLatLng throws if this is null or has fewer than two entries.
     */
    private List<Double> location;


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

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a plain Point even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Point point = (Point) o;

        return id != null ? id.equals(point.id) : point.id == null;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }


    /**
     * LatLng takes latitude first, so the stored order is swapped here: location [116.4, 39.9]
     * gives LatLng(39.9, 116.4).
     */
    public LatLng getLatLng() {
        return new LatLng(location.get(INDEX_LAT), location.get(INDEX_LNG));
    }

    /**
     * Arguments arrive latitude first but are stored longitude first, so setLocation(39.9, 116.4)
     * stores [116.4, 39.9]. Arrays.asList returns a fixed-size list, so adding to or removing from
     * it later throws.
     */
    public void setLocation(double lat,double lon) {
        this.location = Arrays.asList(lon,lat);
    }

}
