/*
 * Gives the app one shared HTTP client, JSON parser and main-thread handler, and wraps each
 * back-end endpoint as a static method that builds a JSON body and hands it to post. post joins
 * getBaseUrl() with the path and sends the request on OkHttp's threads. It parses the reply as a
 * BaseBean wrapped around the requested data type. It reports onSuccess or onFailure through
 * mainHandler, so every callback runs on the main thread. init must run before getAppContext
 * returns a context. The address is read from a system property on every request.
 */
package com.evledex.richwifilib.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evledex.richwifilib.bean.AreaIdBean;
import com.evledex.richwifilib.bean.BaseBean;
import com.evledex.richwifilib.bean.HeatEnumBean;
import com.evledex.richwifilib.bean.HeatQueryBean;
import com.evledex.richwifilib.bean.LoginBean;
import com.evledex.richwifilib.bean.NewHeatChartBean;
import com.evledex.richwifilib.bean.UpdatesBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.util.JsonRequestBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's context and its back end: each call posts JSON to getBaseUrl(), reads the answer as a
 * BaseBean and hands its data back on the main thread.
 */
public class AppCommonModule {
    /**
     * The setting that holds the back end's address, such as http://host:port.
     */
    public static final String BASE_URL_SETTING = "richwifi.baseUrl";
    /**
     * The BaseBean code that counts as success; any other code fails with the bean's msg.
     */
    public static final int SUCCESS = 200;

    /**
     * Set by init to the application context, not an activity; null until init runs.
     */
    public static Context appContext;
    /**
     * One client for every call, so its connection pool and threads are reused.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public static final Gson gson = new Gson();
    /**
     * Bound to the main looper; post uses it to move every callback off OkHttp's threads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ApiCallback<T> {
        void onSuccess(T data);

        void onFailure(String message);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getBaseUrl() {
        // Read on each request, so a changed property applies to later calls. When it is unset the
        // URL is just the path, which Request.Builder rejects, and post then reports it as a
        // failure.
        return System.getProperty(BASE_URL_SETTING, "");
    }

    public static void getAreaIds(ApiCallback<AreaIdBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        // Asks for page 1 with 10 entries, so areas beyond the tenth are not fetched.
        map.put("current", "1");
        map.put("size", "10");
        post("/api/area/page", JsonRequestBody.mapToJsonBody(map), AreaIdBean.class, callback);
    }

    public static void sendSmsCode(String areaId, String phone, ApiCallback<Object> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        map.put("phone", phone);
        post("/api/sms/send", JsonRequestBody.mapToJsonBody(map), Object.class, callback);
    }

    public static void login(String phone, String code, ApiCallback<LoginBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        post("/api/user/login", JsonRequestBody.mapToJsonBody(map), LoginBean.class, callback);
    }

    public static void getHeatEnum(ApiCallback<HeatEnumBean> callback) {
        // This endpoint takes an empty JSON object as its body.
        post("/api/heat/enum", JsonRequestBody.mapToJsonBody(new HashMap<>()), HeatEnumBean.class, callback);
    }

    public static void getHeatChart(HeatQueryBean query, ApiCallback<List<NewHeatChartBean>> callback) {
        // Sends the query bean as Gson JSON. The data is a List<NewHeatChartBean>, so a
        // parameterized Type is passed instead of a class.
        post("/api/heat/chart", JsonRequestBody.stringToJsonBody(gson.toJson(query)),
                TypeToken.getParameterized(List.class, NewHeatChartBean.class).getType(), callback);
    }

    /** The newest version when it is newer than versionName; null data when there is none. */
    public static void checkUpdate(String versionName, ApiCallback<UpdatesBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("versionName", versionName);
        post("/api/app/update", JsonRequestBody.mapToJsonBody(map), UpdatesBean.class, callback);
    }

    /** The cloud config's sections named by the semicolon-separated keys that the back end holds. */
    public static void getCloudConfig(String keys, ApiCallback<JsonObject> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keys", keys);
        post("/api/config/cloud", JsonRequestBody.mapToJsonBody(map), JsonObject.class, callback);
    }

    /**
     * dataType is the type of BaseBean's data field and may be a Class or a parameterized Type; T
     * must match it, as the cast is unchecked.
     */
    public static <T> void post(String path, RequestBody body, Type dataType, ApiCallback<T> callback) {
        Request request;
        try {
            request = new Request.Builder().url(getBaseUrl() + path).post(body).build();
        } catch (IllegalArgumentException e) {
            // A URL that cannot be built, such as one with an empty base URL, fails here. The
            // failure still goes through mainHandler, so callers see the same threading as for
            // network errors.
            mainHandler.post(() -> callback.onFailure(e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers connection and I/O errors before any response arrives.
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseBean<T> bean = null;
                String failure;
                try {
                    // Reads the whole body and parses it as BaseBean<dataType>; a read or parse
                    // error goes to the catch.
                    bean = gson.fromJson(response.body().string(), TypeToken.getParameterized(BaseBean.class, dataType).getType());
                    // A null parse result fails with "empty answer". Code 200 leaves failure null,
                    // which is the success signal. For example, code 500 with msg "busy" fails
                    // with "busy".
                    failure = bean == null ? "empty answer" : bean.getCode() == SUCCESS ? null : bean.getMsg();
                } catch (Exception e) {
                    failure = e.getMessage();
                } finally {
                    // Closes the response on every path so its connection goes back to the pool.
                    response.close();
                }
                // Copied into effectively final locals so the lambda below can capture them.
                BaseBean<T> result = bean;
                String message = failure;
                mainHandler.post(() -> {
                    if (message == null) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onFailure(message);
                    }
                });
            }
        });
    }
}
