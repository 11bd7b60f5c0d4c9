package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import m.b.a.b;
import m.b.a.o.r.d.i;

public class LayoutLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;

    public LayoutLoadListener(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        view.removeOnLayoutChangeListener(this);
        b.u(view)
                .l()
                .u0(drawable)
                .b0(new i())
                .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                .p0(new LayoutLoadTarget(this));

    }
}
