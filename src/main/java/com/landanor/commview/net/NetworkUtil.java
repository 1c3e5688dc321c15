/*
 * Static checks of the device's current connection, read from the system ConnectivityManager at
 * each call with nothing cached.
 */
package com.landanor.commview.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline rather than throwing.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is still connecting or has dropped counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * True when the active network is a 2G mobile network.
     */
    public static boolean is2G(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Wi-Fi and other non-mobile links always give false, however slow they are.
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) return false;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            // 3G, 4G and unknown subtypes all give false, so only the five listed subtypes count
            // as 2G.
            default:
                return false;
        }
    }
}
