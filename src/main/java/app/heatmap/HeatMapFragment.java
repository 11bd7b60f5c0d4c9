/*
 * Shows a map with a heat layer of hexagonal signal cells for the on-screen area, filtered by a
 * chosen operator and network type. On create, the map, its location source and its custom style
 * are set up first; then the views are wired and the operator and network option lists are
 * requested from the presenter. Once showHeatType stores the first option of each list, every
 * finished camera move, refresh click or option choice goes through reloadHeatMap, which clears
 * the map, re-pins the center marker and sends the four visible corners as a query. showHeatChart
 * then draws one polygon per returned cell, while the location callbacks keep the latest fix in
 * lastLocation for the locate button and showHeatType.
 */
package app.heatmap;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.api.PageJumpUtils;
import com.evledex.richwifilib.bean.HeatEnumBean;
import com.evledex.richwifilib.bean.HeatQueryBean;
import com.evledex.richwifilib.bean.NewHeatChartBean;
import com.evledex.richwifilib.ui.FeedbackInfoActivity;
import com.uber.h3core.H3Core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.ui.BasePresenterFragment;
import app.binding.Fragment5gHeatBinding;
import app.config.AppDefaults;
import app.config.RequestCodes;
import app.dialog.PermissionPromptDialog;
import app.drarovel.view.HeatChartView;
import app.presenter.HeatPresenter;
import app.resources.StyleRes;
import app.resources.DrawableRes;
import app.resources.ArrayRes;
import app.resources.ViewIds;
import app.util.AppInfoUtils;
import app.util.AssetUtils;
import app.util.FileLogger;
import app.util.MapMarkerHelper;
import app.util.NetworkUtils;
import app.util.PermissionUtils;
import app.util.PrefsManager;
import app.util.RateTier;
import app.util.ToastUtils;
import app.wifi.search.HeatNetworkAdapter;
import app.wifi.search.HeatTelecomsAdapter;
import app.wifi.search.HeatTypeAdapter;

/**
 * 热力图
 */
public class HeatMapFragment extends BasePresenterFragment<Fragment5gHeatBinding, HeatChartView, HeatPresenter> implements HeatChartView, View.OnClickListener, AMap.OnCameraChangeListener {

    public AMap aMap;
    public Marker centerMarker;
    /**
     * Compared with the truncated zoom in onCameraChangeFinish; while it is 0 that comparison is
     * skipped.
     */
    public int lastZoom = 0;
    public HeatTypeAdapter netTypeAdapter;//网络类型适配器
    public RecyclerView networkList;//网络列表
    public HeatNetworkAdapter networkAdapter;
    public RecyclerView telecomsList;//运营商列表
    public HeatTelecomsAdapter telecomsAdapter;
    public PopupWindow popupWindow;
    public HeatEnumBean.Network selectedNetwork;
    public HeatEnumBean.Telecoms selectedTelecoms;
    public String currentNetworkName = "";//当前网络名称
    public boolean dataLoaded = false;//是否已加载过系统和网络数据
    public LatLng lastLocation;//上次定位坐标
    // 定位蓝点样式
    public MyLocationStyle myLocationStyle;
    /**
     * Set by activate and cleared by deactivate; fixes are passed on to the map only while it is
     * non-null.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Lets a failed zero-coordinate fix open the permission prompt only once per fragment
     * instance.
     */
    public boolean firstLocate = true;

    // 统计连续点击次数
    public int clickCount = 0;

    public static HeatMapFragment newInstance() {
        return new HeatMapFragment();
    }

    @Override
    public HeatPresenter createPresenter() {
        return new HeatPresenter();
    }

    /**
     * Loading starts from initViews and onHiddenChanged instead, so this hook does nothing.
     */
    @Override
    public void lazyLoadData() {
    }

    @Override
    public void initDestroy() {
        // The location client is torn down before the map view; it is still null if activate never
        // ran, hence the check.
        super.initDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (locationClient != null)
            locationClient.onDestroy();
        //销毁地图
        binding.mapView.onDestroy();
    }


