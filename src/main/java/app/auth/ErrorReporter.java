package app.auth;

import android.content.Context;
import android.util.Log;

/**
 * Reports the errors that the cloud config part catches to the app's log, while its
 * AuthConfigStore allows exception logs.
 */
public class ErrorReporter {
    public static final String TAG = "ErrorReporter";
    public static AuthConfigStore store;

    /**
     * Checks come before the store is replaced, so a failed call keeps the earlier store.
     */
    public static void initialize(Context context, AuthConfigStore config) throws AuthException {
        if (context == null || config == null) {
            throw new AuthException("no context or config to report with");
        }
        store = config;
    }

    public static void report(Throwable error, String where, String method) {
        // Errors are dropped without a trace before initialize, and while the store's flag is off.
        if (store != null && store.exceptionLogUpdate) {
            Log.e(TAG, where + " " + method, error);
        }
    }
}
