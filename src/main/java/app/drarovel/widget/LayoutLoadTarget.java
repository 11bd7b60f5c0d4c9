package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;

import m.b.a.s.j.c;
import m.b.a.s.k.b;

public class LayoutLoadTarget extends c<Drawable> {

    public final LayoutLoadListener layoutLoadListener;

    public LayoutLoadTarget(LayoutLoadListener layoutLoadListener) {
        this.layoutLoadListener = layoutLoadListener;
    }

    @Override
    public void c(
            Drawable resource,
            b<? super Drawable> transition
    ) {
        if (Build.VERSION.SDK_INT <= 16) {
            layoutLoadListener.view.setBackgroundDrawable(resource);
        } else {
            layoutLoadListener.view.setBackground(resource);
        }
    }

    @Override
    public void g(Drawable placeholder) {

    }
}
