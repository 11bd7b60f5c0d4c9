/*
 * Keeps a process-wide cache of configured WebViews keyed by name, so activities can get a view
 * that is already built and, for two names, already loading. registerPreloader refills the cache
 * whenever an activity resumes, deferring the work until the current thread's message queue is
 * idle. takeWebView removes an entry, rebinds its MutableContextWrapper to the requesting activity
 * and returns it, while releaseWebView destroys an entry still held. The map is static, so every
 * WebViewPool instance shares it, though getInstance always returns the one kept by
 * SingletonHolder.
 */
package app.drarovel.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import app.network.UrlConfig;

public class WebViewPool {
	/**
	 * preloadWebViews fills it with at most the keys "个人中心", "福利转盘" and "通用web".
	 */
	public static final Map<String, WebView> WEB_VIEWS = new HashMap<>();
	
	/**
	 * Returns the live map, not a copy, so a caller's puts and removes change the pool itself.
	 */
	public static Map getWebViews() {
		return WEB_VIEWS;
	}
	
	/**
	 * Static forwarder that lets the idle handler in preloadWebViews call buildWebView on the
	 * given pool.
	 */
	public static WebView buildWebViewFrom(WebViewPool pool, Application application, String name) {
		return pool.buildWebView(application, name);
	}
	
	public static WebViewPool getInstance() {
		return SingletonHolder.getInstance();
	}
	@SuppressLint({"SetJavaScriptEnabled"})
	public final WebView buildWebView(Application application, String name) {
		WebView webView = new WebView(new MutableContextWrapper(application));
		WebSettings settings = webView.getSettings();
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setSupportZoom(true);
		settings.setAllowFileAccess(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(false);
		settings.setAllowFileAccess(true);
		settings.setLoadsImagesAutomatically(true);
		//设置支持缩放
		settings.setBuiltInZoomControls(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Turns off remote debugging of web content on KitKat and later, where this static
			// call exists.
			WebView.setWebContentsDebuggingEnabled(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On Lollipop and later, a secure page is not allowed to load insecure subresources.
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		// Only these two names start loading a URL at build time; any other name, "通用web"
		// included, yields a blank configured view.
		if (name.equals("个人中心")) {
			webView.loadUrl(UrlConfig.USER_INFO_URL);
		}
		if (name.equals("福利转盘")) {
			webView.loadUrl(UrlConfig.CITIZEN_WELFARE_URL);
		}
		return webView;
	}
	
	/**
	 * Removes and returns the view pooled under name, or else the "通用web" one; when both are
	 * missing it builds a fresh view that is never stored. With only "通用web" pooled,
	 * takeWebView(a, "x") returns it and leaves that key absent until the next preload. The caller
	 * owns the returned view.
	 */
	public WebView takeWebView(Activity activity, String name) {
		if (WEB_VIEWS.get(name) == null && WEB_VIEWS.get("通用web") == null) {
			WebView webView = buildWebView(activity.getApplication(), "通用web");
			((MutableContextWrapper) webView.getContext()).setBaseContext(activity);
			return webView;
		} else {
			WebView pooled;
			// Falls back to the shared general-purpose WebView when none is pooled under the name
			if (WEB_VIEWS.get(name) == null) {
				pooled = WEB_VIEWS.get("通用web");
				 WEB_VIEWS.remove("通用web");
			} else {
				pooled = WEB_VIEWS.get(name);
				 WEB_VIEWS.remove(name);
			}
			
			((MutableContextWrapper) pooled.getContext()).setBaseContext(activity);
			// Scrollbars and overscroll are turned off only on views taken from the pool, not on
			// the freshly built one above.
			pooled.setHorizontalScrollBarEnabled(false);
			pooled.setVerticalScrollBarEnabled(false);
			pooled.setOverScrollMode(View.OVER_SCROLL_NEVER);
			return pooled;
		}
	}
	
	public WebView takeDefaultWebView(Activity activity) {
		// An empty name matches none of the keys preloadWebViews stores, so this falls back to
		// "通用web" or to a fresh view.
		return takeWebView(activity, "");
	}
	
	public WebView takeWebViewFor(Activity activity, String name) {
		return takeWebView(activity, name);
	}
	
	public void registerPreloader(final Application application) {
		// Only onActivityResumed acts; the other callbacks are empty.
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle bundle) {
			}
			
			public void onActivityStarted(Activity activity) {
			}
			
			public void onActivityResumed(Activity activity) {
				// 3 is a full pool, one view per key preloadWebViews fills, so after a take
				// removes one, the next resume refills it.
				if (WebViewPool.getWebViews().size() < 3) {
					WebViewPool.this.preloadWebViews(application);
				}
				
			}
			
			public void onActivityPaused(Activity activity) {
			}
			
			public void onActivityStopped(Activity activity) {
			}
			
			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			}
			
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}
	
	public void preloadWebViews(final Application application) {
		// Building waits until the queue is idle, so creating WebViews does not hold up messages
		// already queued.
		Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
			public boolean queueIdle() {
				if (!WebViewPool.getWebViews().containsKey("个人中心")) {
					WebViewPool.getWebViews().put("个人中心", WebViewPool.buildWebViewFrom(WebViewPool.this, application, "个人中心"));
				}
				
				if (!WebViewPool.getWebViews().containsKey("福利转盘")) {
					WebViewPool.getWebViews().put("福利转盘", WebViewPool.buildWebViewFrom(WebViewPool.this, application, "福利转盘"));
				}
				
				// With both named keys now present, a size below 3 means "通用web" is absent, so it
				// is rebuilt.
				if (WebViewPool.getWebViews().size() < 3) {
					WebViewPool.getWebViews().put("通用web", WebViewPool.buildWebViewFrom(WebViewPool.this, application, "通用web"));
				}
				
				// Returning false removes the idle handler after one run, so each preloadWebViews
				// call builds at most three views.
				return false;
			}
		});
	}
	
	public void releaseWebView(String name) {
		// Only views still in the map are destroyed; a view already handed out by takeWebView is
		// no longer keyed here, so this leaves it alone.
		if (WEB_VIEWS.get(name) != null) {
			WEB_VIEWS.remove(name).destroy();
		}
		
	}
	
	/**
	 * The instance is created once, when the class is first initialized, which the first
	 * getInstance call triggers.
	 */
	public static class SingletonHolder {
		public static final WebViewPool instance = new WebViewPool();
		
		public static WebViewPool getInstance() {
			return instance;
		}
	}
}
