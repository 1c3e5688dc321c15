// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): a marker on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private LatLng mPosition;
    private String mTitle;
    private boolean mVisible = true;

    public Marker(AMap map, MarkerOptions options) {
        mPosition = options.position;
        mTitle = options.title;
    }

    private boolean mRemoved;

    public void remove() {
        mRemoved = true;
        mVisible = false;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
