package com.evledex.richwifilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of a panel that is pulled up over a map like a drawer; a layout sets
 * it on a direct child of a CoordinatorLayout.
 */
public class DrawerSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * This constructor is the one a layout's behaviour attribute needs to create the behaviour.
     */
    public DrawerSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour of the given sheet, which its layout must have set to a DrawerSheetBehavior. */
    public static <V extends View> DrawerSheetBehavior<V> from(V view) {
        // Unchecked cast: a sheet with another BottomSheetBehavior throws ClassCastException here.
        // BottomSheetBehavior.from itself throws when the view is not a CoordinatorLayout child or
        // has no bottom sheet behaviour.
        return (DrawerSheetBehavior<V>) BottomSheetBehavior.from(view);
    }
}