    @Override
    public void initOnCreate(Bundle savedInstanceState) {
        // initMap must run first, because initViews ends in refreshNetworkState and the later
        // callbacks such as queryHeatData and addCenterMarker read aMap.
        initMap(savedInstanceState);
        initViews();

        // 应用信息布局点击事件：连续点击三次显示应用信息
        binding.appInfoLayout.setOnClickListener(v -> {
            // The counter resets only on the third click, so any three clicks open the dialog,
            // however far apart they are.
            clickCount++;
            if (clickCount == 3) {
                clickCount = 0;
                String channelId = AppInfoUtils.getChannelId(getActivity());
                String channel = "未区分渠道";
                // Known channel ids map to a store label; any other id keeps the default label set
                // just above.
                switch (channelId) {
                    case "11000011":
                        channel = "pgyer";
                        break;
                    case "11000111":
                        channel = "mimi";
                        break;
                    case "11000211":
                        channel = "mi";
                        break;
                    case "11000311":
                        channel = "360";
                        break;
                    case "11000411":
                        channel = "huawei";
                        break;
                    case "11000511":
                        channel = "vivo";
                        break;
                    case "11000611":
                        channel = "oppo";
                        break;
                    default:
                        break;
                }
                Integer versionCode = AppInfoUtils.getVersionCode(getActivity());
                String versionName = AppInfoUtils.getVersionName(getActivity());
                StringBuilder sb = new StringBuilder();
                sb.append("渠道:").append(channel).append("\n");
                sb.append("\n当前版本名称:").append(versionName).append("\n");
                sb.append("\n当前版本号:").append(versionCode).append("\n");
                sb.append("\n审核状态:").append(AppDefaults.auditStatus).append("\n");
                sb.append("\n服务器访问地址:").append(AppCommonModule.getBaseUrl()).append("\n");
                // The dialog only displays text, so its result callback does nothing.
                PermissionPromptDialog appInfoDialog = new PermissionPromptDialog("应用信息", sb.toString(), false,
                        result -> {
                        });
                appInfoDialog.showNow(getChildFragmentManager(), "");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the option lists are requested again until
        // showHeatType has set dataLoaded.
        if (!hidden && !dataLoaded) {
            refreshNetworkState();
        }
    }

    /**
     * Called from initViews and from onHiddenChanged while dataLoaded is false.
     */
    public final void refreshNetworkState() {
        presenter.loadEnumData();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), "加载5G列表失败"+",失败原因:" + message);
    }


    @Override
    public void showHeatChart(List<NewHeatChartBean> list) {
        // Logs the list size, or null when no list came back.
        FileLogger.logInfo(FileLogger.callerTag(), "热力图：" + (list == null ? null : list.size()));
        if (list == null || list.size() == 0) {
            return;
        }
        // The cells are drawn on the UI thread, one polygon per bean, where the map is cleared too,
        // so a reload never races the drawing.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (NewHeatChartBean bean : list) {
                    drawHeatCell(bean);
                }
            }
        });
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(getContext(), "加载热力图数据失败"+",失败原因:" + message);

    }

    @Override
    public void showHeatType(HeatEnumBean enumBean) {
        // A null result leaves dataLoaded false, so onHiddenChanged will ask for the lists again.
        if (enumBean == null) return;
        dataLoaded = true;
        // Fresh lists and adapters are built on every call, and the popups opened in onClick use
        // whichever were built last.
        networkList = new RecyclerView(getContext());
        telecomsList = new RecyclerView(getContext());
        networkList.setLayoutManager(new LinearLayoutManager(getContext()));
        telecomsList.setLayoutManager(new LinearLayoutManager(getContext()));
        networkAdapter = new HeatNetworkAdapter(enumBean.getNetwork(), getContext());
        telecomsAdapter = new HeatTelecomsAdapter(enumBean.getTelecoms(), getContext());
        networkList.setAdapter(networkAdapter);
        telecomsList.setAdapter(telecomsAdapter);
        networkAdapter.setListener(new HeatNetworkAdapter.OnNetworkSelectedListener() {
            @Override
            public void onNetworkSelected(HeatEnumBean.Network network) {
                if (selectedNetwork == null) return;
                selectedNetwork = network;
                binding.netTypeText.setText(selectedNetwork.getLiteral());
                // popupWindow refers to the latest popup from showPopupList, which is the one
                // holding this list.
                popupWindow.dismiss();
                reloadHeatMap();
            }
        });
        telecomsAdapter.setListener(new HeatTelecomsAdapter.OnTelecomsSelectedListener() {
            @Override
            public void onTelecomsSelected(HeatEnumBean.Telecoms telecoms) {
                selectedTelecoms = telecoms;
                binding.systemText.setText(selectedTelecoms.getLiteral());
                popupWindow.dismiss();
                reloadHeatMap();
            }
        });
        // 默认选中第一个
        selectedNetwork = enumBean.getNetwork().get(0);
        // Together with the line above this reads element 0, so both lists in enumBean must be
        // non-empty; these two selections are what let queryHeatData run.
        selectedTelecoms = enumBean.getTelecoms().get(0);
        binding.netTypeText.setText(selectedNetwork.getLiteral());
        binding.systemText.setText(selectedTelecoms.getLiteral());
        // A fix that came before the lists moved the map without a query: load its view now.
        if (lastLocation != null) reloadHeatMap();
    }


    public final void initMap(Bundle savedInstanceState) {
        aMap = binding.mapView.getMap();
        binding.mapView.onCreate(savedInstanceState);
        // Sets the app default zoom before any fix; the first fix later recentres without changing
        // the zoom.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(AppDefaults.defaultZoom));
        // activate builds the location client once and keeps it while the field is non-null;
        // deactivate stops and destroys it and clears the field, so a later activate builds a new
        // one.
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
                FileLogger.logInfo(FileLogger.callerTag(), "activate-------------------");
                try {
                    locationListener = onLocationChangedListener;
                    if (locationClient == null) {
                        //初始化定位
                        locationClient = new AMapLocationClient(getActivity());
                        //初始化定位参数
                        locationOption = new AMapLocationClientOption();
                        //设置定位监听
                        locationClient.setLocationListener(new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                FileLogger.logInfo(FileLogger.callerTag(), "onLocationChanged-------------------");
                                if (locationListener != null && aMapLocation != null) {
                                    // A fix with both coordinates 0 and an error code counts as a
                                    // failure; a fix with an error code but non-zero coordinates
                                    // matches neither branch and is dropped.
                                    if (aMapLocation.getLongitude() == 0 && aMapLocation.getLatitude() == 0 && aMapLocation.getErrorCode() != 0) {
                                        FileLogger.logError(FileLogger.callerTag(), aMapLocation.getErrorInfo());
                                        if (firstLocate) {
                                            checkLocationPermission();
                                            firstLocate = false;
                                        }
                                    } else if (aMapLocation.getErrorCode() == 0) {
                                        // 设置定位刷新间隔
                                        aMap.getMyLocationStyle().interval(30 * 60 * 1000L);
                                        // After a good fix, the line above sets the map's style
                                        // interval to 30 * 60 * 1000 = 1,800,000 ms, which is 30
                                        // minutes, replacing the 2000 ms set in initMap.
                                        LatLng newLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                                        // Only the first good fix moves the camera; later fixes
                                        // update lastLocation without shifting the view.
                                        if (lastLocation == null) {
                                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(newLocation));
                                        }
                                        lastLocation = newLocation;
                                        // 显示定位蓝点
                                        locationListener.onLocationChanged(aMapLocation);
                                    }
                                }
                            }
                        });
                        //设置为高精度定位模式
                        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        //设置定位参数
                        locationClient.setLocationOption(locationOption);
                        //启动定位
                        locationClient.startLocation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void deactivate() {
                FileLogger.logInfo(FileLogger.callerTag(), "deactivate-------------------");
                locationListener = null;
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                }
                locationClient = null;
            }
        });
        // Each finished camera change reaches onCameraChangeFinish, which reloads the heat layer.
        aMap.setOnCameraChangeListener(this);
        // 开启蓝点
        aMap.setMyLocationEnabled(true);
        aMap.setTouchPoiEnable(true);
        // Both style files are read from the app assets and applied together.
        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(AssetUtils.readAssetBytes(getContext(), "style.data"))
                .setStyleExtraData(AssetUtils.readAssetBytes(getContext(), "style_extra.data"));
        aMap.setCustomMapStyle(styleOptions);
        // The center marker needs the projection, so it is added only once the map has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addCenterMarker();
            }
        });
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);           // 隐藏缩放控件
        uiSettings.setZoomGesturesEnabled(true);            // 支持缩放手势
        uiSettings.setScrollGesturesEnabled(true);          // 支持滑动手势
        uiSettings.setGestureScaleByMapCenter(true);       // 捏合为中心点缩放
        uiSettings.setMyLocationButtonEnabled(false);       // 使用自定义定位按钮
        uiSettings.setScaleControlsEnabled(true);          // 显示比例尺
        // 定位蓝点样式：隐藏精度圈
        myLocationStyle = new MyLocationStyle();
        // 每2秒刷新一次定位位置
        myLocationStyle.interval(2000L);
        myLocationStyle.myLocationType(5);
        // 使用自定义蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_map_my_maker));
        // A zero stroke width and a zero, fully transparent, fill color hide the accuracy circle
        // around the location icon.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.radiusFillColor(0);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    public final void showPopupList(RecyclerView view) {
        // Each call creates a new popup as wide as eumLayout and stores it in popupWindow,
        // replacing the reference to any earlier popup.
        popupWindow = new PopupWindow(view, binding.eumLayout.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), DrawableRes.white_bottom_solid_6));
        popupWindow.setAnimationStyle(StyleRes.popmenu_animation);
        // Focusable plus outside-touchable lets a tap outside the list close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.eumLayout, 0, 0);
    }

    public final void addCenterMarker() {
        // The previous marker is removed first, so this method keeps at most one center marker on
        // the map.
        if (centerMarker != null) centerMarker.remove();
        LatLng mapCenter = aMap.getCameraPosition().target;
        Projection projection = aMap.getProjection();
        // The camera target's pixel position is taken here, and setPositionByPixels below pins the
        // marker to that screen point, so it stays at the view center while the map pans.
        Point markerPoint = projection.toScreenLocation(mapCenter);
        // Anchor (0.5, 1.0) puts the bottom middle of the icon on the pinned point, so the tip of
        // the pin marks the center.
        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 1.0f)
                .setFlat(false)
                .zIndex(1)
                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_map_core_maker));
        centerMarker = aMap.addMarker(options);
        centerMarker.setToTop();
        // Marker 固定在屏幕上地图中心点的位置
        centerMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
    }

    public final HeatTypeAdapter.OnHeatTypeSelectedListener createNetTypeListener() {
        return new HeatTypeAdapter.OnHeatTypeSelectedListener() {
            @Override
            public void onTypeSelected(int position, String literal) {
                reloadHeatMap();
            }
        };
    }

    public final void initViews() {
        // The network type choices come from a string array resource in their resource order.
        List<String> typeList = Arrays.asList(getResources().getStringArray(ArrayRes.heat_net_type));
        netTypeAdapter = new HeatTypeAdapter(typeList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.netTypeList.setLayoutManager(layoutManager);
        binding.netTypeList.setAdapter(netTypeAdapter);
        netTypeAdapter.setListener(createNetTypeListener());

        // 根据当前运营商更新选中状态
        selectOperatorNetType();

        // 注册点击事件
        binding.locationIcon.setOnClickListener(this);
        binding.feedbackIcon.setOnClickListener(this);
        binding.refreshIcon.setOnClickListener(this);
        binding.netTypeText.setOnClickListener(this);
        binding.systemText.setOnClickListener(this);
        // 初始化热力图系统列表和网络列表
        refreshNetworkState();
    }

    /**
     * 根据当前运营商名称更新 adapter 选中状态
     */
    public void selectOperatorNetType() {
        // networkOperator must be non-null because contains is called on it; the first name
        // matched, in the order checked, gives index 0, 1 or 2, and with no match nothing changes.
        String networkOperator = NetworkUtils.getNetworkOperator(getContext());
        Integer operatorIdx = null;
        if (networkOperator.contains("电信")){
            operatorIdx = 0;
        } else if (networkOperator.contains("移动")) {
            operatorIdx = 1;
        } else if (networkOperator.contains("联通")) {
            operatorIdx = 2;
        }
        if (operatorIdx != null && netTypeAdapter != null) {
            netTypeAdapter.setSelectedPosition(operatorIdx);
        }
        // currentNetworkName only follows operators that matched one of the three names.
        if (operatorIdx != null && !currentNetworkName.equals(networkOperator)) {
            currentNetworkName = networkOperator;
        }
    }

    public final void reloadHeatMap() {
        // clear(true) removes markers and polygons, including the center marker, while keeping the
        // my-location layer, so the center marker is added back before the new query.
        aMap.clear(true);
        addCenterMarker();
        queryHeatData();
    }

    /**
     * 根据当前地图区域和筛选条件，获取热力图数据
     */
    public void queryHeatData() {
        // The query area is the four corners of what is currently on screen. They are sent as
        // farLeft, farRight, nearRight, nearLeft, so the points trace the visible quadrilateral as
        // one ring without crossing. Nothing is queried until the operator and network lists
        // have arrived.
        if (selectedTelecoms == null || selectedNetwork == null) return;
        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        LatLng farLeft = region.farLeft;
        LatLng farRight = region.farRight;
        LatLng nearLeft = region.nearLeft;
        LatLng nearRight = region.nearRight;

        HeatQueryBean queryBean = new HeatQueryBean();
        // A null name falls back to "All" for the operator and "G4" for the network; band is
        // always "All" and the region is a fixed city name.
        queryBean.setTelecoms(selectedTelecoms.getName() == null ? "All" : selectedTelecoms.getName());
        queryBean.setBand("All");
        queryBean.setNetwork(selectedNetwork.getName() == null ? "G4" : selectedNetwork.getName());
        queryBean.setRegion("深圳市");
        List<HeatQueryBean.Polygon> polygons = new ArrayList<>();
        polygons.add(new HeatQueryBean.Polygon(farLeft));
        polygons.add(new HeatQueryBean.Polygon(farRight));
        polygons.add(new HeatQueryBean.Polygon(nearRight));
        polygons.add(new HeatQueryBean.Polygon(nearLeft));
        queryBean.setPolygon(polygons);
        presenter.loadHeatChart(queryBean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.iv_heat_location) {//定位
            // startLocation runs only when permission is already granted. Otherwise a prompt is
            // shown, and this click does not start location.
            if (checkLocationPermission()) {
                startLocation();
            }
            // Whenever a fix is known, the zoom is reset at once and the camera then animates to
            // lastLocation, whether or not permission was granted on this click.
            if (lastLocation != null) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(AppDefaults.defaultZoom));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(lastLocation));
            }
        } else if (v.getId() == ViewIds.iv_heat_feedback) {//反馈
            // A missing token reads as the empty default; null or empty sends the user to the H5
            // login page instead of the feedback screen.
            String token = (String) PrefsManager.getInstance().get("TOKEN", "");
            //未登录跳转H5登录页面
            if (token == null || token.isEmpty()) {
                PageJumpUtils.jumpH5Login(getContext());
                return;
            }
            Intent intent = new Intent(getActivity(), FeedbackInfoActivity.class);
            getActivity().startActivity(intent);
        } else if (v.getId() == ViewIds.iv_heat_refresh) {//刷新
            reloadHeatMap();
        } else if (v.getId() == ViewIds.tv_heat_net_type) {//网络类型
            // selectedNetwork stays null until showHeatType runs, and networkList with it, so the
            // popup is refused before then.
            if (selectedNetwork == null) {
                ToastUtils.showToast(getContext(), "未加载到数据");
                return;
            }
            showPopupList(networkList);
            // The popup is shown first, then the adapter marks the entry whose literal equals the
            // text now displayed.
            networkAdapter.setSelectedLiteral(binding.netTypeText.getText().toString());
        } else if (v.getId() == ViewIds.tv_heat_system) {//系统
            // Same guard as above, for the operator list and telecomsList.
            if (selectedTelecoms == null) {
                ToastUtils.showToast(getContext(), "未加载到数据");
                return;
            }
            showPopupList(telecomsList);
            telecomsAdapter.setSelectedLiteral(binding.systemText.getText().toString());
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 更新缩放倍率
        AppDefaults.zoomRate = String.valueOf(RateTier.tierRate(cameraPosition.zoom));
        // zoomRate is refreshed on every finished camera change, before this guard; a reload is
        // skipped only when lastZoom is non-zero and equals the zoom cut to an int, for example
        // 15.8 gives 15, and otherwise every finished pan or zoom reloads.
        if (lastZoom != 0 && (int) cameraPosition.zoom == lastZoom) return;
        reloadHeatMap();
    }

    public void drawHeatCell(NewHeatChartBean bean) {
        if (bean == null) return;
        H3Core h3Core = H3Core.newSystemInstance();
        // 获取多边形边界点
        List<com.uber.h3core.util.LatLng> boundary = h3Core.cellToBoundary(bean.getH3());
        // cellToBoundary gives the cell's vertices as lat/lng pairs; the first six are copied into
        // the map's LatLng type, so the list needs at least six entries.
        if (boundary == null || boundary.isEmpty()) return;
        LatLng point1 = new LatLng(boundary.get(0).lat, boundary.get(0).lng);
        LatLng point2 = new LatLng(boundary.get(1).lat, boundary.get(1).lng);
        LatLng point3 = new LatLng(boundary.get(2).lat, boundary.get(2).lng);
        LatLng point4 = new LatLng(boundary.get(3).lat, boundary.get(3).lng);
        LatLng point5 = new LatLng(boundary.get(4).lat, boundary.get(4).lng);
        LatLng point6 = new LatLng(boundary.get(5).lat, boundary.get(5).lng);

        PolygonOptions options = new PolygonOptions();
        options.add(point1, point2, point3, point4, point5,point6);
        // A transparent stroke makes the 5px border invisible; the fill color comes from the
        // cell's RSRP value.
        options.strokeWidth(5f).strokeColor(Color.TRANSPARENT).fillColor(MapMarkerHelper.getSignalColor(bean.getRsrp()));

        aMap.addPolygon(options);

    }

    /**
     * Only finished camera changes matter here; moves in progress are ignored.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 检查并处理位置权限
     */
    public final boolean checkLocationPermission() {
        // When hasPermissions reports the location permissions missing, an explanation dialog is
        // shown and false is returned at once; the system request is made only if the user accepts
        // the dialog.
        if (!PermissionUtils.hasPermissions(getContext(), PermissionUtils.LOCATION_PERMISSIONS)) {
            String title = "“深i网”将会用到您的位置权限";
            String content = "用于显示免费网络所在位置和导航";
            PermissionPromptDialog locationTip = new PermissionPromptDialog(title, content,
                    result -> {
                        if (result) {
                            PermissionUtils.requestPermissions(getActivity(), RequestCodes.requestCodeLocation, PermissionUtils.LOCATION_PERMISSIONS);
                        }
                    });
            locationTip.showNow(getChildFragmentManager(), String.valueOf(101));
            return false;
        }
        return true;
    }

    public void startLocation() {
        // Does nothing until activate has created the client, or after deactivate has cleared it.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }
}
