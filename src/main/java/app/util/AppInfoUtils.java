package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtils {

    /**
     * The channel id that the build writes into the manifest's meta-data CHANNEL_ID; empty when it
     * has none.
     */
    public static String getChannelId(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object channelId = metaData == null ? null : metaData.get("CHANNEL_ID");
            return channelId == null ? "" : String.valueOf(channelId);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static Integer getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        return AppVersionProvider.getVersionName(context);
    }
}
