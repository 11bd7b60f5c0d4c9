package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the UMeng analytics SDK, which is not rebuilt here: it records nothing and sends
 * nothing.
 */
public class MobclickAgent {

    /**
     * Empty here, unlike UMeng, which saves pending data first.
     */
    public static void onKillProcess(Context context) {
    }
}
