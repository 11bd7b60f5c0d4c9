/*
 * Resolves where logs and model files live, and creates those folders plus an empty log file named
 * by the current second. init stores the context and then calls createLogDirectories. Every path
 * starts from getBaseDir. That uses the app's external files folder when it exists and storage is
 * mounted, and the internal files folder otherwise. If init was never called, it uses the shared
 * storage root.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <Pre>
 * File 管理
 * </Pre>
 */
public class LogPaths
{
    /**
     * Null until init; getBaseDir needs it to choose an app-specific folder.
     */
    public static Context appContext;

    /**
     * 创建所需要的 日志 存放目录
     */
    public static void createLogDirectories()
    {
        // 创建 日志 目录
        File dir = new File(getLogDir());
        File dirParent = new File(dir.getParent());
        if (!dirParent.exists())
        {
            dirParent.mkdirs();
        }
        if (!dir.exists())
        {
            dir.mkdirs();
        }

        // 创建 日志 文件
        File logPath = new File(createLogFilePath());
        // Uses the same second-based name that FileLogger.init computes, so two calls within one
        // second share the file.
        if (!logPath.exists())
        {
            try
            {
                logPath.createNewFile();
            }
            catch (IOException e)
            {
                // When reached through FileLogger.init, the executor already exists, so a queued
                // file write has somewhere to go.
                FileLogger.logError(FileLogger.callerTag(), "创建log path 文件错误");
                e.printStackTrace();
            }
        }

        // 创建 model 目录
        File modelDir = new File(getModelDirPath());
        File modelDirParent = new File(modelDir.getParent());
        if (!modelDirParent.exists())
        {
            modelDirParent.mkdirs();
        }
        if (!modelDir.exists())
        {
            modelDir.mkdirs();
        }
    }

    /**
     * 存储根目录
     */
    public static String getBaseDir()
    {
        if (appContext != null)
        {
            String dir;

            File externalFilesDir = appContext.getExternalFilesDir(null);
            // An absent external folder becomes an empty string, so the emptiness test below
            // routes to internal storage.
            String path = externalFilesDir == null ? "" : externalFilesDir.getPath();

            if (!TextUtils.isEmpty(path))
            {
                if (!isExternalStorageMounted())
                {
                    dir = appContext.getFilesDir().getPath();
                }
                else
                {
                    dir = appContext.getExternalFilesDir(null).getPath();
                }
            }
            else
            {
                dir = appContext.getFilesDir().getPath();
            }

            return dir;
        }

        // Fallback used when init was never called: the shared external storage root.
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * SD卡是否挂载上
     */
    public static boolean isExternalStorageMounted()
    {
        // Only the exact MEDIA_MOUNTED state counts; read-only mounting returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            return true;
        }

        return false;
    }


    /**
     * 定义log 日志的存放路径
     */
    public static String getLogDir()
    {
        return getBaseDir() + File.separator + "wifi_Log";
    }

    /**
     * 日志目录路径
     */
    public static String getLogDirPath()
    {
        // Same path as getLogDir; FileLogger reads and cleans the folder through this one.
        return getBaseDir() + File.separator + "wifi_Log";
    }

    /**
     * model 目录路径
     */
    public static String getModelDirPath()
    {
        return getBaseDir() + File.separator + "model";
    }

    /**
     * 创建 Log 的路径
     */
    public static String createLogFilePath()
    {
        // 创建一个包含时间戳 的文件名称
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String curDateStr = formatter.format(curDate);

        // For example, at 09:05:03 the name is the date part, then -09:05:03.log, inside the log
        // folder.
        return getLogDir() + File.separator + curDateStr + ".log";
    }

    public static void init(Context context)
    {
        appContext = context;

        // appContext has to be set first, or every folder would resolve under the shared storage
        // root.
        createLogDirectories();
    }
}
