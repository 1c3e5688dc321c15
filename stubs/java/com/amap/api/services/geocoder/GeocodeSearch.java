// Stand-in for com.amap.api:search (its geocoder needs AMap's web service, unreachable from a run): reverse geocoding whose address comes from the system property "amap.regeocode.address" (default: the coordinates as text).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /** Answers on the main thread with code 1000 (success). */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String address = System.getProperty("amap.regeocode.address");
                if (address == null) {
                    address = String.format("%.6f,%.6f", query.getPoint().getLatitude(), query.getPoint().getLongitude());
                }
                if (mListener != null) {
                    mListener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address)), 1000);
                }
            }
        });
    }
}
