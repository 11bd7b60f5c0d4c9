/*
 * Checks and requests Android runtime permissions through ContextCompat. hasPermissions reports
 * whether every listed permission is granted, and filterDenied returns the ones that are not.
 * requestPermissions uses filterDenied so that the system dialog asks only for the missing ones.
 * The user's answer arrives in the activity's permission result callback, tagged with the request
 * code the caller passed in.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Ready-made permission groups, meant to be passed as the permissions argument of the methods
     * below.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // The loop stops at the first denied permission. An empty array counts as fully
            // granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static String[] filterDenied(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();

        for (String permission : permissions) {
            // Input order is kept, so the denied list follows the order the caller gave.
            boolean hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                list.add(permission);
            }
        }

        // When every permission is granted, the result is an empty array, not null, so callers can
        // check its length directly.
        String[] deniedPermissions = new String[list.size()];
        list.toArray(deniedPermissions);

        return deniedPermissions;
    }

    /**
     * Requests only the denied permissions, if any, and only on API 23 or later, since runtime
     * requests do not exist below that level.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        String[] deniedPermissions = filterDenied(activity, permissions);
        // Below API 23, or when nothing is denied, this returns without asking, and the activity
        // gets no callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && deniedPermissions.length > 0) {
            activity.requestPermissions(deniedPermissions, requestCode);
        }
    }
}
