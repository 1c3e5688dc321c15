// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): a circle on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Circle {

    private LatLng mCenter;
    private double mRadius;
    private boolean mVisible = true;
    private boolean mRemoved;

    public Circle(AMap map, CircleOptions options) {
        mCenter = options.center;
        mRadius = options.radius;
    }

    public void remove() {
        mRemoved = true;
        mVisible = false;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public void setCenter(LatLng center) {
        mCenter = center;
    }

    public double getRadius() {
        return mRadius;
    }

    public void setRadius(double radius) {
        mRadius = radius;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
