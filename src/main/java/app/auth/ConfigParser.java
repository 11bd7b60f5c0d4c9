package app.auth;

import android.content.Context;

import com.evledex.richwifilib.api.AppCommonModule;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the back end for the cloud config's sections and reads its answer: section 11K holds the
 * exception-log setting, the whole answer is the config.
 */
public class ConfigParser {
    /**
     * Key of the exception-log section in the answer; its "able" field holds the switch.
     */
    public static final String EXCEPTION_LOG_SECTION = "11K";

    /** The keys and callback of the last request, which a refresh without its own uses again. */
    public static volatile String lastKeys;
    public static volatile ConfigCallback lastCallback;

    public interface ConfigCallback {
        void onResult(ConfigResult result);
    }

    public static class ConfigResult {
        /** Null when the answer has no exception-log section. */
        public final ExceptionLogSetting exceptionLogSetting;
        /** Null when the answer holds no config. */
        public final JSONObject config;

        public ConfigResult(ExceptionLogSetting exceptionLogSetting, JSONObject config) {
            this.exceptionLogSetting = exceptionLogSetting;
            this.config = config;
        }
    }

    public static class ExceptionLogSetting {
        public final boolean enabled;

        public ExceptionLogSetting(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Asks for the sections named by the semicolon-separated keys; the callback gets the answer on
     * the main thread. A failed request is reported and calls nothing back.
     */
    public static void requestConfig(Context context, AuthConfigStore store, String keys, final ConfigCallback callback) {
        // Saved before the request is sent, so refresh can repeat it whether or not this one
        // succeeds.
        lastKeys = keys;
        lastCallback = callback;
        AppCommonModule.getCloudConfig(keys, new AppCommonModule.ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                try {
                    // A null answer still reaches the callback, as a result with both fields null.
                    callback.onResult(parse(data == null ? null : data.toString()));
                } catch (JSONException e) {
                    // Only a malformed answer lands here, and then the callback is not called.
                    ErrorReporter.report(e, "ConfigParser", "requestConfig");
                }
            }

            @Override
            public void onFailure(String message) {
                ErrorReporter.report(new AuthException(message), "ConfigParser", "requestConfig");
            }
        });
    }

    /** Asks again, with the last request's keys and callback where none are given. */
    public static void refresh(Context context, AuthConfigStore store, String keys, ConfigCallback callback) {
        // A null keys or callback falls back to the last request's value; given values replace the
        // saved ones for later refreshes.
        requestConfig(context, store, keys != null ? keys : lastKeys, callback != null ? callback : lastCallback);
    }

    /**
     * Null gives an empty result. Text that isn't a JSON object throws JSONException.
     */
    public static ConfigResult parse(String answer) throws JSONException {
        if (answer == null) {
            return new ConfigResult(null, null);
        }
        JSONObject config = new JSONObject(answer);
        ExceptionLogSetting setting = null;
        if (config.has(EXCEPTION_LOG_SECTION)) {
            // A missing or unknown "able" counts as enabled: optString gives "" and the default is
            // true. {"11K":{"able":"0"}} gives disabled. getJSONObject throws if 11K isn't an
            // object.
            setting = new ExceptionLogSetting(parseBoolean(config.getJSONObject(EXCEPTION_LOG_SECTION).optString("able"), true));
        }
        return new ConfigResult(setting, config);
    }

    /** "1" or "true" is true, "0" or "false" is false; anything else gives the default. */
    public static boolean parseBoolean(String value, boolean defaultValue) {
        // Digits compare exactly and words ignore case: "TRUE" is true, while " 1", "yes" or null
        // give the default.
        if ("1".equals(value) || "true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }
}
