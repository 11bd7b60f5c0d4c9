/*
 * Keeps one process-wide list of activities so they can be closed together. getInstance lazily
 * creates the shared instance under a class lock, addActivity appends each activity at most once,
 * and finishAll finishes every listed activity that is not already finishing before it ends the
 * process.
 */
package app.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ActivityStack {
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public static ActivityStack instance;
    public ArrayList<Activity> activities = new ArrayList<>();

    // Add Activity to the stack
    public void addActivity(Activity activity) {
        // A repeated add is ignored, so each activity is finished at most once per pass in
        // finishAll.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }


    // Finish all remaining Activities
    public void finishAll(Activity activity) {
        // Activities are finished here and leave the list when destroyed.
        for (Activity other : activities) {
            if (!other.isFinishing()) {
                other.finish();
            }
        }
        // With null, the listed activities are still finished, but the analytics report and the
        // process exit are skipped.
        if (activity == null) return;
        activity.finish();
        MobclickAgent.onKillProcess(activity.getApplicationContext()); // 友盟统计退出
        // This runs only after the analytics library has been told the process is ending.
        System.exit(0);  // 完全退出应用
    }
}
