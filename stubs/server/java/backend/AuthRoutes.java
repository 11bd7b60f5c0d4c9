package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The back end's areas, SMS codes and login (part of the BackendServer stand-in). An SMS gateway
 * is not rebuilt: an issued code is printed to the log, as the gateway would text it.
 */
public class AuthRoutes {
    public static final Pattern MAINLAND_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public final SecureRandom random = new SecureRandom();
    /** The last code issued to each phone. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Each phone's user id, given at its first login. */
    public final Map<String, String> userIds = new ConcurrentHashMap<>();
    /** The phone of each token in force. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> areas;

    public AuthRoutes(BackendServer server) {
        areas = BackendServer.data("areas.json", BackendServer.listOf(Map.class));
        server.route("/api/area/page", this::areaPage);
        server.route("/api/sms/send", this::sendCode);
        server.route("/api/user/login", this::login);
        server.route("/api/user/refreshToken", this::refreshToken);
    }

    /** One page of area records: current (from 1) and size from the request. */
    public Object areaPage(JsonObject body) {
        int current = Math.max(1, number(body, "current", 1));
        int size = Math.max(1, number(body, "size", 10));
        int from = Math.min(areas.size(), (current - 1) * size);
        List<Map<String, Object>> records = new ArrayList<>(areas.subList(from, Math.min(areas.size(), from + size)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", String.valueOf(areas.size()));
        page.put("size", String.valueOf(size));
        page.put("current", String.valueOf(current));
        page.put("records", records);
        return page;
    }

    public Object sendCode(JsonObject body) {
        String phone = BackendServer.string(body, "phone");
        if (!MAINLAND_MOBILE.matcher(phone).matches()) {
            throw new BackendServer.ApiError(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[SMS] to " + phone + ": 验证码 " + code + " (area " + BackendServer.string(body, "areaId") + ")");
        return null;
    }

    public Object login(JsonObject body) {
        String phone = BackendServer.string(body, "phone");
        String code = BackendServer.string(body, "code");
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code)) {
            throw new BackendServer.ApiError(401, "验证码错误");
        }
        codes.remove(phone);
        Map<String, Object> user = newTokens(phone);
        user.put("userId", userIds.computeIfAbsent(phone, p -> String.valueOf(100000 + userIds.size() + 1)));
        user.put("account", phone);
        user.put("nickname", "用户" + phone.substring(phone.length() - 4));
        return user;
    }

    /** Replaces a token in force with a new token and refresh token. */
    public Object refreshToken(JsonObject body) {
        String phone = tokens.remove(BackendServer.string(body, "token"));
        if (phone == null) {
            throw new BackendServer.ApiError(401, "登录已失效，请重新登录");
        }
        return newTokens(phone);
    }

    public Map<String, Object> newTokens(String phone) {
        Map<String, Object> issued = new LinkedHashMap<>();
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        issued.put("token", token);
        issued.put("refreshToken", UUID.randomUUID().toString());
        return issued;
    }

    public static int number(JsonObject body, String name, int fallback) {
        String value = BackendServer.string(body, name);
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
