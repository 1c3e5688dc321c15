// Stand-in for com.amap.api:search (its geocoder needs AMap's web service, unreachable from a run): a latitude/longitude pair.
package com.amap.api.services.core;

public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
