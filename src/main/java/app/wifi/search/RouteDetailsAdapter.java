/*
 * Lists the links of a navigation route, each as a distance line and an "enter road" line built
 * from localized string resources.
 */
package app.wifi.search;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLink;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.LayoutRes;
import app.resources.StringRes;
import app.resources.ViewIds;

/**
 * Explain：导航指路详情Adapter
 */
public class RouteDetailsAdapter extends BaseRecyclerAdapter<AMapNaviLink> {

    public RouteDetailsAdapter(List<AMapNaviLink> mDatas, Context context) {
        super(LayoutRes.item_route_details, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, AMapNaviLink item, int position) {
        // Built as the length, the meter string, a comma, then the "then" string; e.g. a length of
        // 200 gives 200 followed by those words.
        holder.setViewText(ViewIds.actv_details_title, item.getLength()+ getContext().getString(StringRes.meter)+","+ getContext().getString(StringRes.then));
        holder.setViewText(ViewIds.actv_details_detail, getContext().getString(StringRes.enter)+item.getRoadName());
    }
}
