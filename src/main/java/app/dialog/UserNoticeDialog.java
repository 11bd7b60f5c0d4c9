/*
 * Shows the user notice from a bundled HTML asset in a pooled WebView and records the user's
 * consent. initView takes a WebView from WebViewPool, adds it to the content layout and loads one
 * of two asset pages chosen by AppDefaults.auditStatus. http and https links open inside the same
 * WebView. The back button walks back through that history, or reloads the asset page when there
 * is none. Confirming stores a preference flag and notifies the listener; closing dismisses the
 * dialog and calls ActivityStack.finishAll.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.ui.BaseDialogFragment;
import app.binding.UserNoticeDialogBinding;
import app.config.AppDefaults;
import app.drarovel.widget.WebViewPool;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.ActivityStack;
import app.util.FileLogger;
import app.util.LayoutParamsFactory;
import app.util.PrefsManager;
import app.util.ScreenUtils;

public class UserNoticeDialog extends BaseDialogFragment implements View.OnClickListener {

    public UserNoticeDialogBinding binding;

    public WebView webView;
    public NoticeCallback listener;

    public interface NoticeCallback {
        void onAgreed();
    }

    @Override
    public View createContentView(View rootView) {
        binding = UserNoticeDialogBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_user_notice;
    }

    @Override
    public int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Back presses can't cancel the dialog; outside touches are left at the dialog's default.
        getDialog().setCancelable(false);
        binding.backButton.setOnClickListener(this);
        binding.closeText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);

        webView = WebViewPool.getInstance().takeDefaultWebView(getActivity());
        // The WebView is added to the layout before any page loads, filling contentLayout with
        // parameters from LayoutParamsFactory.
        binding.contentLayout.addView(webView, LayoutParamsFactory.createLayoutParams(binding.contentLayout));
        // auditStatus 0 selects user_notice2.html; any other value selects user_notice.html.
        if (AppDefaults.auditStatus == 0) {
            webView.loadUrl("file:///android_asset/user_notice2.html");
        } else webView.loadUrl("file:///android_asset/user_notice.html");
        webView.setWebViewClient(getClient());
    }


    public void setListener(NoticeCallback listener) {
        this.listener = listener;
    }

    public final WebViewClient getClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The back button appears only for URLs containing "apph5"; other pages, including
                // the asset pages, hide it.
                if (url.contains("apph5")) {
                    binding.backButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backButton.setVisibility(View.GONE);
                }

                FileLogger.logInfo(FileLogger.callerTag(), "协议url:" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https URLs are loaded in this same WebView and reported as handled. Any
                // other scheme returns false and is left to the WebView's default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            // 证书错误时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any SSL error stops that page from loading.
                handler.cancel();
            }
        };
    }

    /**
     * Any URL containing "/android_asset" counts as the home page. A null URL would throw
     * NullPointerException at contains.
     */
    public final boolean isHomePage(String pageUrl) {
        if (pageUrl.contains("/android_asset")) {
            return true;
        }
        return false;
    }


    /**
     * Returns true when it handled the step, either by going back or by reloading the same asset
     * page initView picked when there is no history. Returns false on the home page so the caller
     * can treat the step as unhandled.
     */
    public boolean monitorWebPageReturn() {
        if (!isHomePage(webView.getUrl())) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (AppDefaults.auditStatus == 0) {
                    webView.loadUrl("file:///android_asset/user_notice2.html");
                } else {
                    webView.loadUrl("file:///android_asset/user_notice.html");
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Declining dismisses the dialog and then calls ActivityStack.finishAll.
        if (id == ViewIds.actv_notice_colse) {
            dismiss();
            ActivityStack.getInstance().finishAll(getActivity());
        } else if (id == ViewIds.actv_notice_confirm) {
            dismiss();
            // The flag is written before the listener runs, so onAgreed already sees the stored
            // agreement; the stored value simply repeats the key.
            PrefsManager.getInstance().put("PRIVACY_AGREEMENT", "PRIVACY_AGREEMENT");
            if (listener != null) listener.onAgreed();
        } else if (id == ViewIds.btn_black_back) {
            monitorWebPageReturn();
        }

    }

}
