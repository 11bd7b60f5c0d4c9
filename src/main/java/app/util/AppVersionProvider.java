/*
 * Reads the app's version name, the device model and the status bar height from the package
 * manager, the build constants and the system resources.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionProvider {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, an empty name is returned instead of an exception.
            return "";
        }
    }

    /** The device's model name, as the feedback page shows it. */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name; an id of 0 means it is not defined, and the height
        // is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
