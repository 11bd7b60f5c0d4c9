/*
 * Runs turn-by-turn GPS navigation on the AMap navigation SDK without planning a route here, and
 * shows the trip estimate handed over from the previous screen. initView moves the top panel below
 * the status bar, reads the WifiNavigateBean, creates the map view and calls startNavi, which
 * registers this activity as navigation, view and parallel-road listener before starting GPS
 * navigation and speech. Engine callbacks update the live step panel, toast road-level changes
 * and, on arrival, ask for confirmation before returning result code 10020. Map view lifecycle
 * calls follow the activity's, and initDestroy unregisters the listeners and stops speech and
 * navigation.
 */
package com.evledex.richwifilib.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.evledex.richwifilib.base.SuperBaseActivity;
import com.evledex.richwifilib.bean.WifiNavigateBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.resources.StringRes;
import app.resources.ViewIds;
import app.binding.GpsNavigBinding;
import app.dialog.PermissionPromptDialog;
import app.dialog.RouteDetailsDialog;
import app.util.AppVersionProvider;
import app.util.DecimalUtils;
import app.util.ToastUtils;

/**
 * 内置高德地图导航，路径规划是使用上一个页面的数据
 */
public class GpsNaviActivityActivity extends SuperBaseActivity<GpsNavigBinding>
        implements AMapNaviListener, AMapNaviViewListener, ParallelRoadListener, View.OnClickListener {

    /**
     * The shared engine from AMapNavi.getInstance; listeners added in startNavi are removed in
     * initDestroy so the engine stops calling this activity once it closes.
     */
    public AMapNavi naviEngine;

    /**
     * The navigation view from the layout; its onCreate, onResume, onPause and onDestroy are
     * forwarded from the activity.
     */
    public AMapNaviView mapView;

    /**
     * Null when the intent carries no such extra; the summary labels then keep their layout text.
     */
    public WifiNavigateBean navigateBean;

    @Override
    public void initDestroy() {

        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // The engine is a shared instance, so this activity's listeners are removed before speech
        // and navigation are stopped.
        if (naviEngine != null) {
            naviEngine.removeAMapNaviListener(this);
            naviEngine.removeParallelRoadListener(this);
            //停止语音
            naviEngine.stopSpeak();
            //停止导航
            naviEngine.stopNavi();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pushes the panel down by the status bar height; the cast requires the panel to sit in a
        // ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.naviLayout.getLayoutParams();
        layoutParams.topMargin = AppVersionProvider.getStatusBarHeight(this);
        binding.naviLayout.setLayoutParams(layoutParams);
        // Rebuilt from the parcel through WifiNavigateBean's CREATOR.
        navigateBean = getIntent().getParcelableExtra("数据传递");
        //获取地图实例
        mapView = binding.naviView;
        //在用到地图的activity的OnCreate方法中，调用MapView的onCreate(Bundle savedInstanceState)方法创建地图
        mapView.onCreate(savedInstanceState);
        binding.endText.setOnClickListener(this);
        binding.aboutText.setOnClickListener(this);
        // startNavi runs after mapView is assigned and created because it sets the view listener
        // and options on it.
        startNavi();
        // Worked example: 1530 seconds shows 25 minutes, since integer division drops the rest,
        // and arrival is now plus 1,530,000 ms formatted as HH:mm in the device locale; a distance
        // of 12340 becomes the text 12340.0, divided by 1000 to two places, 12.34.
        if(navigateBean != null) {
            //时长, 单位分钟
            long timeConsuming = navigateBean.getTimeConsuming()/60;
            //到达时间
            long arrivalTime = System.currentTimeMillis() + navigateBean.getTimeConsuming() * 1000;
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            binding.timeText.setText(formatter.format(arrivalTime));
            binding.durationText.setText(String.valueOf(timeConsuming));
            binding.distanceText.setText(DecimalUtils.divideToScale(String.valueOf(navigateBean.getDistance()), "1000", 2));
        }
    }

    /**
     * 开启导航
     */
    public final void startNavi() {
        // Any SDK exception during setup is only printed, so navigation may not start and the user
        // sees no error.
        try {
            naviEngine = AMapNavi.getInstance(getApplication());
            naviEngine.addAMapNaviListener(this);
            naviEngine.addParallelRoadListener(this);
            //设置使用内部语音
            naviEngine.setUseInnerVoice(true, false);
            mapView.setAMapNaviViewListener(this);
            AMapNaviViewOptions viewOptions = mapView.getViewOptions();
            // Hiding the SDK's own layout leaves this screen's panel, filled in onNaviInfoUpdate,
            // as the step display.
            viewOptions.setLayoutVisible(false);
            //更新viewOption
            mapView.setViewOptions(viewOptions);
            //设置屏幕常亮
            naviEngine.getNaviSetting().setScreenAlwaysBright(true);
            // NaviType.GPS drives navigation from real device positions rather than an emulated
            // run.
            naviEngine.startNavi(NaviType.GPS);
            naviEngine.startSpeak();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当平行路切换状态时被调用
     *
     * @param roadStatus 平行路转态, 具体见AMapNaviParallelRoadStatus
     */
    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus roadStatus) {
        // Elevated and parallel flags are checked separately, so one update can raise two toasts,
        // and values other than 1 and 2 show nothing; elevated 1 with parallel 2 toasts both the
        // elevated and the side-road message.
        if (roadStatus.getmElevatedRoadStatusFlag() == 1) {
            //当前在高架上
            ToastUtils.showToast(this, "当前在高架上");
        } else if (roadStatus.getmElevatedRoadStatusFlag() == 2) {
            //当前在高架下
            ToastUtils.showToast(this, "当前在高架下");
        }
        if (roadStatus.getmParallelRoadStatusFlag() == 1) {
            //当前在主路
            ToastUtils.showToast(this, "当前在主路");
        } else if (roadStatus.getmParallelRoadStatusFlag() == 2) {
            //当前在辅路
            ToastUtils.showToast(this, "当前在辅路");
        }
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    /**
     * 当开始导航后，前置引导数据更新时回调
     *
     * @param naviInfo 当前导航信息, 包含路径全程信息、路段信息、巡航信息
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        if (naviInfo == null) return;
        if (binding == null) return;
        // Fills the live panel with the remaining metres of the current step, the next road name
        // and the turn icon; String.valueOf turns a null road name into the text null.
        int segRemainDis = naviInfo.getCurStepRetainDistance();
        String roadName = naviInfo.getNextRoadName();
        Bitmap bitmap = naviInfo.getIconBitmap();
        binding.realMeterText.setText(String.valueOf(segRemainDis));
        binding.realRoadText.setText(String.valueOf(roadName));
        binding.realIcon.setImageBitmap(bitmap);
    }

    /**
     * 当用户使用实时导航时，行驶到达目的地时回调
     */
    @Override
    public void onArriveDestination() {
        // Arrival opens a confirm dialog; only a positive answer sets result 10020 with the
        // success text under the extra key and closes the screen, while a negative answer leaves
        // navigation open.
        PermissionPromptDialog dialog = new PermissionPromptDialog(getString(StringRes.confirm_connection_free_wifi), new PermissionPromptDialog.ResultCallback() {
            @Override
            public void onPromptResult(boolean hasResult) {
                if (hasResult) {
                    Intent intent = new Intent();
                    intent.putExtra("数据传递", "成功");
                    setResult(10020, intent);
                    finish();
                }
            }
        });
        dialog.showNow(getSupportFragmentManager(), "confirmConnection");
        dialog.setOutsideTouchable(true);
    }

    /**
     * 驾车路径规划失败后的回调
     *
     * @param errInfo 出错信息
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errInfo) {
        // Failure is only logged; the screen stays open with no message to the user.
        Log.e("dm", "--------------------------------------------");
        String strMsg = "路线计算失败：错误码=" + errInfo.getErrorCode() + ",Error Message= " + errInfo.getErrorDescription();
        Log.e("dm", "--------------------------------------------");
        Log.e("GpsNaviActivityActivity", "onCalculateRouteFailure: errorInfo：" + errInfo.getErrorDetail() + ", " + "Message：" + errInfo.getErrorDescription());
    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    /**
     * 导航取消时关闭页面
     */
    @Override
    public void onNaviCancel() {
        // Cancelling in the SDK closes this screen, whose initDestroy then stops the engine.
        finish();
    }

    /**
     * 返回键的回调
     */
    @Override
    public boolean onNaviBackClick() {
        // false leaves the back press to the SDK's own handling.
        return false;
    }

    /**
     * 当导航地图跟随模式或锁车状态改变时调用
     *
     * @param isMapLock
     */
    @Override
    public void onLockMap(boolean isMapLock) {

    }

    @Override
    public void onNaviMapMode(int mapMode) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    /**
     * 导航初始化完毕时回调
     */
    @Override
    public void onInitNaviSuccess() {

    }

    /**
     * 当gps信号由好转为较差时，会回调此函数
     *
     * @param isWeakGps
     */
    @Override
    public void onGpsSignalWeak(boolean isWeakGps) {

    }

    /**
     * 当开始导航后，播报当前导航信息时回调
     */
    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    /**
     * 模拟导航停止后回调该函数
     */
    @Override
    public void onEndEmulatorNavi() {

    }

    /**
     * 当驾车路径规划成功后的回调
     *
     * @param routeIds 路线结果id数组
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    /**
     * 摄像头信息更新时回调
     *
     * @param info
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] info) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    /**
     * 导航播报信息回调
     *
     * @param arg0
     */
    @Override
    public void onPlayRing(int arg0) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onInitNaviFailure() {
        // Init failure is only logged, and nothing here retries.
        Log.e("GpsNaviActivityActivity", "init navi Failed");
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A click on aciv_navig_endd closes the screen; actv_navigate_about shows the route's
        // steps only when the engine has a current path, otherwise the tap does nothing.
        if (viewId == ViewIds.aciv_navig_endd) {
            finish();
        } else if (viewId == ViewIds.actv_navigate_about) {
            if (naviEngine != null && naviEngine.getNaviPath() != null) {
                RouteDetailsDialog dialog = new RouteDetailsDialog(naviEngine.getNaviPath().getSteps());
                dialog.showNow(getSupportFragmentManager(), "data");
            }
        }
    }
}
