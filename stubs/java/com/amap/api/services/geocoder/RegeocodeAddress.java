// Stand-in for com.amap.api:search (its geocoder needs AMap's web service, unreachable from a run): the address found.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String mFormatAddress;

    public RegeocodeAddress(String formatAddress) {
        mFormatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }
}
