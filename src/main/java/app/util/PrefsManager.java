/*
 * Wraps one SharedPreferences file named after the app package, read and written by key with the
 * value's runtime type choosing the typed getter or setter. getInstance builds the instance from
 * the app context on first use. The preferences object and a single editor sit in static fields,
 * so every PrefsManager shares them. Each put or remove commits at once.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.evledex.richwifilib.api.AppCommonModule;

import java.io.File;

public class PrefsManager {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static volatile PrefsManager instance = null;

    @SuppressLint({"SdCardPath", "CommitPrefEdits"})
    public PrefsManager(Context context) {
        // With a null context, the static prefs and editor keep their earlier values, which are
        // null if nothing set them before.
        if (context == null)
            return;
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        File f = new File("/data/data/" + context.getPackageName().toString() + "/shared_prefs");
        File[] files = f.listFiles();
        editor = prefs.edit();
    }

    @SuppressLint({"CommitPrefEdits", "SdCardPath"})
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    // The instance is created only once, so the app context seen on this first
                    // call decides which file is used.
                    instance = new PrefsManager(AppCommonModule.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * The default's type picks the getter and is returned when the key is missing; for example,
     * get(key, true) gives back a Boolean. Any other default, including null, reads the key as a
     * string with null as the fallback.
     */
    public Object get(String key, Object obj) {
        if (obj instanceof String) {
            String str = (String) obj;
            str = prefs.getString(key, str);
            return str;
        } else if (obj instanceof Integer) {
            int i = (Integer) obj;
            i = prefs.getInt(key, i);
            return i;
        } else if (obj instanceof Boolean) {
            boolean b = (Boolean) obj;
            b = prefs.getBoolean(key, b);
            return b;
        } else if (obj instanceof Float) {
            float f = (Float) obj;
            f = prefs.getFloat(key, f);
            return f;
        } else if (obj instanceof Long) {
            long l = (Long) obj;
            l = prefs.getLong(key, l);
            return l;
        }

        String s = prefs.getString(key, null);
        return s;
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Type dispatch works as in get. Other objects, such as a Double, are stored as their toString
     * text and read back only as strings. A null value throws on toString.
     */
    public void put(String key, Object obj) {
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            editor.putString(key, obj.toString());
        }
        // commit() writes synchronously on the calling thread, so the value is on disk when put
        // returns.
        editor.commit();
    }


}
