package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's route planning result: an error code with its texts.
 */
public class AMapCalcRouteResult {
    public int errorCode;
    public String errorDescription;
    public String errorDetail;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
