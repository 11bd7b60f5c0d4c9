// Stand-in for MagicIndicator's MagicIndicator (the library isn't served here): a container that
// hands page events on to the indicators it holds.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library forwards this to its navigator; this stub forwards it to each direct child that
     * is an IPagerIndicator.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IPagerIndicator) {
                ((IPagerIndicator) getChildAt(i)).onPageSelected(position);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof IPagerIndicator) {
                ((IPagerIndicator) getChildAt(i)).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }
}
