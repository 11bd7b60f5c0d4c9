package app.util;

import com.maning.updatelibrary.InstallUtils;

public class InstallPermissionListener implements InstallUtils.InstallPermissionCallBack
{
    public final DownloadListener2 downloadListener;

    public InstallPermissionListener(DownloadListener2 downloadListener)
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
