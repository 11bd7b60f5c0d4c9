package app.auth;

import android.os.Build;

/**
 * String helpers of the cloud config.
 */
public class StringUtils {
    /**
     * The config keeps some values encoded (14Q's "sc" and "ky"). They are not decoded here: the
     * value is handed back as the config holds it.
     */
    public static String decode(String value) {
        return value;
    }

    /** Whether this device's model is one of the comma-separated models in the list. */
    public static boolean matchesCurrentDevice(String models) {
        // A null list throws. Each entry is trimmed and case is ignored: "A1, b2" matches the
        // model "B2".
        for (String model : models.split(",")) {
            if (model.trim().equalsIgnoreCase(Build.MODEL)) {
                return true;
            }
        }
        return false;
    }
}
