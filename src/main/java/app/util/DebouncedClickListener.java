/*
 * Base click listener that forwards a click to onDebouncedClick only if at least one second has
 * passed since the last forwarded click.
 */
package app.util;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * This field is static, so the window is shared by every instance: a click at 0 ms passes, a
     * click on any view at 999 ms is dropped, and a click at 1000 ms passes.
     */
    public static long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    // 提供子类实现的核心方法
    public abstract void onDebouncedClick(View v);
}
