package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtils {
    /** The manifest meta-data that a market's build sets to that market app's package. */
    public static final String MARKET_CHANNEL = "MARKET_CHANNEL";

    /**
     * The market that this build was made for, the package of its app; empty without a channel.
     */
    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString(MARKET_CHANNEL, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
