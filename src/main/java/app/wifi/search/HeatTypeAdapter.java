/*
 * Shows point-type labels with one highlighted by index; tapping a row reports it and then moves
 * the highlight itself.
 */
package app.wifi.search;

import android.content.Context;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.ColorRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Explain：点位类型Adapter
 */
public class HeatTypeAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public HeatTypeAdapter(List<String> mDatas, Context context) {
        super(LayoutRes.item_heat_net_type, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, String item, int position) {
        holder.setViewText(ViewIds.tv_heat_net_text, item);
        if (selectedPosition == position) {
            holder.setViewTextColor(ViewIds.tv_heat_net_text, getContext().getResources().getColor(ColorRes.color_0055f4));
        } else {
            holder.setViewTextColor(ViewIds.tv_heat_net_text, getContext().getResources().getColor(ColorRes.color_444444));
        }

        holder.findView(ViewIds.ll_heat_type_layout).setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before the selection moves, so during the callback
                // selectedPosition still holds the previous index.
                listener.onTypeSelected(position, item);
            }
            setSelectedPosition(position);
        });
    }

    public OnHeatTypeSelectedListener listener;

    public interface OnHeatTypeSelectedListener {
        void onTypeSelected(int position, String item);
    }

    public void setListener(OnHeatTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Only the old and new rows are rebound; e.g. moving from 0 to 2 redraws rows 0 and 2, and
        // choosing the same row redraws it twice.
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedPosition);
    }



}
