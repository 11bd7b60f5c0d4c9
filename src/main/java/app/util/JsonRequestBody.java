/*
 * Builds OkHttp request bodies typed as UTF-8 JSON, either by serializing a string map with Gson
 * or by wrapping a ready JSON string.
 */
package app.util;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonRequestBody {
    /**
     * 将 HashMap 转换为 JSON RequestBody
     *
     * @param map 需要转换的 HashMap
     * @return JSON 格式的 RequestBody
     */
    public static RequestBody mapToJsonBody(HashMap<String, String> map) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }


    public static RequestBody stringToJsonBody(String jsonString) {
        // The text is not checked for valid JSON. It is sent exactly as given, under the JSON
        // media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }
}
