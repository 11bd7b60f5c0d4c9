package app.auth;

import android.util.Log;

/**
 * The full-link log of the navigation and config parts. Its switches come from the cloud config
 * (section 17E); while it is on and debug writing is allowed, its lines go to the app's log. The
 * upload switches are kept; no upload is made.
 */
public class FullLinkLogger {
    /**
     * These defaults let debug lines through until the config first arrives.
     */
    public static volatile boolean able = true;
    public static volatile boolean mobile;
    public static volatile boolean debugWrite = true;
    public static volatile boolean debugUpload;
    public static volatile boolean forcedUpload;

    /**
     * All five switches are replaced on every call. Only able and debugWrite are read in this
     * class.
     */
    public static void updateConfig(boolean able, boolean mobile, boolean debugWrite, boolean debugUpload, boolean forcedUpload) {
        FullLinkLogger.able = able;
        FullLinkLogger.mobile = mobile;
        FullLinkLogger.debugWrite = debugWrite;
        FullLinkLogger.debugUpload = debugUpload;
        FullLinkLogger.forcedUpload = forcedUpload;
    }

    public static void d(String tag, String message) {
        // Both switches must be on; either one off silences every line.
        if (able && debugWrite) {
            Log.d(tag, message);
        }
    }
}
