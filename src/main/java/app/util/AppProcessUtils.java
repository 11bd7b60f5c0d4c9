/*
 * Asks the ActivityManager whether this app's process is in the foreground, and moves this app's
 * task to the front.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppProcessUtils {

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // This is true only when a process with foreground importance has the same name as the
            // app's main process, so the app's other processes never count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static void bringAppToFront(Context context) {
        // 获取 ActivityManager 实例
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Up to 100 running tasks are scanned. The first task whose top activity comes from this
        // package is moved forward and the loop stops there.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                // A flag value of 0 adds no extra move options.
                activityManager.moveTaskToFront(taskInfo.id, 0);
                break;
            }
        }
    }
}
