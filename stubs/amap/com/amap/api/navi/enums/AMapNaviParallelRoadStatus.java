package com.amap.api.navi.enums;

/**
 * Stand-in for the navigation SDK's parallel road state: elevated flag 1 on, 2 under an elevated
 * road; parallel flag 1 on the main road, 2 on the side road; 0 unknown.
 */
public class AMapNaviParallelRoadStatus {
    public int mElevatedRoadStatusFlag;
    public int mParallelRoadStatusFlag;

    public int getmElevatedRoadStatusFlag() {
        return mElevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() {
        return mParallelRoadStatusFlag;
    }
}
