/*
 * Relays the update library's download events into user feedback. On start it shows a toast and
 * posts the progress notification, and each loading tick rewrites that notification's bar and
 * text. Completion checks install permission, while failure or cancel removes the notification.
 * The owner, activity and path fields are read later by the permission callback to run the
 * install.
 */
package app.util;

import android.app.Activity;

import com.maning.updatelibrary.InstallUtils;

/**
 * APK 下载回调
 */
public class ApkDownloadListener implements InstallUtils.DownloadCallBack
{
    public final ApkUpdater owner;
    public final Activity activity;
    public final String apkPath;

    public ApkDownloadListener(ApkUpdater owner, Activity activity, String apkPath)
    {
        this.owner = owner;
        this.activity = activity;
        this.apkPath = apkPath;
    }

    @Override
    public void onStart()
    {
        ToastUtils.showToast(activity, "开始下载...");
        // Must run before any onLoading call, because it creates the builder and manager that
        // onLoading fetches from the owner.
        ApkUpdater.startProgressNotification(owner, activity);
    }

    @Override
    public void onLoading(long totalSize, long downloadSize)
    {
        // 进度回调
        int progress = (int) (Double.parseDouble(DecimalUtils.divideToScale(String.valueOf(downloadSize), String.valueOf(totalSize), 2)) * 100);
        // 更新通知栏进度
        ApkUpdater.getBuilder(owner).setProgress(100, progress, false);
        // The two sizes go to DecimalUtils.divideToScale as strings at scale 2. The string result
        // is parsed, multiplied by 100 and truncated to a whole percentage.
        ApkUpdater.getBuilder(owner).setContentText("下载进度: " + progress + "%");
        // Id 3 is the same id used when the notification is first posted and when it is cancelled,
        // so this updates that one notification in place.
        ApkUpdater.getNotificationManager(owner).notify(3, ApkUpdater.getBuilder(owner).build());
    }

    @Override
    public void onComplete(String filePath)
    {
        ToastUtils.showToast(activity, "App更新下载完成");
        // The filePath argument is not used; the stored apkPath is what gets installed once
        // permission is granted.
        InstallUtils.checkInstallPermission(activity, new InstallPermissionListener(this));
    }

    @Override
    public void onFail(Exception e)
    {
        ToastUtils.showToast(activity, "App更新下载失败，请在应用商城更新");
        ApkUpdater.getNotificationManager(owner).cancel(3);
    }

    @Override
    public void cancle()
    {
        ApkUpdater.getNotificationManager(owner).cancel(3);
    }
}
