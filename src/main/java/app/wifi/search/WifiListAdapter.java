/*
 * Drives the Wi-Fi list: each row shows one access point with its distance, navigation and Wi-Fi
 * buttons, and a nested site list built with ChildWifiAdapter. At most one row is expanded,
 * tracked by selectedPosition with -1 for none; tapping the distance text opens, moves or closes
 * it through notifyItemChanged rebinds. Row 0 switches to the connected layout when its connSsid
 * equals connectedSsid, and is labelled recommended once onDataChanged has run. Button taps pass
 * through DebouncedClickListener to one OnWifiActionListener.
 */
package app.wifi.search;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseRecyclerAdapter;
import app.base.ui.BaseViewHolder;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;

import com.evledex.richwifilib.bean.DraroVelBean;

import java.util.List;

public class WifiListAdapter extends BaseRecyclerAdapter<DraroVelBean> {

    public interface OnWifiActionListener {
        /**
         * viewId names the tapped button, isConnected says whether the row was in the connected
         * layout, and position is the index at bind time.
         */
        void onActionClick(int viewId, DraroVelBean bean, boolean isConnected, int position);
    }

    public int selectedPosition = -1;
    public OnWifiActionListener listener;
    /**
     * Compared with each item's connSsid on bind; only row 0 can show as connected.
     */
    public String connectedSsid = "";

    /**
     * Set true in onDataChanged and not reset anywhere in this class, so the recommended label is
     * withheld only until the first data change.
     */
    public boolean hasInitialized = false;


    public WifiListAdapter(List<DraroVelBean> mDatas, Context context) {
        super(LayoutRes.item_free_wifi, mDatas, context);
        selectedPosition = -1;
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        hasInitialized = true; // 数据已经加载过一次
    }


    @Override
    public void convert(BaseViewHolder holder, DraroVelBean item, int position) {
        AppCompatTextView areaName = holder.findView(ViewIds.actv_free_areaName);
        AppCompatTextView wifiTitle = holder.findView(ViewIds.actv_free_wifi_name);

        // 推荐 Wi-Fi：数据加载后的第一条
        if (hasInitialized && position==0) {
            showRecommendedLayout(holder, areaName);
        }
        // 普通显示
        else {
            showNormalLayout(holder, areaName);
        }
        areaName.setText(item.getSsid());
        wifiTitle.setText(item.getSsid());
        holder.setViewText(ViewIds.actv_free_range,item.getDistance()+item.getUnit());

        // Re-enabled on every bind, so a recycled holder starts with both buttons clickable.
        holder.setViewClickable(ViewIds.sl_home_navigLayout,true);
        holder.setViewClickable(ViewIds.sl_home_wifiLayout,true);


        // Needs both an SSID match and index 0; e.g. a matching item at position 3 still gets the
        // normal layout.
        boolean isConnectedWifi = item.getConnSsid().equals(connectedSsid)&& position==0;
        if (isConnectedWifi) {
            holder.setViewGone(ViewIds.cl_free_parentLayout,true);
            holder.setViewGone(ViewIds.cl_wifi_connected_layout,false);
        } else {
            holder.setViewGone(ViewIds.cl_free_parentLayout,false);
            holder.setViewGone(ViewIds.cl_wifi_connected_layout,true);
        }

        // A fresh child adapter per bind makes the site icons follow this row's connected state.
        bindDetailList(holder, item,isConnectedWifi);


        // Expansion comes only from selectedPosition, so a recycled holder does not carry another
        // row's open state.
        setDetailsVisible(holder, (selectedPosition == position));

        // 距离点击
        holder.findView(ViewIds.actv_free_distance).setOnClickListener(createDistanceClickListener(holder, position));

        // 导航按钮
        holder.findView(ViewIds.sl_home_navigLayout).setOnClickListener(
                createActionListener(ViewIds.sl_home_navigLayout, item, isConnectedWifi, position));

        // WIFI按钮
        holder.findView(ViewIds.sl_home_wifiLayout).setOnClickListener(
                createActionListener(ViewIds.sl_home_wifiLayout, item, isConnectedWifi, position));

        // 断开当前连接
        holder.findView(ViewIds.actv_free_disconnect).setOnClickListener(
                createActionListener(ViewIds.sl_home_wifiLayout, item, true , position));

    }

