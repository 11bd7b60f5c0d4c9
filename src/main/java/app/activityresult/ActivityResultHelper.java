/*
 * Starts activities for a result through a headless fragment added to the given Activity under one
 * fixed tag. The constructor finds or adds that fragment once. Later helpers on the same Activity
 * then find and share it. startForResult only forwards the Intent and listener to it.
 */
package app.activityresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import com.maning.updatelibrary.utils.OnActResultEventDispatcherFragment;

public class ActivityResultHelper {

    /**
     * Set once in the constructor. Calls made before the Activity has a FragmentManager cannot
     * build a helper.
     */
    public OnActResultEventDispatcherFragment dispatcher;

    public ActivityResultHelper(Activity activity){
        this.dispatcher = getOrAddDispatcher(activity);
    }

    public final OnActResultEventDispatcherFragment findDispatcher(FragmentManager manager) {
        return (OnActResultEventDispatcherFragment) manager.findFragmentByTag("on_act_result_event_dispatcher");
    }

    // Reuses the headless dispatcher fragment if present, otherwise adds it right away
    public final OnActResultEventDispatcherFragment getOrAddDispatcher(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        OnActResultEventDispatcherFragment fragment = findDispatcher(fm);
        if (fragment == null) {
            fragment = new OnActResultEventDispatcherFragment();
            fm.beginTransaction()
                .add(fragment, "on_act_result_event_dispatcher")
                .commitAllowingStateLoss();

            // Runs the add right away. A pending add is not found by tag, so without this a second
            // helper built before the commit ran would add a duplicate fragment.
            fm.executePendingTransactions();
        }
        return fragment;
    }

    public void startForResult(Intent intent, ActivityResultListener listener) {
        dispatcher.startForResult(intent, listener);
    }

}
