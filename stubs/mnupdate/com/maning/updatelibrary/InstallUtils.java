package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MNUpdateAPK's InstallUtils, which is not served here. The download is real: OkHttp
 * fetches the URL to the path and the callback hears of start, progress, completion or failure on
 * the main thread. Installing and the install permission belong to the device: an ACTION_VIEW
 * intent for the file, and the permission as the package manager answers it.
 */
public class InstallUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String apkUrl;
    public String apkPath;
    public DownloadCallBack callBack;

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        callBack.onStart();
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callBack.onFail(e));
            return;
        }
        // A client for each download, so that it trusts what the device trusts at that time.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(apkPath);
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code());
                    }
                    file.getParentFile().mkdirs();
                    long total = answer.body().contentLength();
                    long current = 0;
                    long percent = -1;
                    try (InputStream in = answer.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            current += read;
                            // Progress is told once for each percent reached.
                            if (total > 0 && current * 100 / total != percent) {
                                percent = current * 100 / total;
                                long loaded = current;
                                mainHandler.post(() -> callBack.onLoading(total, loaded));
                            }
                        }
                    }
                    mainHandler.post(() -> callBack.onComplete(apkPath));
                } catch (IOException e) {
                    file.delete();
                    mainHandler.post(() -> callBack.onFail(e));
                }
            }
        });
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A file Uri, where MNUpdateAPK gives a FileProvider content Uri from Android 7; there a
        // file Uri makes startActivity throw FileUriExposedException, which ends in onFail.
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            callBack.onFail(e);
            return;
        }
        callBack.onSuccess();
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }
}
