/*
 * Lists nearby points of interest with a title and a distance-and-snippet line, and marks one row
 * with a check mark; a tap moves the mark itself and then reports the chosen item.
 */
package app.wifi.search;

import android.content.Context;

import com.amap.api.services.core.PoiItem;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Explain：定位选择地址
 */
public class LocationSelectionAdapter extends BaseRecyclerAdapter<PoiItem> {

    public int selectedPosition = 0;

    public LocationSelectionAdapter(List<PoiItem> mDatas, Context context) {
        super(LayoutRes.item_location_selection, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, PoiItem item, int position) {
        holder.setViewText(ViewIds.tv_location_title, item.getTitle());
        // The distance value and the snippet are joined with " | " between them.
        holder.setViewText(ViewIds.tv_location_info, item.getDistance() + " | " + item.getSnippet());
        if (selectedPosition == position) {
            // The check mark shows on the selected row only.
            holder.setViewGone(ViewIds.iv_select_img, false);
        } else {
            holder.setViewGone(ViewIds.iv_select_img, true);
        }
        holder.findView(ViewIds.cl_location_layout).setOnClickListener(v -> {
            // The previous index is kept so both rows are rebound; e.g. tapping row 4 while row 1
            // is marked redraws rows 1 and 4.
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onLocationSelected(item);
            }
        });
    }

    public OnLocationSelectedListener listener;

    public void setListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; rows already on screen keep their mark until they are rebound.
        this.selectedPosition = selectedPosition;
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(PoiItem item);
    }

}
