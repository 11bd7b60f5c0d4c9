package com.amap.api.services.core;

/**
 * Stand-in for the map SDK's search error, thrown when a search service can't be set up.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
