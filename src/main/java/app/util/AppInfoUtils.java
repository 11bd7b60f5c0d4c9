package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtils {
    /** The manifest meta-data that a market's build sets to that market app's package. */
    public static final String MARKET_CHANNEL = "MARKET_CHANNEL";

    /**
     * The channel id that the build writes into the manifest's meta-data CHANNEL_ID; empty when it
     * has none.
     */
    public static String getChannelId(Context context) {
        return metaData(context, "CHANNEL_ID");
    }

    /**
     * The market that this build was made for, the package of its app; empty without a channel.
     */
    public static String getChannel(Context context) {
        return metaData(context, MARKET_CHANNEL);
    }

    /**
     * Reads one manifest meta-data entry as text, whatever its type. A missing bundle, key or
     * package gives "" rather than null.
     */
    public static String metaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Boxed, but never null: a package that cannot be found gives 0.
     */
    public static Integer getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Delegates so that both classes report the same version name.
     */
    public static String getVersionName(Context context) {
        return AppVersionProvider.getVersionName(context);
    }
}
