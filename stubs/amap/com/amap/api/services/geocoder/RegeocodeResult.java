package com.amap.api.services.geocoder;

/**
 * Stand-in for the map SDK's reverse geocoding result: the query and the address found.
 */
public class RegeocodeResult {
    public final RegeocodeQuery query;
    public final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
