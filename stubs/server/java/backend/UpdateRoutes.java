package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The back end's update check and its APK (part of the BackendServer stand-in). The newest version,
 * its details, type ("1" forced, "2" ordinary) and APK name come from update.json. The APK is a
 * small zip that the stand-in builds, naming its version; it is served over HTTPS on a loopback
 * port of its own, as the app downloads only from https addresses. The certificate (tls.p12, made
 * for 127.0.0.1 and localhost) becomes this JVM's trust store, as a phone trusts the real server.
 */
public class UpdateRoutes {
    public static final String TLS_STORE = "/backend/tls.p12";
    public static final char[] TLS_PASSWORD = "stand-in".toCharArray();

    public final Map<String, String> latest = new ConcurrentHashMap<>();
    /** How many update checks have been asked. */
    public final AtomicInteger checks = new AtomicInteger();
    public final HttpsServer https;
    public final String downloadUrl;

    public UpdateRoutes(BackendServer server) throws IOException {
        latest.putAll(BackendServer.data("update.json", new TypeToken<Map<String, String>>() { }.getType()));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.setExecutor(server.http.getExecutor());
        https.createContext("/download/", this::download);
        https.start();
        downloadUrl = "https://" + loopback.getHostAddress() + ":" + https.getAddress().getPort() + "/download/";
        server.route("/api/app/update", this::check);
    }

    /** The newest version when it is newer than the app's versionName, else no data. */
    public Object check(JsonObject body) {
        checks.incrementAndGet();
        if (compare(latest.get("versionId"), BackendServer.string(body, "versionName")) <= 0) {
            return null;
        }
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("versionId", latest.get("versionId"));
        update.put("updateDetails", latest.get("updateDetails"));
        update.put("updateType", latest.get("updateType"));
        update.put("versionUrl", downloadUrl + latest.get("apk"));
        return update;
    }

    public void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        if (!name.equals(latest.get("apk"))) {
            BackendServer.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendServer.send(exchange, 200, "application/vnd.android.package-archive", apk(latest.get("versionId")));
    }

    /** Compares dotted version numbers part by part: 1.10 is newer than 1.9.2. */
    public static int compare(String version, String other) {
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int order = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }

    /** An APK is a zip: this one holds only a note of its version. */
    public static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("assets/version.txt");
            // A fixed time, so that one version's APK is always the same bytes.
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The server's TLS with the stand-in's certificate, which the JVM is told to trust. */
    public static SSLContext tls() throws IOException {
        try (InputStream in = UpdateRoutes.class.getResourceAsStream(TLS_STORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, TLS_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", Paths.get(UpdateRoutes.class.getResource(TLS_STORE).toURI()).toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(TLS_PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            return context;
        } catch (Exception e) {
            throw new IOException("stand-in TLS: " + e.getMessage(), e);
        }
    }
}
