package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import m.b.a.b;
import m.b.a.o.r.d.i;
import m.b.a.o.r.d.y;

public class RoundedCornerListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final float radius;

    public RoundedCornerListener(View view, Drawable drawable, float radius) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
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
                .q(drawable)
                .f0(new i(), new y((int) radius))
                .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                .p0(new RoundedCornerTarget(this));
    }
}
