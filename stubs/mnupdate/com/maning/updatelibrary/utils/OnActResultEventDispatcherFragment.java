package com.maning.updatelibrary.utils;

import android.app.Fragment;
import android.content.Intent;
import android.util.SparseArray;

import app.activityresult.ActivityResultListener;

/**
 * Stand-in for the MNUpdateAPK library's headless result fragment (the library is not served
 * here): it starts an intent for a result and hands resultCode and data to that call's listener.
 */
public class OnActResultEventDispatcherFragment extends Fragment {

    private final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
    private int nextRequestCode = 1;

    public void startForResult(Intent intent, ActivityResultListener listener) {
        int requestCode = nextRequestCode++;
        listeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = listeners.get(requestCode);
        listeners.remove(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
        }
    }
}
