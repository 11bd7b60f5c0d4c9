/*
 * ViewPager adapter that shows one page per bean, with its SSID, formatted distance and an
 * expandable site list. The bean list is owned here: the constructor and setBeans copy into it.
 * setBeans and a changed connected SSID call notifyDataSetChanged, which rebuilds every page
 * because getItemPosition returns POSITION_NONE. instantiateItem inflates and wires each page,
 * adds it to the container and returns the view as its key, and destroyItem removes it. Clicks
 * reach the outside through OnItemActionListener.
 */
package app.wifi.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evledex.richwifilib.bean.DraroVelBean;
import com.evledex.richwifilib.widget.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.DebouncedClickListener;
import app.util.DecimalUtils;
import app.util.StringUtils;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter with one page per nearby access point in beans; every page is inflated fresh in instantiateItem
 * and never reused.
 */
public class FreeWifiPagerAdapter extends PagerAdapter {

    public Context context;

    public List<DraroVelBean> beans = new ArrayList<>();

    public String connectedSsid = "";

    public void setConnectedSsid(String connectedSsid) {
        // Input that isBlank reports as blank returns early, so this setter never replaces the
        // stored SSID with such a value.
        if (StringUtils.isBlank(connectedSsid)) {
            return;
        }
        if (!connectedSsid.equals(this.connectedSsid)) {
            this.connectedSsid = connectedSsid;
            // Calls notifyDataSetChanged() only when the SSID actually changed, so an unchanged value does not
            // rebuild every page.
            notifyDataSetChanged();
        }
    }

    public void setBeans(List<DraroVelBean> beans) {
        // A null list is ignored and leaves the current pages unchanged.
        if (beans != null) {
            this.beans.clear();
            this.beans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    public OnItemActionListener itemListener;

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public FreeWifiPagerAdapter(Context context, List<DraroVelBean> beans) {
        this.context = context;
        if (beans != null) {
            this.beans.clear();
            this.beans.addAll(beans);
        }
    }


    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * 判断instantiateItem(ViewGroup, int) 函数所返回来的Key与一个页面视图是否是 * 相同的
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the inflated view itself.
        return view == object;
    }

    /**
     * 在给定的位置创建View，添加到ViewGroup 对象里，并且返回当前页面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and then added to container below, since a PagerAdapter adds its
        // own page view.
        View v = View.inflate(context, LayoutRes.item_search_free_wifi, null);
        AppCompatTextView distance = v.findViewById(ViewIds.actv_free_distance);
        AppCompatTextView router = v.findViewById(ViewIds.actv_free_areaName);
        AppCompatTextView name = v.findViewById(ViewIds.actv_free_wifi_name);
        AppCompatTextView range = v.findViewById(ViewIds.actv_free_range);
        RecyclerView child = v.findViewById(ViewIds.rv_free_detailedWifi);
       ShadowLayout navigLayout = v.findViewById(ViewIds.sl_home_navigLayout);
        ShadowLayout wifiLayout = v.findViewById(ViewIds.sl_home_wifiLayout);
        AppCompatTextView disconnect = v.findViewById(ViewIds.actv_free_disconnect);
        ConstraintLayout parentLayout = v.findViewById(ViewIds.cl_free_parentLayout);
        ConstraintLayout connectedLayout = v.findViewById(ViewIds.cl_wifi_connected_layout);



        DraroVelBean bean = beans.get(position);
        // The router view carries its page position as its tag.
        router.setTag(position);
        router.setText(bean.getSsid());
        name.setText(bean.getSsid());
        // The distance goes through formatTwoDecimals and the bean's unit is appended with no
        // separator.
        range.setText(DecimalUtils.formatTwoDecimals(bean.getDistance()) + bean.getUnit());


        navigLayout.setClickable(true);
        wifiLayout.setClickable(true);
        // Only the first page can show the connected layout, and only when its connSsid equals
        // connectedSsid. For example, with connectedSsid "A", a bean whose connSsid is "A" gets
        // the connected layout at position 0 but the normal layout at position 1.
        if(connectedSsid.equals(bean.getConnSsid()) && position==0){
            parentLayout.setVisibility(View.GONE);
            connectedLayout.setVisibility(View.VISIBLE);
        }else{
            parentLayout.setVisibility(View.VISIBLE);
            connectedLayout.setVisibility(View.GONE);
        }

        // Each new page starts with its site list collapsed and the down icon shown; the toggle on
        // distance changes only the list's visibility.
        child.setVisibility(View.GONE);
        distance.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(DrawableRes.icon_item_down_hide), null);

        container.addView(v);
        // Runs after addView; the site list gets its own layout manager and a ChildWifiAdapter
        // marked usable.
        setupSiteList(child, beans.get(position), true);
        distance.setOnClickListener(createToggleListener(child, position));
        wifiLayout.setOnClickListener(createClickListener(bean));
        navigLayout.setOnClickListener(createClickListener(bean));
        disconnect.setOnClickListener(view -> {
            itemListener.onDisconnect(bean);
        });

        return v;
    }

    public List<DraroVelBean> getBeans() {
        return beans;
    }

    /**
     * Debounced listener shared by the wifi and navigation layouts. It drops the click when no
     * itemListener is set, and otherwise passes the clicked view along with the bean.
     */
    public final DebouncedClickListener createClickListener(DraroVelBean bean) {
        return new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (itemListener != null) {
                    itemListener.onNavigate(v, bean);
                }
            }
        };
    }

    public final View.OnClickListener createToggleListener(RecyclerView child, int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                } else {
                    child.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    public final void setupSiteList(RecyclerView rv, DraroVelBean parent, boolean usable) {
        // The layout manager is set before the null check, so the list has one even when no
        // adapter is attached.
        rv.setLayoutManager(new LinearLayoutManager(context));
        if (parent == null) {
            return;
        }
        ChildWifiAdapter adapter = new ChildWifiAdapter(parent.getSiteNameArray(), context);
        adapter.setUsable(usable);
        rv.setAdapter(adapter);
    }


    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem returned as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager every page has moved, so each notifyDataSetChanged() call destroys and
        // recreates all pages.
        return POSITION_NONE;
    }

    /**
     * Callbacks for a page's navigate action, from the wifi or navigation layout, and its
     * disconnect action.
     */
    public interface OnItemActionListener {
        void onNavigate(View view, DraroVelBean bean);
        void onDisconnect(DraroVelBean bean);
    }
}
