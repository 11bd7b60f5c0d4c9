/*
 * Robolectric tests bind the Wi-Fi search adapters into real RecyclerViews, a FlowLayout and
 * ViewPagers inside a plain AppCompatActivity. They check the texts, visibility, colours and icons
 * of the rows, along with every listener call. Helpers build beans with two site names and lay out
 * lists so every row binds. They also read a row's text, colour or icon and click with the
 * debounce time zeroed. Each adapter listener appends a value to the shared events list, so the
 * order of callbacks across clicks is checked against one list.
 */
package app.wifi.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.evledex.richwifilib.bean.DraroVelBean;
import com.evledex.richwifilib.bean.NavigateMannerBean;
import com.evledex.richwifilib.bean.WifiNavigateBean;
import com.evledex.richwifilib.widget.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.TestStatics;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.ViewIds;
import app.util.DebouncedClickListener;
import app.util.NearbyDistanceCalculator;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * Text colours expected for the selected item (BLUE) and for the unselected ones (GREY).
     */
    private static final int BLUE = 0xFF2756FF;
    private static final int GREY = 0xFFA7A8AB;

    private Activity activity;
    /**
     * Listener calls recorded in order, so one assertion can check several callbacks.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        TestStatics.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * SSID and connected SSID are set to the same value. The two site names, "<ssid> 1F" and
     * "<ssid> 2F", fill each row's nested site list.
     */
    private static DraroVelBean bean(String ssid, String distance, String unit) {
        DraroVelBean bean = new DraroVelBean(22.54, ssid, 114.05);
        bean.setSsid(ssid);
        bean.setConnSsid(ssid);
        bean.setDistance(distance);
        bean.setUnit(unit);
        bean.setSiteNameArray(Arrays.asList(ssid + " 1F", ssid + " 2F"));
        return bean;
    }

    /** Lays a list out as its screen would, which binds the rows and applies pending changes. */
    private static RecyclerView layout(RecyclerView list) {
        // Exact 1080×6000 specs give small lists room for every row. Without a layout pass,
        // findViewHolderForAdapterPosition returns null and notified changes stay pending.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return layout(list);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    private static int iconRes(View view) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so icons can
        // be compared with DrawableRes ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void click(View row, int id) {
        // lastClickTime is zeroed before each click, so a click right after an earlier one is not
        // measured against it.
        DebouncedClickListener.lastClickTime = 0;
        row.findViewById(id).performClick();
    }

    @Test
    public void wifiListShowsRecommendedAndConnectedRowsAndOpensOneSiteListAtATime() {
        DraroVelBean first = bean("CityWiFi", "1.50", "公里");
        DraroVelBean second = bean("Library", "80.00", "米");
        WifiListAdapter adapter = new WifiListAdapter(new ArrayList<>(), activity);
        adapter.setListener((viewId, bean, connected, position) -> events.add(viewId + " " + bean.getSsid() + " " + connected + " " + position));
        // The connected SSID is lower-case while the bean's is "CityWiFi", yet the first row shows
        // as connected, so the match ignores case.
        adapter.setConnectedSsid("citywifi");
        adapter.setItems(Arrays.asList(first, second));
        RecyclerView list = show(adapter);

        // The first row carries the "推荐" label, and its distance and unit are joined without a
        // space. Its connected layout replaces the free layout, while the second row shows the
        // reverse.
        View top = row(list, 0);
        assertEquals("CityWiFi", text(top, ViewIds.actv_free_areaName));
        assertEquals("1.50公里", text(top, ViewIds.actv_free_range));
        assertEquals("推荐", text(top, ViewIds.actv_free_serialNumber));
        assertEquals(View.VISIBLE, top.findViewById(ViewIds.actv_free_serialNumber).getVisibility());
        assertEquals(View.GONE, top.findViewById(ViewIds.placeholder_veiw).getVisibility());
        assertEquals(View.GONE, top.findViewById(ViewIds.cl_free_parentLayout).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(ViewIds.cl_wifi_connected_layout).getVisibility());
        View next = row(list, 1);
        assertEquals("80.00米", text(next, ViewIds.actv_free_range));
        assertEquals(View.GONE, next.findViewById(ViewIds.actv_free_serialNumber).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(ViewIds.placeholder_veiw).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(ViewIds.cl_free_parentLayout).getVisibility());
        assertEquals(View.GONE, next.findViewById(ViewIds.cl_wifi_connected_layout).getVisibility());

        // Opening the connected row's sites shows them as usable; opening the next closes it.
        click(top, ViewIds.actv_free_distance);
        // The list is laid out again to apply the change from the click, and the nested site list
        // is laid out so its rows exist.
        RecyclerView sites = layout(list).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.rv_free_detailedWifi);
        assertEquals(View.VISIBLE, sites.getVisibility());
        assertEquals("CityWiFi 2F", text(layout(sites).getChildAt(1), ViewIds.actv_free_chid_name));
        // Sites of the connected row use the usable icon, and the other row's sites use the
        // invalid icon.
        assertEquals(DrawableRes.icon_item_child_wifi_usable, iconRes(sites.getChildAt(1).findViewById(ViewIds.aciv_free_child_img)));
        // Opening the second row's sites closes the first row's, so only one site list is open at
        // a time.
        click(row(list, 1), ViewIds.actv_free_distance);
        layout(list);
        assertEquals(View.GONE, row(list, 0).findViewById(ViewIds.rv_free_detailedWifi).getVisibility());
        RecyclerView nextSites = row(list, 1).findViewById(ViewIds.rv_free_detailedWifi);
        assertEquals(View.VISIBLE, nextSites.getVisibility());
        assertEquals(DrawableRes.icon_item_child_wifi_invalid, iconRes(layout(nextSites).getChildAt(0).findViewById(ViewIds.aciv_free_child_img)));
        // Tapping the open row again hides its sites and resets selectedPosition to -1.
        click(row(list, 1), ViewIds.actv_free_distance);
        assertEquals(View.GONE, nextSites.getVisibility());
        assertEquals(-1, adapter.selectedPosition);

        // Navigation reports the clicked view id, the bean, false and position 1. The disconnect
        // tap on the connected row reports sl_home_wifiLayout rather than the id that was tapped.
        click(row(list, 1), ViewIds.sl_home_navigLayout);
        click(row(list, 0), ViewIds.actv_free_disconnect);
        assertEquals(Arrays.asList(ViewIds.sl_home_navigLayout + " Library false 1",
                ViewIds.sl_home_wifiLayout + " CityWiFi true 0"), events);
    }

    @Test
    public void distancesSwitchToKilometresPastOneHundredMetresAndSearchRowsShowThem() {
        // Distance and unit start as null, and computeDistances fills both from the reference
        // point (22.54, 114.05).
        DraroVelBean near = bean("Kiosk", null, null);
        near.setLatitude(22.5405);
        near.setLongitude(114.05);
        DraroVelBean far = bean("Park", null, null);
        far.setLatitude(22.55);
        far.setLongitude(114.05);
        // Worked numbers: 0.0005° of latitude is about 55.6 m, which stays in metres, while 0.01°
        // is about 1112 m, which becomes "1.11" in kilometres with two decimals.
        NearbyDistanceCalculator.computeDistances(Arrays.asList(near, far), new LatLng(22.54, 114.05));
        assertEquals("米", near.getUnit());
        assertEquals(55.6, Double.parseDouble(near.getDistance()), 0.5);
        assertEquals("公里", far.getUnit());
        assertEquals("1.11", far.getDistance());

        // Only the first search row shows the "推荐" label. A row click reports its position and
        // bean, which gives "1 Park".
        SearchChildAdapter adapter = new SearchChildAdapter(Arrays.asList(near, far), activity);
        adapter.setListener((position, bean) -> events.add(position + " " + bean.getSsid()));
        RecyclerView list = show(adapter);
        assertEquals("推荐", text(row(list, 0), ViewIds.actv_free_serialNumber));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(ViewIds.actv_free_serialNumber).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(ViewIds.actv_free_serialNumber).getVisibility());
        assertEquals("Park", text(row(list, 1), ViewIds.actv_search_titel));
        assertEquals("1.11公里", text(row(list, 1), ViewIds.actv_search_distance));
        // The metre row shows the calculator's string unchanged with the unit appended.
        assertEquals(near.getDistance() + "米", text(row(list, 0), ViewIds.actv_search_distance));
        row(list, 1).performClick();
        assertEquals(Arrays.asList("1 Park"), events);
    }

    @Test
    public void tabAndMannerRowsMarkTheSelectionInBlue() {
        // Tab 0 starts selected in blue. Clicking tab 1 moves the blue colour to it and reports
        // index 1 to the listener.
        SearchTabAdapter tabs = new SearchTabAdapter(new ArrayList<>(Arrays.asList(bean("A", "1", "米"), bean("B", "2", "米"))), activity);
        tabs.setOnTabSelectedListener(events::add);
        RecyclerView tabList = show(tabs);
        assertEquals("1", text(row(tabList, 0), ViewIds.actv_search_text));
        assertEquals(BLUE, color(row(tabList, 0), ViewIds.actv_search_text));
        assertEquals(GREY, color(row(tabList, 1), ViewIds.actv_search_text));
        row(tabList, 1).findViewById(ViewIds.actv_search_text).performClick();
        layout(tabList);
        assertEquals(GREY, color(row(tabList, 0), ViewIds.actv_search_text));
        assertEquals(BLUE, color(row(tabList, 1), ViewIds.actv_search_text));
        assertEquals(Arrays.asList(1), events);

        // the list that the adapter holds, edited and handed back, keeps its rows
        tabs.items.add(bean("C", "3", "米"));
        // The adapter's own list is edited and passed back, and the adapter still counts three
        // rows afterwards.
        tabs.setItems(tabs.items);
        assertEquals(3, tabs.getItemCount());

        // The first manner starts selected. Clicking the second recolours both rows and reports
        // its title, so events then holds the tab index followed by "驾车".
        List<NavigateMannerBean> manners = Arrays.asList(new NavigateMannerBean("1", "步行"), new NavigateMannerBean("2", "驾车"));
        NavigateMannerAdapter mannerAdapter = new NavigateMannerAdapter(manners, activity, (bean, position) -> events.add(bean.getTitle()));
        RecyclerView mannerList = show(mannerAdapter);
        assertEquals("步行", text(row(mannerList, 0), ViewIds.actv_manner_name));
        assertEquals(BLUE, color(row(mannerList, 0), ViewIds.actv_manner_name));
        row(mannerList, 1).findViewById(ViewIds.actv_manner_name).performClick();
        layout(mannerList);
        assertEquals(GREY, color(row(mannerList, 0), ViewIds.actv_manner_name));
        assertEquals(BLUE, color(row(mannerList, 1), ViewIds.actv_manner_name));
        assertEquals(Arrays.asList(1, "驾车"), events);
    }

    @Test
    public void navigateRowsShowKilometresDurationAndTheModeIcon() {
        // Worked numbers: 1500 m shows as "2公里" and 300 m as "1公里". 600 s shows as 10 minutes, and
        // 3700 s (1 h 1 min 40 s) as "1小时1分钟". Only the first row gets the fastest-route suffix.
        WifiNavigateBean fastest = new WifiNavigateBean(1500f, 600);
        WifiNavigateBean other = new WifiNavigateBean(300f, 3700);
        WifiNavigateAdapter adapter = new WifiNavigateAdapter(Arrays.asList(fastest, other), activity, 2,
                (view, bean, position) -> events.add(view.getId() + " " + position));
        RecyclerView list = show(adapter);
        assertEquals("2公里 最快路线", text(row(list, 0), ViewIds.actv_navigate_distance));
        assertEquals("10分钟", text(row(list, 0), ViewIds.actv_navigate_title));
        assertEquals("1公里", text(row(list, 1), ViewIds.actv_navigate_distance));
        assertEquals("1小时1分钟", text(row(list, 1), ViewIds.actv_navigate_title));
        // Mode 2 selects the driving icon. Mode 0 selects the walking icon, as checked below.
        assertEquals(DrawableRes.icon_navig_driving, iconRes(row(list, 0).findViewById(ViewIds.iv_navig_icon)));
        row(list, 1).findViewById(ViewIds.actv_navigate_go).performClick();
        assertEquals(Arrays.asList(ViewIds.actv_navigate_go + " 1"), events);

        // A null listener is accepted when rows are only bound.
        RecyclerView walking = show(new WifiNavigateAdapter(Arrays.asList(fastest), activity, 0, null));
        assertEquals(DrawableRes.icon_navig_walk, iconRes(row(walking, 0).findViewById(ViewIds.iv_navig_icon)));
    }

    @Test
    public void flowRecordsBindTheirTextsAndReportTheTappedOne() {
        // setAdapter adds one child view per record. Clicking a child reports its text.
        FlowLayout flow = new FlowLayout(activity);
        FlowRecordAdapter adapter = new FlowRecordAdapter(activity, Arrays.asList("地铁站", "图书馆"));
        adapter.setOnRecordClickListener(events::add);
        flow.setAdapter(adapter);
        assertEquals(2, flow.getChildCount());
        assertEquals("图书馆", ((TextView) flow.getChildAt(1)).getText().toString());
        flow.getChildAt(1).performClick();
        assertEquals(Arrays.asList("图书馆"), events);
    }

    @Test
    public void freeWifiPagerBuildsAPagePerBeanAndReportsItsButtons() {
        // Both beans share an SSID, yet only the first page shows as connected.
        DraroVelBean first = bean("CityWiFi", "0.5", "公里");
        DraroVelBean second = bean("CityWiFi", "2", "公里");
        FreeWifiPagerAdapter adapter = new FreeWifiPagerAdapter(activity, null);
        adapter.setItemListener(new FreeWifiPagerAdapter.OnItemActionListener() {
            @Override
            public void onNavigate(View view, DraroVelBean bean) {
                events.add("navigate " + bean.getDistance());
            }

            @Override
            public void onDisconnect(DraroVelBean bean) {
                events.add("disconnect " + bean.getDistance());
            }
        });
        adapter.setConnectedSsid("citywifi");
        adapter.setBeans(Arrays.asList(first, second));
        ViewPager pager = new ViewPager(activity);
        // The pager is set as content, so it is attached to a window before being measured and
        // laid out.
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);

        // Both pages are children of the pager, but child order is not relied upon. Each page is
        // filed by the index stored as the tag on its area-name view.
        assertEquals(2, pager.getChildCount());
        View[] pages = new View[2];
        for (int i = 0; i < 2; i++) {
            View page = pager.getChildAt(i);
            pages[(Integer) page.findViewById(ViewIds.actv_free_areaName).getTag()] = page;
        }
        // The distance "0.5" is shown with two decimals, as "0.50公里".
        assertEquals("0.50公里", text(pages[0], ViewIds.actv_free_range));
        assertEquals(View.VISIBLE, pages[0].findViewById(ViewIds.cl_wifi_connected_layout).getVisibility());
        assertEquals(View.GONE, pages[0].findViewById(ViewIds.cl_free_parentLayout).getVisibility());
        assertEquals(View.GONE, pages[1].findViewById(ViewIds.cl_wifi_connected_layout).getVisibility());
        assertEquals(View.VISIBLE, pages[1].findViewById(ViewIds.cl_free_parentLayout).getVisibility());

        View sites = pages[1].findViewById(ViewIds.rv_free_detailedWifi);
        assertEquals(View.GONE, sites.getVisibility());
        // The toggle changes visibility right away, without another layout pass.
        pages[1].findViewById(ViewIds.actv_free_distance).performClick();
        assertEquals(View.VISIBLE, sites.getVisibility());
        pages[1].findViewById(ViewIds.actv_free_distance).performClick();
        assertEquals(View.GONE, sites.getVisibility());

        click(pages[1], ViewIds.sl_home_navigLayout);
        click(pages[0], ViewIds.actv_free_disconnect);
        // Listeners receive the beans' raw distance strings, not the formatted ones.
        assertEquals(Arrays.asList("navigate 2", "disconnect 0.5"), events);
    }

    @Test
    public void navigatorTitleClickMovesThePager() {
        ViewPager pager = new ViewPager(activity);
        // Three beans back the pager, matching the three titles, so title index 2 is a valid page.
        pager.setAdapter(new FreeWifiPagerAdapter(activity, Arrays.asList(bean("A", "1", "米"), bean("B", "2", "米"), bean("C", "3", "米"))));
        activity.setContentView(pager);
        NavigatorTabAdapter adapter = new NavigatorTabAdapter(pager, Arrays.asList("附近", "收藏", "历史"),
                ColorRes.color_a7a8ab, ColorRes.color_2756ff, 15, true);
        assertEquals(3, adapter.getCount());
        TextView title = (TextView) adapter.getTitleView(activity, 2);
        assertEquals("历史", title.getText().toString());
        // Clicking a title moves the pager to that title's index.
        title.performClick();
        assertEquals(2, pager.getCurrentItem());
    }
}
