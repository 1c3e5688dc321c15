package com.landanor.attendance.model;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;

/**
 * The marker and the circle that show one attendance point on the map.
 */
public class MapMarker {

    private Marker mMarker;
    private Circle mCircle;

    public MapMarker(Marker marker, Circle circle) {
        this.mMarker = marker;
        this.mCircle = circle;
    }

    public Marker getMarker() {
        return mMarker;
    }

    public Circle getCircle() {
        return mCircle;
    }
}
