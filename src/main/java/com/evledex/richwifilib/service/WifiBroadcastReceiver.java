/*
 * Turns Wi-Fi system broadcasts into short text messages for a single listener. onReceive matches
 * the intent action (radio on or off, connection state, scan results) and passes a message through
 * dispatchMessage, while any other action goes to dispatchDefault. Both dispatch methods do
 * nothing while no listener is set, so broadcasts that arrive before setListener are dropped.
 */
package com.evledex.richwifilib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class WifiBroadcastReceiver extends BroadcastReceiver {

    /**
     * wifi状态变化的回调
     */
    public interface WifiStateListener {
        void onMessage(String msg);
        void onUnhandled();
    }

    /**
     * Only one listener is kept; setListener replaces it, and setting null silences the receiver.
     */
    public WifiStateListener listener;

    public void setListener(WifiStateListener listener) {
        this.listener = listener;
    }

    public final void dispatchMessage(String msg){
        if (listener == null) return;
        listener.onMessage(msg);
    }

    public final void dispatchDefault(){
        if (listener == null) return;
        listener.onUnhandled();
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())){
            //wifi打开或关闭广播
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            // Intermediate states, and a missing extra read as the default 0, send no message.
            switch (state){
                case WifiManager.WIFI_STATE_ENABLED:
                    dispatchMessage("wifi已经打开");break;
                case WifiManager.WIFI_STATE_DISABLED:
                    dispatchMessage("wifi已经关闭");break;
            }

        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())){
            //网络状态改变广播  断开或者连接
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // States not listed here, such as UNKNOWN, send no message.
            if (NetworkInfo.State.DISCONNECTED == info.getState()){//wifi没连接上
                dispatchMessage("wifi连接失败");
            }
            else if (NetworkInfo.State.CONNECTED == info.getState()){//wifi连接上了
                dispatchMessage("wifi连接成功");
            }
            else if (NetworkInfo.State.CONNECTING == info.getState()){//正在连接
                dispatchMessage("wif正在连接");
            }
            else if (NetworkInfo.State.DISCONNECTING == info.getState()){//正在断开
                dispatchMessage("wifi已断开");
            }
            else if (NetworkInfo.State.UNKNOWN == info.getState()){//未知
            }
        } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())){
            //wifi列表变化
            dispatchMessage("wifi列表变化");
        } else {
            dispatchDefault();
        }
    }
}
