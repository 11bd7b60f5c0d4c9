package com.amap.api.services.geocoder;

/**
 * Stand-in for the map SDK's forward geocoding result, which the stand-in never gives: its
 * geocoder answers reverse queries only.
 */
public class GeocodeResult {
}
