package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's engine; the engine itself (route planning, guidance and its
 * voice) is not rebuilt. One engine per app keeps its listeners, its settings and the path that
 * route planning hands it, in plain fields; guidance events reach the listeners only when a caller
 * hands them on.
 */
public class AMapNavi {
    public static AMapNavi instance;

    public final Context context;
    public final List<AMapNaviListener> naviListeners = new ArrayList<>();
    public final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    public final NaviSetting naviSetting = new NaviSetting();
    /** The planned path that guidance follows; route planning sets it. */
    public AMapNaviPath naviPath;
    public boolean useInnerVoice;
    public boolean speaking;
    /** The NaviType of the guidance under way, or 0 when none is. */
    public int naviType;
    /** The voice settings that guidance would follow: broadcast mode, speech during calls, music volume mode. */
    public int broadcastMode;
    public boolean listenToVoiceDuringCall;
    public int controlMusicVolumeMode;

    public AMapNavi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!naviListeners.contains(listener)) {
            naviListeners.add(listener);
        }
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        if (!parallelRoadListeners.contains(listener)) {
            parallelRoadListeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        naviListeners.remove(listener);
    }

    public void removeParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        this.useInnerVoice = useInnerVoice;
    }

    public boolean getIsUseInnerVoice() {
        return useInnerVoice;
    }

    public void setBroadcastMode(int broadcastMode) {
        this.broadcastMode = broadcastMode;
    }

    public void setListenToVoiceDuringCall(boolean listenToVoiceDuringCall) {
        this.listenToVoiceDuringCall = listenToVoiceDuringCall;
    }

    public void setControlMusicVolumeMode(int controlMusicVolumeMode) {
        this.controlMusicVolumeMode = controlMusicVolumeMode;
    }

    public NaviSetting getNaviSetting() {
        return naviSetting;
    }

    /** Starts guidance along the planned path; false when there is none. */
    public boolean startNavi(int naviType) {
        if (naviPath == null) {
            return false;
        }
        this.naviType = naviType;
        return true;
    }

    public void stopNavi() {
        naviType = 0;
    }

    public void startSpeak() {
        speaking = useInnerVoice;
    }

    public void stopSpeak() {
        speaking = false;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }
}
