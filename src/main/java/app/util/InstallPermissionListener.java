package app.util;

public class InstallPermissionListener implements m.d.a.a.f
{
    public final DownloadListener2 downloadListener;

    public InstallPermissionListener(DownloadListener2 downloadListener)
    {
        this.downloadListener = downloadListener;
    }

    @Override
    public void a()
    {
        downloadListener.owner.installApk(downloadListener.activity, downloadListener.apkPath);
    }

    @Override
    public void b()
    {
        ToastUtils.showToast(downloadListener.activity, "请给于APP安装权限");
    }
}
