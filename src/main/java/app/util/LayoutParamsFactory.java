/*
 * Builds layout params filling the parent in both directions, typed to the given container so that
 * the container accepts them for an added view.
 */
package app.util;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutParamsFactory
{
    public static ViewGroup.MarginLayoutParams createLayoutParams(ViewGroup viewGroup)
    {
        // The instanceof checks run in order, so a subclass takes the first matching branch; a
        // ScrollView, being a FrameLayout, gets FrameLayout params.
        if (viewGroup instanceof LinearLayout)
        {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else if (viewGroup instanceof FrameLayout)
        {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else if (viewGroup instanceof RelativeLayout)
        {
            return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else if (viewGroup instanceof ConstraintLayout)
        {
            return new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else
        {
            // Any other container, and a null argument, gets plain MarginLayoutParams.
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
