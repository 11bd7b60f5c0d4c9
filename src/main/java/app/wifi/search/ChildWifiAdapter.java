/*
 * Lists the site names of one Wi-Fi entry as text rows, each with an icon that shows usable or
 * invalid according to one flag shared by every row.
 */
package app.wifi.search;

import android.content.Context;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 *  热点点位详情 适配器
 */
public class ChildWifiAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Read on every bind, so a change affects rows bound afterwards; setUsable does not refresh
     * rows already on screen.
     */
    public boolean usable = false;


    public ChildWifiAdapter(List<String> mDatas, Context context) {
        super(LayoutRes.item_free_wifi_child, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, String item, int position) {

        holder.setViewText(ViewIds.actv_free_chid_name, item);

        if (usable) {
            holder.setImageRes(ViewIds.aciv_free_child_img, DrawableRes.icon_item_child_wifi_usable);
        } else {
            holder.setImageRes(ViewIds.aciv_free_child_img, DrawableRes.icon_item_child_wifi_invalid);
        }

    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }
}
