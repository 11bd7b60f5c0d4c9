/*
 * Receives the install-permission result for a finished download. When permission is granted, it
 * installs the APK at the path held by its ApkDownloadListener through that listener's ApkUpdater.
 * When denied, it only shows a toast asking for permission.
 */
package app.util;

import com.maning.updatelibrary.InstallUtils;

public class InstallPermissionListener implements InstallUtils.InstallPermissionCallBack
{
    public final ApkDownloadListener downloadListener;

    public InstallPermissionListener(ApkDownloadListener downloadListener)
    {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onGranted()
    {
        downloadListener.owner.installApk(downloadListener.activity, downloadListener.apkPath);
    }

    @Override
    public void onDenied()
    {
        ToastUtils.showToast(downloadListener.activity, "请给于APP安装权限");
    }
}
