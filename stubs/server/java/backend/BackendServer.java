package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own back end, which can't be had here: a small HTTP server on a loopback
 * port that answers the app's calls from the data files it ships (stubs/server/data/backend) and
 * from what it is sent. Answers are in the app's BaseBean form: {"code", "msg", "data"}, code 200
 * on success. start() takes a free port and points the app's setting (richwifi.baseUrl) at it.
 */
public class BackendServer {
    public static final int OK = 200;
    public static final Gson GSON = new Gson();
    public static BackendServer shared;

    public final HttpServer http;
    public final String baseUrl;
    public final AuthRoutes auth;
    public final HeatRoutes heat;
    public final UpdateRoutes update;
    public final FeedbackRoutes feedback;
    public final ConfigRoutes config;

    /** Thrown by a route to answer with an error code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A JSON route: takes the request's JSON body (an empty object when there is none), returns the data. */
    public interface Route {
        Object answer(JsonObject body);
    }

    public BackendServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        auth = new AuthRoutes(this);
        heat = new HeatRoutes(this);
        update = new UpdateRoutes(this);
        feedback = new FeedbackRoutes(this);
        config = new ConfigRoutes(this);
        http.start();
    }

    /** Starts the stand-in once for this class loader and points the app at it. */
    public static synchronized BackendServer start() {
        if (shared == null) {
            try {
                shared = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("richwifi.baseUrl", shared.baseUrl);
        return shared;
    }

    public void route(String path, Route route) {
        http.createContext(path, exchange -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                JsonElement body = JsonParser.parseString(read(exchange.getRequestBody()));
                Object data = route.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                reply.put("code", OK);
                reply.put("msg", "成功");
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            } catch (RuntimeException e) {
                reply.put("code", 400);
                reply.put("msg", "请求有误: " + e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A route that answers with raw bytes (pages, files). */
    public void raw(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Reads a data file that the stand-in ships. */
    public static <T> T data(String name, Type type) {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file " + name);
        }
        return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    public static <T> T data(String name, Class<T> type) {
        return data(name, (Type) type);
    }

    public static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(java.util.List.class, type).getType();
    }

    public static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
