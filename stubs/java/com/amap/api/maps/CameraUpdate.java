// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): a camera move.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    private final CameraPosition mTarget;

    CameraUpdate(CameraPosition target) {
        mTarget = target;
    }

    CameraPosition apply(CameraPosition current) {
        return mTarget.zoom < 0 ? new CameraPosition(mTarget.target, current.zoom) : mTarget;
    }
}
