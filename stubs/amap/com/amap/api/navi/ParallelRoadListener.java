package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

/**
 * Stand-in for the navigation SDK's listener for switches between main and side or elevated roads.
 */
public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus roadStatus);
}
