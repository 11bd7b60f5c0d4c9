/*
 * Robolectric test calls WifiBroadcastReceiver.onReceive directly with a fixed series of
 * broadcasts. It checks that the listener receives exactly one message per Wi-Fi event, in arrival
 * order, and an onUnhandled call for any other action.
 */
package com.evledex.richwifilib.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class WifiBroadcastReceiverTest {

    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    /**
     * Builds a Wi-Fi state broadcast that carries only the state extra.
     */
    private static Intent wifiState(int state) {
        return new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state);
    }

    private static Intent networkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // Type 1 is the Wi-Fi network type. The detailed state and state are passed as a matching
        // pair.
        NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, 1, 0, true, state);
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
    }

    @Test
    public void sendsOneMessagePerWifiEventAndReportsOtherBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        WifiBroadcastReceiver receiver = new WifiBroadcastReceiver();
        receiver.setListener(new WifiBroadcastReceiver.WifiStateListener() {
            @Override
            public void onMessage(String msg) {
                received.add(msg);
            }

            @Override
            public void onUnhandled() {
                received.add("unhandled");
            }
        });

        // Eight intents map one to one onto the eight expected entries: two Wi-Fi states, four
        // network states, a scan-results change and a screen-on broadcast that counts as
        // unhandled.
        for (Intent intent : Arrays.asList(
                wifiState(WifiManager.WIFI_STATE_ENABLED),
                wifiState(WifiManager.WIFI_STATE_DISABLED),
                networkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED),
                networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED),
                networkState(NetworkInfo.DetailedState.CONNECTING, NetworkInfo.State.CONNECTING),
                networkState(NetworkInfo.DetailedState.DISCONNECTING, NetworkInfo.State.DISCONNECTING),
                new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
                new Intent(Intent.ACTION_SCREEN_ON))) {
            receiver.onReceive(context, intent);
        }

        // The strings are compared exactly as the receiver emits them. DISCONNECTED maps to the
        // connection-failure message and DISCONNECTING to the disconnected one.
        assertEquals(Arrays.asList("wifi已经打开", "wifi已经关闭", "wifi连接失败", "wifi连接成功",
                "wif正在连接", "wifi已断开", "wifi列表变化", "unhandled"), received);
    }
}
