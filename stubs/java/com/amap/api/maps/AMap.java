// Stand-in for the AMap 3D map (com.amap.api.maps; Maven Central serves com.amap.api:3dmap, but it draws with native libraries that the JVM cannot load): keeps the camera, markers and circles.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private CameraPosition mCamera = new CameraPosition(new LatLng(39.908692, 116.397477), 16);
    private OnCameraChangeListener mOnCameraChangeListener;
    final List<Marker> mMarkers = new ArrayList<>();
    final List<Circle> mCircles = new ArrayList<>();

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        mCircles.add(circle);
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.apply(mCamera);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCamera);
            mOnCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    /** The markers now on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Unlike AMap, which lists only the markers inside the visible screen area, this stub
        // returns every marker not yet removed, whatever the camera shows.
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : mMarkers) {
            if (!marker.isRemoved()) {
                shown.add(marker);
            }
        }
        return shown;
    }
}
