/*
 * Lists candidate routes with a travel-mode icon, distance with the kilometre string and a
 * formatted duration; the first row is marked as the fastest route, and taps on the row or its go
 * button both report the item to the listener given at construction.
 */
package app.wifi.search;

import android.content.Context;
import android.view.View;

import com.evledex.richwifilib.bean.WifiNavigateBean;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.DecimalUtils;
import app.util.StringUtils;

/**
 *  无线点位Adapter
 */
public class WifiNavigateAdapter extends BaseRecyclerAdapter<WifiNavigateBean> {



    public interface OnNavigateClickListener {
        void onNavigateClick(View view, WifiNavigateBean bean, int position);
    }

    public OnNavigateClickListener listener;

    /**
     * Fixed at construction: 2 selects the driving icon, 4 the riding icon and any other value the
     * walking icon.
     */
    public int travelMode;

    public WifiNavigateAdapter(List<WifiNavigateBean> mDatas, Context context, int travelMode, OnNavigateClickListener listener) {
        super(LayoutRes.item_wifi_navigation, mDatas, context);
        this.listener = listener;
        this.travelMode = travelMode;
    }

    @Override
    public void convert(BaseViewHolder holder, WifiNavigateBean item, int position) {
        //图标切换
        switch (travelMode) {
            case 2:
                holder.setImageRes(ViewIds.iv_navig_icon, DrawableRes.icon_navig_driving);
                break;
            case 4:
                holder.setImageRes(ViewIds.iv_navig_icon, DrawableRes.icon_navig_ride);
                break;
            default:
                holder.setImageRes(ViewIds.iv_navig_icon, DrawableRes.icon_navig_walk);
        }

        // The distance is divided by 1000 with zero decimal places, e.g. 3000 becomes 3, then
        // followed by the kilometre string.
        String distance = DecimalUtils.divideToScale(String.valueOf(item.getDistance()),"1000",0);
        // Only position 0 gets the fastest-route suffix, so list order decides which route carries
        // it.
        if (position == 0) {
            holder.setViewText(ViewIds.actv_navigate_distance, distance+ getContext().getString(StringRes.kilometer) +" "+ getContext().getString(StringRes.fastest_route));
        } else {
            holder.setViewText(ViewIds.actv_navigate_distance, distance+ getContext().getString(StringRes.kilometer));
        }

        holder.setViewText(ViewIds.actv_navigate_title, StringUtils.formatDuration(item.getTimeConsuming()));

        // The row and the go button call the same callback; the view argument tells the handler
        // which one was tapped.
        holder.findView(ViewIds.cl_navigation_layout).setOnClickListener(view -> listener.onNavigateClick(view, item, position));
        holder.findView(ViewIds.actv_navigate_go).setOnClickListener(view -> {
            listener.onNavigateClick(view, item, position);
        });

    }

}
