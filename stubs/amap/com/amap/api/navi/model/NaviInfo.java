package com.amap.api.navi.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the navigation SDK's guidance update: metres left on the current step, the next
 * road's name and the turn icon.
 */
public class NaviInfo {
    public int curStepRetainDistance;
    public String nextRoadName;
    public Bitmap iconBitmap;

    public NaviInfo(int curStepRetainDistance, String nextRoadName, Bitmap iconBitmap) {
        this.curStepRetainDistance = curStepRetainDistance;
        this.nextRoadName = nextRoadName;
        this.iconBitmap = iconBitmap;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }
}
