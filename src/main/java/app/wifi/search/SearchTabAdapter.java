/*
 * Row of numbered tab buttons, one per bean, each labelled with its 1-based position. The tab at
 * selectedIndex gets the selected background and text color, and the rest get the unselected pair.
 * A click moves the selection and reports it through OnTabSelectedListener.
 */
package app.wifi.search;

import android.content.Context;

import com.evledex.richwifilib.bean.DraroVelBean;

import java.util.List;

import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;

public class SearchTabAdapter extends BaseRecyclerAdapter<DraroVelBean> {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public int selectedIndex = 0;
    public OnTabSelectedListener tabListener;

    public SearchTabAdapter(List<DraroVelBean> beans, Context context) {
        super(LayoutRes.item_search_tab, beans, context);
    }

    @Override
    public void bindItem(BaseViewHolder holder, DraroVelBean bean, final int position) {
        holder.setViewText(ViewIds.actv_search_text, String.valueOf(position + 1));
        if (selectedIndex == position) {
            holder.setViewBackground(ViewIds.actv_search_text, DrawableRes.white_solid_border_6);
            holder.setViewTextColor(ViewIds.actv_search_text, getContext().getResources().getColor(ColorRes.color_2756ff));
        } else {
            holder.setViewBackground(ViewIds.actv_search_text, DrawableRes.gray_hollow_border_6);
            holder.setViewTextColor(ViewIds.actv_search_text, getContext().getResources().getColor(ColorRes.color_a7a8ab));
        }

        // When no listener is set, a click does nothing, not even move the highlight; the position
        // used is the one bound here.
        holder.findView(ViewIds.actv_search_text).setOnClickListener((view) -> {
            if (tabListener != null) {
                updateSelected(position);
                tabListener.onTabSelected(position);
            }

        });
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    public void setSelectedIndex(int index) {
        // Changes the index without notifying, so the highlight only updates when the rows next
        // rebind; select refreshes at once.
        this.selectedIndex = index;
    }

    public void select(int index) {
        updateSelected(index);
    }

    public void updateSelected(int newIndex) {
        int old = selectedIndex;
        selectedIndex = newIndex;
        // Only the old and new rows rebind; for example, moving from 0 to 2 redraws items 0 and 2,
        // and the same index redraws that one row twice.
        notifyItemChanged(old);
        notifyItemChanged(selectedIndex);
    }
}