    /**
     * 推荐布局显示
     */
    public final void showRecommendedLayout(BaseViewHolder holder, View areaName) {
        holder.setViewGone(ViewIds.actv_free_serialNumber,false);
        holder.setViewGone(ViewIds.placeholder_veiw,true);
        // 设置显示文本
        holder.setViewText(ViewIds.actv_free_serialNumber, getContext().getString(StringRes.recommend));

        // 修改 areaName 的 leftMargin
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) areaName.getLayoutParams();
        // 8dp offsets the area name from the label; showNormalLayout sets it back to 0 because
        // holders are recycled.
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 8);
        areaName.setLayoutParams(lp);
    }

    /**
     * 普通布局显示
     */
    public final void showNormalLayout(BaseViewHolder holder, View areaName) {
        // Undoes each change of showRecommendedLayout so a recycled recommended holder looks
        // normal.
        holder.setViewGone(ViewIds.actv_free_serialNumber,true);
        holder.setViewGone(ViewIds.placeholder_veiw,false);

        // 设置 leftMargin
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) areaName.getLayoutParams();
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 0);
        areaName.setLayoutParams(lp);
    }


    /**
     * 点击按钮类型
     */
    public final View.OnClickListener createActionListener(int viewId, DraroVelBean bean, boolean isConnected, int position) {
        // Reports through onDebouncedClick; the disconnect link also comes here with the Wi-Fi
        // button's id and isConnected forced true, so the listener gets the same id with the
        // connected flag set.
        return new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onActionClick(viewId, bean, isConnected, position);
            }
        };
    }
    /**
     * 点击距离type
     */
    public final View.OnClickListener createDistanceClickListener(BaseViewHolder holder, int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Three cases: nothing open, e.g. tapping row 3 stores 3 and rebinds it expanded;
                // another row open, e.g. 3 open and row 5 tapped, rebinds 3 collapsed and 5
                // expanded; the same row tapped toggles its own views.
                if (selectedPosition == -1) {
                    selectedPosition = position;
                    // 首次点击，显示
                    refreshItem(selectedPosition);

                } else {
                    if (selectedPosition != position) {
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        refreshItem(oldPosition);   // 隐藏上一个
                        refreshItem(selectedPosition); // 显示当前的
                    } else {
                        // 点击的是当前 item，正常切换逻辑
                        View detailList = holder.findView(ViewIds.rv_free_detailedWifi);
                        if (selectedPosition == position) {
                            if (detailList.getVisibility() == View.VISIBLE) {
                                setDetailsVisible(holder, false);
                                selectedPosition = -1;
                            } else {
                                selectedPosition = position;
                                setDetailsVisible(holder, true);
                            }
                        }
                    }
                }

            }
        };

    }

    /**
     * 绑定子列表数据
     */
    public final void bindDetailList(BaseViewHolder holder, DraroVelBean item,boolean isConnected) {
        // A new LinearLayoutManager and ChildWifiAdapter are set on each bind, replacing what the
        // recycled holder had.
        RecyclerView recyclerView = holder.findView(ViewIds.rv_free_detailedWifi);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChildWifiAdapter adapter = new ChildWifiAdapter(item.getSiteNameArray(), getContext());
        // Site icons show as usable only for the connected row.
        adapter.setUsable(isConnected);
        recyclerView.setAdapter(adapter);
    }

    public void refreshSelected() {
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 刷新指定 item，刷新箭头和布局
     */
    public void refreshItem(int position) {
        // Negative indexes, such as -1 for no selection, are ignored.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }


    /***
     * 设置Wi-Fi详细信息的显示或隐藏状态，
     * 并更新距离文本的显示图标
     * @param holder     当前Item的ViewHolder实例
     * @param show 是否显示详细信息
     */
    public final void setDetailsVisible(BaseViewHolder holder, boolean show) {
        View detailList = holder.findView(ViewIds.rv_free_detailedWifi);
        AppCompatTextView distanceText = holder.findView(ViewIds.actv_free_distance);
        // The arrow on the distance text sits at its right end: up while the list is open, down
        // while closed.
        if (show) {
            detailList.setVisibility(View.VISIBLE);
            distanceText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getContext().getResources().getDrawable(DrawableRes.icon_item_up_show),null);
        } else {
            detailList.setVisibility(View.GONE);
            distanceText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getContext().getResources().getDrawable(DrawableRes.icon_item_down_hide),null);
        }
    }


    public void setConnectedSsid(String connectedSsid) {
        this.connectedSsid = connectedSsid;
        // Only row 0 is refreshed because the connected layout applies to position 0 alone.
        notifyItemChanged(0);
    }


    public void setListener(OnWifiActionListener listener) {
        this.listener = listener;
    }
}
