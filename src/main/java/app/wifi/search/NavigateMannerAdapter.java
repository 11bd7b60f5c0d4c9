/*
 * Shows route-planning modes as buttons and highlights the one whose id equals selectedId. A tap
 * stores that id, reports the item and position to the listener given at construction, then
 * redraws every row so the old highlight clears.
 */
package app.wifi.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evledex.richwifilib.bean.NavigateMannerBean;

import java.util.List;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Explain：路径规划模式adapter
 */
public class NavigateMannerAdapter extends BaseRecyclerAdapter<NavigateMannerBean> {

    public OnMannerSelectedListener listener;

    /**
     * Starts as "1", so the item with id "1" is highlighted until a tap or setSelectedId changes
     * it.
     */
    public String selectedId = "1";

    public interface OnMannerSelectedListener {
        void onMannerSelected(NavigateMannerBean bean, int position);
    }

    public NavigateMannerAdapter(List<NavigateMannerBean> mDatas, Context context, OnMannerSelectedListener listener) {
        super(LayoutRes.item_navigate_manner, mDatas, context);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, final NavigateMannerBean item, final int position) {

        AppCompatTextView actv_manner_name = holder.findView(ViewIds.actv_manner_name);
        actv_manner_name.setText(item.getTitle());
        // Selection is by id, not position, so it holds if the list is reordered.
        if (item.getId().equals(selectedId)) {
            actv_manner_name.setBackgroundResource(DrawableRes.white_solid_border_6);
            actv_manner_name.setTextColor(getContext().getResources().getColor(ColorRes.color_2756ff));
            // Both branches set the default typeface, so a recycled view does not keep another
            // one.
            actv_manner_name.setTypeface(Typeface.DEFAULT);
        } else {
            actv_manner_name.setBackgroundResource(DrawableRes.gray_hollow_border_6);
            actv_manner_name.setTextColor(getContext().getResources().getColor(ColorRes.color_a7a8ab));
            actv_manner_name.setTypeface(Typeface.DEFAULT);
        }

        actv_manner_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before the callback, so the listener already sees the new value
                // in selectedId.
                selectedId = item.getId();
                listener.onMannerSelected(item, position);
                notifyDataSetChanged();
            }
        });
    }

    public void setSelectedId(String selectedId) {
        // Only stores the id; the highlight changes on the next rebind.
        this.selectedId = selectedId;
    }

}
