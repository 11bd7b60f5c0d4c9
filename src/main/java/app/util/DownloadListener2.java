package app.util;

import android.app.Activity;

/**
 * APK 下载回调
 */
public class DownloadListener2 implements m.d.a.a.d
{
    public final ApkUpdater owner;
    public final Activity activity;
    public final String apkPath;

    public DownloadListener2(ApkUpdater owner, Activity activity, String apkPath)
    {
        this.owner = owner;
        this.activity = activity;
        this.apkPath = apkPath;
    }

    @Override
    public void a()
    {
        ToastUtils.showToast(activity, "开始下载...");
        ApkUpdater.startProgressNotification(owner, activity);
    }

    @Override
    public void e(long totalSize, long downloadSize)
    {
        // 进度回调
        int progress = (int) (Double.parseDouble(DecimalUtils.divideToScale(String.valueOf(downloadSize), String.valueOf(totalSize), 2)) * 100);
        // 更新通知栏进度
        ApkUpdater.getBuilder(owner).setProgress(100, progress, false);
        ApkUpdater.getBuilder(owner).setContentText("下载进度: " + progress + "%");
        ApkUpdater.getNotificationManager(owner).notify(3, ApkUpdater.getBuilder(owner).build());
    }

    @Override
    public void c(String filePath)
    {
        ToastUtils.showToast(activity, "App更新下载完成");
        m.d.a.a.f(activity, new InstallPermissionListener(this));
    }

    @Override
    public void b(Exception e)
    {
        ToastUtils.showToast(activity, "App更新下载失败，请在应用商城更新");
        ApkUpdater.getNotificationManager(owner).cancel(3);
    }

    @Override
    public void d()
    {
        ApkUpdater.getNotificationManager(owner).cancel(3);
    }
}
