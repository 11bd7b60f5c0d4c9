/*
 * Builds the title views and optional underline indicator for a tab strip from a list of titles. A
 * tapped title switches the ViewPager when one is held; with no pager it reports the index to the
 * listener and moves the indicator by hand. Colours are kept as resource ids and resolved with the
 * context the navigator passes in.
 */
package app.wifi.search;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.evledex.richwifilib.widget.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 描述：tab导航adapter
 */
public class NavigatorTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;

    /**
     * May be null; the title click handler then falls back to the indicator path.
     */
    public ViewPager pager;

    /**
     * Used only when pager is null; that click path does nothing unless this is set.
     */
    public MagicIndicator indicator;

    /**
     * A colour resource id, resolved on each call through getResources().getColor, not a colour
     * value.
     */
    public int normalColor;

    public int selectedColor;

    public int textSize;

    public boolean useLineIndicator;

    public NavigatorTabAdapter(ViewPager pager, List<String> titles, int normalColor, int selectedColor, int textSize, boolean useLineIndicator) {
        this.titles = titles;
        this.pager = pager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.textSize = textSize;
        this.useLineIndicator = useLineIndicator;
    }


    @Override
    public int getCount() {
        // A null title list yields zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (useLineIndicator) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY keeps the line at the fixed 20dp width rather than the title's width;
            // height and corner radius are both 3dp.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
            indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
            // Separate interpolators for the line's start and end make its two edges move at
            // different rates between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(context.getResources().getColor(selectedColor));
            return indicator;
        }
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(normalColor));
        titleView.setSelectedColor(context.getResources().getColor(selectedColor));
        titleView.setText(titles.get(index));
        titleView.setTextSize(textSize);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pager != null) {
                    // On this path only the pager page changes; the listener is not called here.
                    pager.setCurrentItem(index);
                } else {
                    if (indicator != null) {
                        // The listener is told first, then the indicator is marked selected on
                        // that index and scrolled to it with zero offset so it rests on the tapped
                        // tab.
                        listener.onTabSelected(index);
                        indicator.onPageSelected(index);
                        indicator.onPageScrolled(index, 0, 0);
                    }
                }
            }
        });
        return titleView;
    }

    public OnTabSelectedListener listener;

    /**
     * These static accessors return the adapter's fields as stored, including null when unset.
     */
    public static MagicIndicator getIndicator(NavigatorTabAdapter adapter) {
        return adapter.indicator;
    }

    public static OnTabSelectedListener getListener(NavigatorTabAdapter adapter) {
        return adapter.listener;
    }

    public static ViewPager getPager(NavigatorTabAdapter adapter) {
        return adapter.pager;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

}
