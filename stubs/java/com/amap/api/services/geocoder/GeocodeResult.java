// Stand-in for com.amap.api:search (its geocoder needs AMap's web service, unreachable from a run): a forward-geocoding answer (never produced).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
