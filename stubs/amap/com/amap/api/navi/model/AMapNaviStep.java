package com.amap.api.navi.model;

import java.util.List;

/**
 * Stand-in for the navigation SDK's path step: the links it drives along, in order.
 */
public class AMapNaviStep {
    public final List<AMapNaviLink> links;

    public AMapNaviStep(List<AMapNaviLink> links) {
        this.links = links;
    }

    public List<AMapNaviLink> getLinks() {
        return links;
    }
}
