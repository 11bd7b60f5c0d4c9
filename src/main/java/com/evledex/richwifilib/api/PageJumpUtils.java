/*
 * Starts LoginActivity from any kind of context.
 */
package com.evledex.richwifilib.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evledex.richwifilib.ui.LoginActivity;

public class PageJumpUtils {

    /**
     * Opens the login screen, the app's only one.
     */
    public static void jumpH5Login(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity, such as the application; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
