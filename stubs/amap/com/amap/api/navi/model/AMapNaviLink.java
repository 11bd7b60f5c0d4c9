package com.amap.api.navi.model;

/**
 * Stand-in for the navigation SDK's path link: a stretch of one road, its length in metres.
 */
public class AMapNaviLink {
    public final int length;
    public final String roadName;

    public AMapNaviLink(int length, String roadName) {
        this.length = length;
        this.roadName = roadName;
    }

    public int getLength() {
        return length;
    }

    public String getRoadName() {
        return roadName;
    }
}
