package com.amap.api.services.geocoder;

/**
 * Stand-in for the map SDK's reverse geocoded address; the stand-in finds its township (the
 * street office's area) only.
 */
public class RegeocodeAddress {
    public final String township;

    public RegeocodeAddress(String township) {
        this.township = township;
    }

    public String getTownship() {
        return township;
    }
}
