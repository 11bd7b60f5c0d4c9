package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the location SDK's result: a fix (error code 0) or, with latitude and longitude 0,
 * an error code and its text.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_NO_FIX = 1;
    public static final int ERROR_CODE_NO_PERMISSION = 2;

    public int errorCode = LOCATION_SUCCESS;
    public String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
