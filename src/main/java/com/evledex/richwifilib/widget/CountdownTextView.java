/*
 * Counts down on the main thread from seconds, 60 unless changed. startCountDown resets remaining
 * and runs tick at once. Each tick shows the remaining value with an "s", decrements it and
 * reposts itself a second later. At zero, tick calls the listener instead of reposting. Detaching
 * from the window removes any pending tick.
 */
package com.evledex.richwifilib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.drarovel.widget.CountdownListener;

/**
 * Shows the seconds left, one a second, and calls onComplete when they have run out.
 */
public class CountdownTextView extends AppCompatTextView {
    public int seconds = 60;
    public int remaining;
    public CountdownListener callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With seconds = 3, the text shows 3s, 2s and 1s a second apart; on the fourth run
            // remaining is 0 and onComplete is called. With seconds = 0, onComplete is called at
            // once and the text is left as it was.
            if (remaining <= 0) {
                if (callback != null) callback.onComplete();
                return;
            }
            setText(remaining + "s");
            remaining--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(CountdownListener callback) {
        this.callback = callback;
        remaining = seconds;
        // Drops a pending tick first, so restarting mid-count does not run two chains that each
        // take a second off.
        handler.removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the chain so the handler stops posting to a detached view; onComplete is then not
        // called.
        handler.removeCallbacks(tick);
    }
}
