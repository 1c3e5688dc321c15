// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): the map centre and zoom.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
