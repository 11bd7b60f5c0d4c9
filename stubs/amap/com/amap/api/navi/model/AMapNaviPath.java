package com.amap.api.navi.model;

import java.util.List;

/**
 * Stand-in for the navigation SDK's planned path: its steps in driving order.
 */
public class AMapNaviPath {
    public final List<AMapNaviStep> steps;

    public AMapNaviPath(List<AMapNaviStep> steps) {
        this.steps = steps;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }
}
