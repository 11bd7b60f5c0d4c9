/*
 * Shows network options as chips and highlights the one whose literal equals the stored selection.
 * A tap only reports the item to the listener; the highlight moves when setSelectedLiteral stores
 * a literal and redraws the whole list.
 */
package app.wifi.search;

import android.content.Context;
import android.view.View;

import com.evledex.richwifilib.bean.HeatEnumBean;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;

public class HeatNetworkAdapter extends BaseRecyclerAdapter<HeatEnumBean.Network> {

    // 记录当前选中项
    public String mSelectItem = "";

    public HeatNetworkAdapter(List<HeatEnumBean.Network> mDatas, Context context) {
        super(LayoutRes.item_heat_enum, mDatas, context);
    }

    @Override
    public void convert(BaseViewHolder holder, HeatEnumBean.Network item, int position) {
        holder.setViewText(ViewIds.heat_enum_text, item.getLiteral());
        // Matching is by text, not position, so the selection survives reordering, and every item
        // sharing that literal is highlighted.
        if (mSelectItem.equals(item.getLiteral())) {
            holder.setViewTextColor(ViewIds.heat_enum_text, getContext().getResources().getColor(ColorRes.color_0055f4));
            holder.setViewBackground(ViewIds.heat_enum_text, DrawableRes.light_blue_solid_6);
        } else {
            holder.setViewTextColor(ViewIds.heat_enum_text, getContext().getResources().getColor(ColorRes.color_444444));
            holder.setViewBackground(ViewIds.heat_enum_text, DrawableRes.white_solid_fillet_6);
        }

        // The listener is checked at click time, so one registered after binding still receives
        // taps.
        holder.findView(ViewIds.heat_enum_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNetworkSelected(item);
                }
            }
        });
    }

    // 接口回调
    public OnNetworkSelectedListener listener;

    public interface OnNetworkSelectedListener {
        void onNetworkSelected(HeatEnumBean.Network item);
    }

    public void setListener(OnNetworkSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中项
     * @param literal 选中的内容
     */
    public void setSelectedLiteral(String literal) {
        // Must not be null, since convert calls equals on it; a full refresh is used because the
        // previously highlighted row's position is not kept.
        mSelectItem = literal;
        notifyDataSetChanged();
    }

}
