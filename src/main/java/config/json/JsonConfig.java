package config.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A config object read from JSON: its sections and values, over org.json. The get methods are
 * strict and throw when a value is missing or of another kind; the opt methods fall back.
 */
public class JsonConfig {
    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }

    public JsonConfig(String text) throws JSONException {
        this(new JSONObject(text));
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public JsonConfig getJsonConfig(String key) throws JSONException {
        return new JsonConfig(json.getJSONObject(key));
    }

    public int getInt(String key) throws JSONException {
        return json.getInt(key);
    }

    public boolean getBoolean(String key) throws JSONException {
        return json.getBoolean(key);
    }

    /** The value as text, or "" when there is none. */
    public String optString(String key) {
        return json.optString(key);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }
}
