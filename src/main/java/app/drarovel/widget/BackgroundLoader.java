package app.drarovel.widget;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import m.b.a.b;
import m.b.a.o.r.d.i;
import m.b.a.o.r.d.y;
import m.b.a.s.j.c;

/**
 * Loads a drawable as a view's background at the view's measured size.
 * If the view has not been measured yet, loading waits for the next layout pass.
 */
public class BackgroundLoader {

    public static void setRoundedBackground(
            final View view,
            final Drawable drawable,
            final float cornerRadius
    ) {
        if (cornerRadius == 0) {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new LayoutLoadListener(view, drawable));
            } else {
                b.u(view)
                        .l()
                        .u0(drawable)
                        .b0(new i())
                        .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .p0(new c<Drawable>() {
                            @Override
                            public void c(
                                    Drawable resource,
                                    m.b.a.s.k.b<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void g(Drawable placeholder) {

                            }
                        });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new RoundedCornerListener(
                        view, drawable, cornerRadius
                ));
            } else {
                b.u(view)
                        .q(drawable)
                        .f0(new i(), new y((int) cornerRadius))
                        .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .p0(new c<Drawable>() {
                            @Override
                            public void c(
                                    Drawable resource,
                                    m.b.a.s.k.b<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void g(Drawable placeholder) {

                            }
                        });
            }
        }
    }

    public static void setCornerBackground(
            final View view,
            final Drawable drawable,
            final float topLeftRadius,
            final float topRightRadius,
            final float bottomLeftRadius,
            final float bottomRightRadius
    ) {
        if (topLeftRadius == 0 && topRightRadius == 0
                && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new PlainLoadListener(view, drawable));
            } else {
                b.u(view)
                        .q(drawable)
                        .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .p0(new c<Drawable>() {
                            @Override
                            public void c(
                                    Drawable resource,
                                    m.b.a.s.k.b<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void g(Drawable placeholder) {

                            }
                        });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new CornerRadiusListener(
                        view,
                        topLeftRadius,
                        topRightRadius,
                        bottomLeftRadius,
                        bottomRightRadius,
                        drawable
                ));
            } else {
                RoundedCornersTransformation transformation =
                        new RoundedCornersTransformation(
                                view.getContext(),
                                topLeftRadius,
                                topRightRadius,
                                bottomLeftRadius,
                                bottomRightRadius
                        );
                b.u(view)
                        .q(drawable)
                        .b0(transformation)
                        .R(view.getMeasuredWidth(), view.getMeasuredHeight())
                        .p0(new c<Drawable>() {
                            @Override
                            public void c(
                                    Drawable resource,
                                    m.b.a.s.k.b<? super Drawable> transition
                            ) {
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }

                            @Override
                            public void g(Drawable placeholder) {

                            }
                        });
            }
        }
    }
}
