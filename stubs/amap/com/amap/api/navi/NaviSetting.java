package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's settings: kept, not applied.
 */
public class NaviSetting {
    public boolean screenAlwaysBright;

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        this.screenAlwaysBright = screenAlwaysBright;
    }
}
