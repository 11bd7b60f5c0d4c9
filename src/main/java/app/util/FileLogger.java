/*
 * Writes tagged log lines to Logcat and, when enabled, appends them to a timestamped file under
 * the app's log folder. init must run first: it creates the single-thread executor, sets up
 * folders through LogPaths, picks the current file path and deletes files not stamped with today's
 * date. logInfo and logError print through logWithLevel and printLog, then queue writeAsync tasks.
 * Each task recreates a missing file, trims the folder once it reaches maxLogSize, and appends one
 * line. The static flag enabled gates all output, and fileLogEnabled gates file writes.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger
{
    //日志文件
    public static String logPath;
    /**
     * Shared formatter; within this file it is used only in writeToFile, which is reached from the
     * executor task.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static Date date = new Date();
    /**
     * Process id captured once in init and written into every file line.
     */
    public static int pid;
    //启用文件日志
    public static boolean fileLogEnabled;
    //日志默认大小
    public static int maxLogSize = 1024 * 1024 * 2;
    /**
     * Master switch checked first by debug, logInfo and logError. It is false by default, so those
     * print and write nothing until it is set.
     */
    public static boolean enabled;
    /**
     * Logcat tag; each log method resets it to this same value before printing.
     */
    public static String tag = "LogTool";

    //使用线程池异步写文件
    public static ExecutorService executor;

    public static void init(Context context)
    {
        // Created before LogPaths.init so an error logged while LogPaths creates its folders
        // already has an executor to queue on.
        executor = Executors.newSingleThreadExecutor();
        LogPaths.init(context);
        // This is a separate call from the one inside LogPaths.init. Both names come from the
        // current second, so they match only when the two calls fall in the same second.
        logPath = LogPaths.createLogFilePath();
        pid = android.os.Process.myPid();
        // Runs synchronously on the caller's thread, before any write is queued.
        deleteLogsBeforeToday();
    }

    public static void deleteLogsBeforeToday()
    {
        File dir = new File(LogPaths.getLogDirPath());
        try
        {
            // A missing folder makes listFiles return null. The resulting exception is caught and
            // only printed.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                String date = formatDate(System.currentTimeMillis() / 1000, "yyyyMMdd");
                // Names from createLogFilePath start with yyyyMMdd, so files created today
                // survive. Any file whose name lacks today's stamp is deleted, whatever its type.
                if (!files[i].getName().contains(date))
                {
                    files[i].delete();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void deleteLogsExceptCurrent()
    {
        File dir = new File(LogPaths.getLogDirPath());
        try
        {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                // Matching is by name containment, so only files whose names contain the current
                // file's name are kept.
                if (!files[i].getName().contains(new File(logPath).getName()))
                {
                    files[i].delete();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * time is in seconds and is scaled by 1000 before use. The month is made 1-based and fields
     * are zero-padded, so month 3, day 7 print as 03 and 07. Any pattern other than the three
     * listed returns null.
     */
    public static String formatDate(long time, String format)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        int mt = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);
        if ("yyyy-MM-dd".equals(format))
        {
            return String.format(Locale.CHINA, "%d-%02d-%02d", y, m, d);
        }
        else if ("yyyyMMdd".equals(format))
        {
            return String.format(Locale.CHINA, "%d%02d%02d", y, m, d);
        }
        else if ("yyyy-MM-ddHH:mm:ss".equals(format))
        {
            return String.format(Locale.CHINA, "%d-%02d-%02d%02d:%02d:%02d", y, m, d, hh, mt, s);
        }
        return null;
    }

    public static void logWithLevel(int level, String tagTemp, String msg)
    {
        // For example, thread 812, tag "[X]" and message "hi" give "Tid:812 ([X])-hi".
        String contentP = "Tid:" + android.os.Process.myTid() + " (" + tagTemp + ")-" + msg;
        printLog(level, contentP);
    }

    public static void printLog(int level, String content)
    {
        // 只有错误级别（3）输出到 Logcat
        switch (level)
        {
            // Levels 1 and 2, and any unlisted level such as the 4 from debug, print nothing; only
            // level 3 reaches Logcat, at error priority.
            case 1:
            case 2:
                break;
            case 3:
            {
                Log.e(tag, content);
            }
            break;
        }
    }

    public static void checkLogFile()
    {
        // Without init there is no path, so no file is created.
        if (logPath == null)
        {
            return;
        }
        File logFile = new File(logPath);
        if (!logFile.exists())
        {
            try
            {
                // A deleted file is replaced by a new one named for the current second, not
                // recreated under its old name.
                logPath = LogPaths.createLogFilePath();
                File file = new File(logPath);
                file.createNewFile();
                debug(callerTag(), "新建日志文件: " + file.getName());
            }
            catch (IOException e)
            {
                // When file logging is on, this queues a further write task on the same executor
                // instead of writing inline.
                logError(callerTag(), "创建log path 文件错误");
                e.printStackTrace();
            }
        }
    }

    public static void writeToFile(char level, String tag, String msg)
    {

        // Any line written before init is dropped here.
        if (logPath == null)
        {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The line is laid out as time, then pid/, level/, tag and message, with no separator
        // between tag and message. For example: "<time> 1234/E/[(A.java:9)-Run]failed".
        String logContent = sb.append(dateFormat.format(new Date()) + " ")
                .append(pid + "/")
                .append(level + "/")
                .append(tag)
                .append(msg + "\n")
                .toString();

        FileOutputStream fout = null;
        try
        {
            // The stream is opened in append mode and closed in finally on every call, so no
            // handle stays open between lines. getBytes uses the platform default charset.
            fout = new FileOutputStream(logPath, true);
            fout.write(logContent.getBytes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (fout != null)
            {
                try
                {
                    fout.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void writeAsync(final char level, final String tag, final String msg)
    {
        // The single-thread executor runs tasks one at a time in submission order, so lines keep
        // their order and never interleave. executor is null before init, so calling this first
        // throws.
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                checkLogFile();
                // 看看 存放 Log 的目录大小
                File dir = new File(LogPaths.getLogDirPath());

                long size = getDirectorySize(dir);

                // The limit is 1024 * 1024 * 2 = 2,097,152 bytes, compared against the whole log
                // tree including subfolders.
                if (size >= getMaxLogSize())
                {
                    // Trimming leaves only the current file, and it happens before the new line is
                    // appended.
                    trimLogDirectory();
                }

                writeLog(level, tag, msg);
            }
        });
    }

    public static int getMaxLogSize()
    {
        return maxLogSize;
    }

    public static void trimLogDirectory()
    {
        deleteLogsExceptCurrent();
    }

    public static void writeLog(char level, String tag, String msg)
    {
        writeToFile(level, tag, msg);
    }

    public static long getDirectorySize(File dir)
    {
        return sumFileSizes(dir);
    }

    public static long sumFileSizes(File dir)
    {
        long size = 0;

        try
        {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                // Subfolders are summed recursively. A folder whose listing is null adds 0, since
                // the exception is caught inside that recursive call.
                size += files[i].isDirectory() ? sumFileSizes(files[i])
                        : files[i].length();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return size;
    }

    public static StackTraceElement currentStackElement()
    {
        // Uses a fixed frame index, so the element returned depends on how many calls sit between
        // getStackTrace and the code being tagged. Wrapping callerTag in another method shifts
        // which frame is reported.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void debug(String tagTemp, String msg)
    {
        if (!enabled)
        {
            return;
        }
        tag = "LogTool";
        // debug never writes to the file, and printLog has no case for level 4.
        logWithLevel(4, tagTemp, msg);
    }

    public static void logInfo(String tagTemp, String msg)
    {
        if (!enabled)
        {
            return;
        }
        tag = "LogTool";
        logWithLevel(1, tagTemp, msg);
        // Logcat output has already happened by this point; the file line is written later on the
        // executor thread.
        if (fileLogEnabled)
        {
            writeAsync('I', tagTemp, msg);
        }
    }

    public static void logError(String tagTemp, String msg)
    {
        if (!enabled)
        {

            return;
        }
        tag = "LogTool";
        logWithLevel(3, tagTemp, msg);
        if (fileLogEnabled)
        {
            writeAsync('E', tagTemp, msg);
        }
    }

    public static void logToFile(String tag, String msg)
    {
        // Bypasses the enabled switch and checks only fileLogEnabled, and nothing goes to Logcat.
        if (fileLogEnabled)
        {
            writeAsync('I', tag, msg);
        }
    }


    public static String callerTag()
    {
        String fileName = currentStackElement().getFileName();
        String methodName = currentStackElement().getMethodName();
        int lineNumber = currentStackElement().getLineNumber();
        String name = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
        StringBuilder sb = new StringBuilder();
        String tag = sb.append("[(" + fileName + ":" + lineNumber + ")-" + name + "]")
                .toString();
        return tag;
    }

}
