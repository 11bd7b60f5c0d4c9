package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;

import m.b.a.s.j.c;
import m.b.a.s.k.b;

public class RoundedCornerTarget extends c<Drawable> {

    public final RoundedCornerListener listener;

    public RoundedCornerTarget(RoundedCornerListener listener) {
        this.listener = listener;
    }

    @Override
    public void c(
            Drawable resource,
            b<? super Drawable> transition
    ) {
        if (Build.VERSION.SDK_INT <= 16) {
            listener.view.setBackgroundDrawable(resource);
        } else {
            listener.view.setBackground(resource);
        }
    }

    @Override
    public void g(Drawable placeholder) {

    }
}
