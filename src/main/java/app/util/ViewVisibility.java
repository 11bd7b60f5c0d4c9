/*
 * Changes a view's visibility with an alpha fade. setVisibilityState acts only when the requested
 * value differs from the current one. It then calls animateVisibility with 500 ms, which makes the
 * view visible and fades it from 0 to 1 when showing. When hiding, it makes the view invisible
 * before a fade from 1 to 0. For GONE, the caller applies GONE after that.
 */
package app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewVisibility {
    public enum VisibilityState {
        STATE_SHOW,
        STATE_HIDDEN;
    }

    /**
     * Fades a view in or out; showing makes it visible first so the fade is seen, hiding sets it
     * invisible immediately.
     */
    public static void animateVisibility(final View view, VisibilityState state, long duration) {
        // These defaults describe a fade-out, and only STATE_SHOW reverses them.
        float fromAlpha = 1.0f;
        float toAlpha = 0.0f;
        if (state == VisibilityState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        } else if (state == VisibilityState.STATE_HIDDEN) {
            view.setVisibility(View.INVISIBLE);
        } else {
            // This branch is reached only with a null state. It runs a fade from 0 to 0 and leaves
            // visibility unchanged.
            fromAlpha = 0.0f;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        // Fill-after holds the final alpha. Clearing the animation in onAnimationEnd then drops
        // that hold, so the view's own alpha applies again.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    public static void setVisibilityState(View view, int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                // A request that matches the current state returns without animating, so repeated
                // calls do not restart the fade.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    animateVisibility(view, VisibilityState.STATE_SHOW, 500);
                    return;
                }
                return;
            case View.INVISIBLE:
                if (view.getVisibility() != View.INVISIBLE) {
                    animateVisibility(view, VisibilityState.STATE_HIDDEN, 500);
                    // The helper hides the view as INVISIBLE first, and then the exact requested
                    // value is applied.
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case View.GONE:
                if (view.getVisibility() != View.GONE) {
                    animateVisibility(view, VisibilityState.STATE_HIDDEN, 500);
                    // GONE differs from INVISIBLE in that the view is also taken out of layout.
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            // Values other than the three View visibility constants are ignored.
            default:
                return;
        }
    }
}
