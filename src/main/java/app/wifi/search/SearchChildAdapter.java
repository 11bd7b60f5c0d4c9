/*
 * Lists search results with their SSID and distance, labels the first row as recommended, and
 * reports taps with the row's position and item to one listener.
 */
package app.wifi.search;

import android.content.Context;

import com.evledex.richwifilib.bean.DraroVelBean;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.LayoutRes;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.DecimalUtils;

/**
 * Explain：搜索子类适配器
 */
public class SearchChildAdapter extends BaseRecyclerAdapter<DraroVelBean> {


    public SearchChildAdapter(List<DraroVelBean> mDatas, Context context) {
        super(LayoutRes.item_search_child, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, DraroVelBean item, int position) {

        // Only index 0 gets the recommend label; other rows hide it, which also clears the label
        // from a recycled view.
        if (position==0){
            holder.setViewGone(ViewIds.actv_free_serialNumber,false);
            holder.setViewText(ViewIds.actv_free_serialNumber, getContext().getString(StringRes.recommend));
        }else {
            holder.setViewGone(ViewIds.actv_free_serialNumber,true);
        }
        holder.setViewText(ViewIds.actv_search_titel, item.getSsid());
        // Distance is formatted to two decimals by DecimalUtils and followed by the item's unit
        // string.
        holder.setViewText(ViewIds.actv_search_distance, DecimalUtils.formatTwoDecimals(item.getDistance())+item.getUnit());

        // The lambda captures the bind-time position; the listener is checked on each tap, so it
        // can be registered after binding.
        holder.findView(ViewIds.ll_search_child_layout).setOnClickListener(view -> {
            if (listener != null){
                listener.onChildClick(position, item);
            }
        });
    }

    public OnSearchChildClickListener listener;

    public interface OnSearchChildClickListener {
        void onChildClick(int position, DraroVelBean bean);
    }

    public void setListener(OnSearchChildClickListener listener) {
        this.listener = listener;
    }

}
