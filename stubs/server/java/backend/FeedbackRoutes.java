package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The back end's feedback page (part of the BackendServer stand-in): the plain H5 page that the
 * app's feedback screen shows (feedback.html; it talks to the app through the app's JS bridge) and
 * the feedback that the page sends, kept in order when its token is in force.
 */
public class FeedbackRoutes {
    public static final String PAGE = "/h5/feedback";

    public final byte[] page;
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();

    public FeedbackRoutes(BackendServer server) {
        try (InputStream in = FeedbackRoutes.class.getResourceAsStream("/backend/feedback.html")) {
            page = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.raw(PAGE, exchange -> BackendServer.send(exchange, 200, "text/html; charset=utf-8", page));
        server.route("/api/feedback/submit", body -> {
            if (!server.auth.tokens.containsKey(BackendServer.string(body, "token"))) {
                throw new BackendServer.ApiError(401, "登录已失效，请重新登录");
            }
            if (BackendServer.string(body, "content").isEmpty()) {
                throw new BackendServer.ApiError(400, "请填写反馈内容");
            }
            received.add(body);
            return null;
        });
    }
}
