/*
 * Shows a feedback web page in a WebView borrowed from a pool and links it to native code both
 * ways. After each page load the native side pushes the audit state and the device model into page
 * functions through callJs; the page calls back through the androidJavascript bridge to pick a
 * location, replace the stored tokens or close the screen. Bridge methods post their work to the
 * main thread through a Handler made on first use, and a picked place comes back through
 * onActivityResult and is sent to the page.
 */
package com.evledex.richwifilib.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evledex.richwifilib.base.SuperBaseActivity;
import com.evledex.richwifilib.bean.LoginBean;

import java.util.ArrayList;

import app.binding.FragmentMyCenterBinding;
import app.config.AppDefaults;
import app.network.UrlConfig;
import app.util.AppVersionProvider;
import app.util.FileLogger;
import app.util.LayoutParamsFactory;
import app.util.PrefsManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.drarovel.widget.LoadingDialog;
import app.drarovel.widget.WebViewPool;

/**
 * 意见反馈
 */
public class FeedbackInfoActivity extends SuperBaseActivity<FragmentMyCenterBinding>
        implements LoadingDialog.PopupCloseListener {

    /**
     * Taken from WebViewPool in initWeb and released in initDestroy; callJs skips scripts while it
     * is null.
     */
    public WebView mWebView;
    //个人中心路径
    public String url;
    /**
     * Shared by the three bridge methods and cleared in initDestroy; bridge calls arrive on a
     * WebView background thread, so UI work is posted to the main looper through it.
     */
    public Handler handler;

    @Override
    public void initDestroy() {
        handler = null;
        WebViewPool.getInstance().releaseWebView("通用web");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        url = UrlConfig.FEEDBACK_URL;
        initWeb();
        // Reloading shows the loading dialog again through onProgressChanged until progress
        // reaches 100.
        binding.refreshButton.setOnClickListener(view -> {
            mWebView.reload();
        });
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog is shown on every progress step below 100, not just once, and
                // dismissed at 100.
                if (newProgress == 100) {
                    stopLoading();
                } else {
                    showLoading();
                }
            }
        };
    }
    private void showLoading(){
        LoadingDialog.showLoading(this, this);
    }
    private void stopLoading(){
        LoadingDialog.dismissDialog();
    }

    /**
     * java调用js代码
     *
     * @param script js代码
     */
    private void callJs(String script) {
        if(mWebView == null) {
            return;
        }
        // Older versions run the script by loading it as a javascript: URL; from KitKat
        // evaluateJavascript runs it and toasts the returned value unless it is the text null,
        // which a function with no return value yields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.loadUrl(script);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (!value.equals("null")) {
                        ToastUtils.showToast(FeedbackInfoActivity.this,value);
                    }
                }
            });
        }
    }

    /**
     * 控制状态传送给h5
     */
    private void transmitControlState(){
        // auditStatus 1 sends an empty isAudited and any other value sends 1, so status 0 calls
        // versionCategory({"isAudited":"1"}).
        String isAudited = AppDefaults.auditStatus == 1? "":"1";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isAudited", isAudited);
        callJs("javascript:versionCategory(" + jsonObject + ")");
    }

    private WebViewClient getClient() {
        return new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A finished load hides the error layout before the page data is pushed, so a
                // later good reload clears an earlier error view.
                binding.emptyLayout.setVisibility(View.GONE);
                transmitControlState();

                // 向h5端发送手机设备信息
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mode", AppVersionProvider.getDeviceModel());
                String js = "javascript:PostPhoneDeviceInfo(" + jsonObject + ")";
                callJs(js);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels WebView's own load in both http and https branches, which
                // is why the same-host branch loads the URL itself; other schemes return false and
                // WebView handles them. Authority covers host and port, so the feedback host with
                // port 8443 counts as a different site from the same host without a port and opens
                // outside.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 只有本站页面留在带JS接口的WebView里，其他网站交给浏览器
                    if (TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(FeedbackInfoActivity.this.url).getAuthority())) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed load drops the loading dialog and shows the error layout; the refresh
                // button retries.
                stopLoading();
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时不继续加载
                handler.cancel();
            }
        };
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWeb() {
        mWebView = WebViewPool.getInstance().takeDefaultWebView(this);
        binding.webContainer.addView(mWebView, LayoutParamsFactory.createLayoutParams(binding.webContainer));
        // The saved login JSON, or an empty string when none is saved, is merged into the feedback
        // URL by StringUtils.buildUrl.
        String userData = (String) PrefsManager.getInstance().get("USER_DATA", "");
        // Clients are set before loadUrl so the first page's progress and finish callbacks reach
        // them.
        mWebView.setWebChromeClient(getWebChromeClient());
        mWebView.setWebViewClient(getClient());
        mWebView.loadUrl(StringUtils.buildUrl(userData, url));
        // Only methods marked @JavascriptInterface, the three below, are callable from page script
        // through this name.
        mWebView.addJavascriptInterface(this,"androidJavascript");
    }

    @Override
    public void closePopupListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1006 with a non-empty list under the extra key is handled; items are
        // read by position as area name, street, latitude, longitude and position text and sent as
        // one object to PostPosition.
        if (resultCode == 1006) {
            ArrayList<String> placeFields = null;
            if(data != null) {
                placeFields = data.getStringArrayListExtra("数据传递");
            }
            if(placeFields == null || placeFields.isEmpty()) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("areaName", placeFields.get(0));
            jsonObject.addProperty("street", placeFields.get(1));
            jsonObject.addProperty("latitude", placeFields.get(2));
            jsonObject.addProperty("longitude", placeFields.get(3));
            jsonObject.addProperty("positionInfo", placeFields.get(4));
            String js = "javascript:PostPosition( " + jsonObject + ")";
            FileLogger.logInfo(FileLogger.callerTag(), "onSonActivityResult: "+js);
            callJs(js);
        }
    }
    /**
     * 选择位置
     */
    @JavascriptInterface
    public void SelectedPosition() {
        // The picker is started from the main thread with request code 1005.
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent startSetIntent = new Intent(FeedbackInfoActivity.this, LocationSelectionActivity.class);
                startActivityForResult(startSetIntent, 1005);
            }
        });
    }

    /**
     * 刷新本地保存的token
     */
    @JavascriptInterface
    public void refreshToken(String token) {
        FileLogger.logInfo(FileLogger.callerTag(), "token更新h5");
        // A blank token changes nothing stored.
        if(StringUtils.isBlank(token)) {
            return;
        }
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only token and refreshToken are taken from the page's JSON and copied into the
                // saved login object, so its other fields survive; USER_DATA and TOKEN are then
                // rewritten so both hold the same new token.
                Gson gson = new Gson();
                LoginBean newLoginData = gson.fromJson(token, LoginBean.class);
                String loginDataStr = ((String) PrefsManager.getInstance().get("USER_DATA", ""));
                LoginBean localLoginData = gson.fromJson(loginDataStr, LoginBean.class);
                localLoginData.setToken(newLoginData.getToken());
                localLoginData.setRefreshToken(newLoginData.getRefreshToken());
                String userData = gson.toJson(localLoginData);
                PrefsManager.getInstance().remove("USER_DATA");
                PrefsManager.getInstance().remove("TOKEN");
                PrefsManager.getInstance().put("USER_DATA", userData);
                PrefsManager.getInstance().put("TOKEN", localLoginData.getToken());
            }
        });
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void finishFeedPage() {
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }



}
