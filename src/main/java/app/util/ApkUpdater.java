/*
 * Downloads an update APK through the InstallUtils library, shows its progress as a system
 * notification, and can send the user to an app store instead. downloadApk builds the target path
 * and hands an ApkDownloadListener to the library. That listener calls back in through the static
 * helpers to post the notification, then reads its builder and manager on every progress tick. The
 * notification state lives in this object's fields, so showProgressNotification has to run before
 * any progress update touches them. installApk runs after install permission is granted, and
 * openAppMarket does not touch the download path.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.maning.updatelibrary.InstallUtils;

import app.resources.DrawableRes;
import com.evledex.richwifilib.ui.RichWiFiActivity;

public class ApkUpdater
{
    /**
     * Created lazily by getInstance with a double null check; the second check sits inside the
     * class lock so two racing first callers still create one object.
     */
    public static ApkUpdater instance;
    /**
     * Both stay null until showProgressNotification runs, and are then shared with the download
     * listener through the static getters.
     */
    public NotificationManager notificationManager;
    public Notification.Builder builder;
    /**
     * Used both to create the channel on Android 8.0+ and to bind the builder to it, so the two
     * uses must share this one value.
     */
    public String channelId = "notification_id";

    public static ApkUpdater getInstance()
    {
        if (instance == null)
        {
            synchronized (ApkUpdater.class)
            {
                if (instance == null)
                {
                    instance = new ApkUpdater();
                }
            }
        }
        return instance;
    }

    public void downloadApk(Activity context, String url, String fileVersionName)
    {
        // A null or empty URL ends here with a failure toast, and no download is started.
        if (null == url || url.isEmpty() || !url.startsWith("http") || !url.startsWith("https"))
        {
            ToastUtils.showToast(context, "下载失败");
            return;
        }
        String richWifiDownloadDir = getDownloadDir();
        // Dots in the version become underscores, so version "1.2.3" gives the download folder
        // followed by WiFi1_2_3.apk. fileVersionName must be non-null, or the replaceAll call
        // throws.
        final String apkPath = richWifiDownloadDir + "WiFi" + fileVersionName.replaceAll("\\.", "_") + ".apk";

        InstallUtils.with(context).setApkUrl(url).setApkPath(apkPath).setCallBack(new ApkDownloadListener(this, context, apkPath))
                .startDownload();
    }

    public String getDownloadDir()
    {
        // The trailing slash matters because downloadApk appends the file name directly to this
        // string.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/RICH_WIFI/";
    }

    public final void showProgressNotification(Activity context)
    {
        // 创建通知栏管理器
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 设置通知栏点击意图
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, RichWiFiActivity.class), 0);

        // From Android 8.0 a notification is posted through a channel, so the silent channel is
        // registered before the builder is bound to channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "APP_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            if (null != notificationManager)
            {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new Notification.Builder(context, channelId);
            // 禁止通知朝气的提示音，不然会一直嘟嘟嘟
            builder.setOnlyAlertOnce(true);
        }
        else
        {
            builder = new Notification.Builder(context);
            // The setSound overload taking audio attributes exists only from Lollipop, hence the
            // nested version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                builder.setSound(null, null);
            }
            // Android 8.0 以下版本，使用默认指示灯
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setOnlyAlertOnce(true);
        }
        // 初始化标题
        builder.setContentTitle("正在更新");
        // 初始化内容
        builder.setContentText("下载进度: 0%");
        // 初始化小图标
        builder.setSmallIcon(DrawableRes.icon_app_logo);
        // 设置点击意图
        builder.setContentIntent(pendingIntent);
        // 发送一个通知
        notificationManager.notify(3, builder.build());
    }

    public void installApk(Activity context, String apkPath)
    {
        // Any path lacking the substring "apk" is skipped silently; paths built by downloadApk end
        // in .apk.
        if (!apkPath.contains("apk"))
        {
            return;
        }
        // Both callbacks are empty, so install success or failure gives no feedback from here.
        InstallUtils.installAPK(context, apkPath, new InstallUtils.InstallCallBack()
        {
            @Override
            public void onSuccess()
            {
            }

            @Override
            public void onFail(Exception e)
            {
            }
        });
    }

    /**
     * 打开应用在手机中的应用市场
     *
     * @param context
     * @param url         应用市场没有或打不開tab，則跳轉到此網址
     * @param packageName 應用市場包名称
     */
    public void openAppMarket(Context context, String url, String packageName)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The market URI always names this app's own package; the packageName argument only
        // chooses which store app may handle it.
        intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));

        if (!TextUtils.isEmpty(packageName))
        {
            intent.setPackage(packageName);
        }

        // 验证是否存在
        if (intent.resolveActivity(context.getPackageManager()) != null)
        {
            // Opens the store page when some installed app can resolve the intent; otherwise
            // control falls to the URL branch below.
            context.startActivity(intent);
        }
        else if (url != null && !url.isEmpty())
        {
            // 如果都不存在 则使用浏览器等应用跳转
            intent.setPackage(null);
            // With the store package cleared, any app that handles the URL, such as a browser, may
            // open it. If nothing resolves, the method ends without doing anything.
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Static bridges that ApkDownloadListener uses to reach the notification state of the instance
     * it was given.
     */
    public static void startProgressNotification(ApkUpdater apkUpdater, Activity context)
    {
        apkUpdater.showProgressNotification(context);
    }

    public static Notification.Builder getBuilder(ApkUpdater apkUpdater)
    {
        return apkUpdater.builder;
    }

    public static NotificationManager getNotificationManager(ApkUpdater apkUpdater)
    {
        return apkUpdater.notificationManager;
    }
}
