/*
 * Drives an AMap map for placing an attendance point. The constructor ties a geocoder to the
 * caller's listener. initMap must come next, because every other map method uses the map it
 * stores. initMap asks for one location fix and moves the camera there. Each finished camera move,
 * from that fix, moveMap or the user dragging, redraws one marker and one circle at the map centre
 * and requests the centre's address, which reaches the listener asynchronously. onPause and
 * onDestroy release the location client.
 */
package com.landanor.attendance.view;

import android.app.Activity;
import android.graphics.Color;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.landanor.attendance.model.Point;

/**
 * 考勤点地图：定位到当前位置，在地图中心画出待编辑的考勤点（标记和圆），
 * 并把地图中心反查为地址交给监听者
 */
public class MapHelper {

    private static final float ZOOM = 16;
    /**
     * The fill uses the stroke's colour at alpha 0x40 out of 0xFF, about a quarter opacity, so the
     * map stays visible under the circle.
     */
    private static final int FILL_COLOR = Color.argb(0x40, 0x1E, 0x88, 0xE5);
    private static final int STROKE_COLOR = Color.rgb(0x1E, 0x88, 0xE5);

    private final Activity mActivity;
    private final GeocodeSearch mGeocodeSearch;
    private AMap mMap;
    private AMapLocationClient mLocationClient;
    private Marker mCenterMarker;
    private Circle mCenterCircle;
    /**
     * Radius of the centre circle in metres, the unit AMap circles take; it is read on each redraw
     * and changed by setCircleRadius.
     */
    private int mRadius;

    public MapHelper(Activity activity, GeocodeSearch.OnGeocodeSearchListener listener) {
        mActivity = activity;
        mGeocodeSearch = new GeocodeSearch(activity);
        mGeocodeSearch.setOnGeocodeSearchListener(listener);
    }

    /**
     * Centres the map on the first location fix; every camera move ends with a new address for the
     * centre.
     */
    public void initMap(TextureMapView mapView, int radius) {
        mRadius = radius;
        mMap = mapView.getMap();
        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Passing null makes both helpers use the camera target, which is the new centre.
                addMarkerInScreenCenter(null);
                addCircleInScreenCenter(null);
                geoAddress();
            }
        });
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Location stops after the first good fix, so later fixes do not pull the
                    // camera away from where the user has dragged the map.
                    mLocationClient.stopLocation();
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), ZOOM));
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    public void moveMap(double lat, double lng) {
        moveMap(new LatLng(lat, lng));
    }

    public void moveMap(LatLng latLng) {
        // The current zoom is kept; the camera listener then redraws the marker and circle and
        // geocodes this place.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    public void setCircleRadius(int radius) {
        mRadius = radius;
        // Before the first camera move there is no circle yet, but the new radius still applies
        // when one is drawn.
        if (mCenterCircle != null) {
            mCenterCircle.setRadius(radius);
        }
    }

    /**
     * Puts the centre marker at the given place, or at the map centre when it is null.
     */
    public void addMarkerInScreenCenter(LatLng latLng) {
        LatLng center = latLng == null ? mMap.getCameraPosition().target : latLng;
        if (mCenterMarker != null) {
            // The old marker is removed first, so only one centre marker exists at a time; the
            // circle helper below does the same.
            mCenterMarker.remove();
        }
        mCenterMarker = mMap.addMarker(new MarkerOptions().position(center));
    }

    public void addCircleInScreenCenter(LatLng latLng) {
        LatLng center = latLng == null ? mMap.getCameraPosition().target : latLng;
        if (mCenterCircle != null) {
            mCenterCircle.remove();
        }
        mCenterCircle = mMap.addCircle(new CircleOptions().center(center).radius(mRadius)
                .fillColor(FILL_COLOR).strokeColor(STROKE_COLOR));
    }

    /**
     * The address arrives in the listener's onRegeocodeSearched.
     */
    public void geoAddress() {
        LatLng center = mMap.getCameraPosition().target;
        // Reverse geocodes the camera target within a 200 metre radius, with the coordinates given
        // in AMap's own system.
        mGeocodeSearch.getFromLocationAsyn(new RegeocodeQuery(
                new LatLonPoint(center.latitude, center.longitude), 200, GeocodeSearch.AMAP));
    }

    /**
     * Markers and circles for saved points are not tracked here; the caller owns what these return
     * and must remove them itself.
     */
    public Marker addMarkerInMap(Point point) {
        return mMap.addMarker(new MarkerOptions().position(point.getLatLng()).title(point.getName()));
    }

    public Circle addCircleInMap(Point point) {
        return mMap.addCircle(new CircleOptions().center(point.getLatLng()).radius(point.getRadius())
                .fillColor(FILL_COLOR).strokeColor(STROKE_COLOR));
    }

    public void onPause() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
