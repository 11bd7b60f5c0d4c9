package com.amap.api.navi;

/**
 * Stand-in for the navigation SDK's route and guidance page; the page itself is not rebuilt. One
 * per app, it keeps in plain fields the guidance type it is set to run and what its panels offer.
 */
public class AmapNaviPage {
    public static AmapNaviPage instance;

    public AmapNaviType naviType = AmapNaviType.DRIVER;
    public boolean voiceAssistEnable;
    public boolean showRouteStrategyPreferenceView = true;

    public static synchronized AmapNaviPage getInstance() {
        if (instance == null) {
            instance = new AmapNaviPage();
        }
        return instance;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }

    public boolean showVoiceAssistEnable() {
        return voiceAssistEnable;
    }

    public boolean isShowRouteStrategyPreferenceView() {
        return showRouteStrategyPreferenceView;
    }
}
