// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): what a new marker shows.
package com.amap.api.maps.model;

public class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
