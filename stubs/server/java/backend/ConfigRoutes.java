package backend;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The back end's cloud config (part of the BackendServer stand-in): the sections in
 * cloud_config.json, each under its key; a request names the keys it wants, separated by
 * semicolons, and gets only those that the file holds.
 */
public class ConfigRoutes {
    public final JsonObject sections;
    /** How many config requests have been asked. */
    public final AtomicInteger requests = new AtomicInteger();

    public ConfigRoutes(BackendServer server) {
        sections = BackendServer.data("cloud_config.json", JsonObject.class);
        server.route("/api/config/cloud", this::config);
    }

    public Object config(JsonObject body) {
        requests.incrementAndGet();
        JsonObject answer = new JsonObject();
        for (String key : BackendServer.string(body, "keys").split(";")) {
            if (sections.has(key.trim())) {
                answer.add(key.trim(), sections.get(key.trim()));
            }
        }
        return answer;
    }
}
