package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.uber.h3core.H3Core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The back end's 5G heat map (part of the BackendServer stand-in): the operator and network lists,
 * and heat cells computed from the sample measurements it ships (heat_measurements.json): those
 * inside the query's polygon that match its operator and network ("All" matches any), averaged
 * per H3 cell at one resolution.
 */
public class HeatRoutes {
    public static final int RESOLUTION = 9;
    public static final String ANY = "All";

    public static class Measurement {
        public double lat;
        public double lng;
        public String network;
        public String telecoms;
        public int rsrp;
    }

    public final H3Core h3 = H3Core.newSystemInstance();
    public final JsonObject enums;
    public final List<Measurement> measurements;
    /** Each heat query received, in order. */
    public final List<JsonObject> queries = new CopyOnWriteArrayList<>();

    public HeatRoutes(BackendServer server) {
        enums = BackendServer.data("heat_enums.json", JsonObject.class);
        measurements = BackendServer.data("heat_measurements.json", BackendServer.listOf(Measurement.class));
        server.route("/api/heat/enum", body -> enums);
        server.route("/api/heat/chart", body -> {
            queries.add(body);
            return cells(body);
        });
    }

    /** The cells of a query, ordered by H3 address, each with its measurements' mean RSRP. */
    public List<Map<String, Object>> cells(JsonObject query) {
        List<double[]> ring = new ArrayList<>();
        for (JsonElement point : query.getAsJsonArray("polygon")) {
            JsonObject vertex = point.getAsJsonObject();
            ring.add(new double[]{vertex.get("lng").getAsDouble(), vertex.get("lat").getAsDouble()});
        }
        String network = BackendServer.string(query, "network");
        String telecoms = BackendServer.string(query, "telecoms");
        Map<String, long[]> sums = new TreeMap<>();
        for (Measurement m : measurements) {
            if (matches(network, m.network) && matches(telecoms, m.telecoms) && inside(ring, m.lng, m.lat)) {
                long[] sum = sums.computeIfAbsent(h3.latLngToCellAddress(m.lat, m.lng, RESOLUTION), cell -> new long[2]);
                sum[0] += m.rsrp;
                sum[1]++;
            }
        }
        List<Map<String, Object>> cells = new ArrayList<>();
        sums.forEach((cell, sum) -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("h3", cell);
            bean.put("rsrp", Math.round((double) sum[0] / sum[1]));
            cells.add(bean);
        });
        return cells;
    }

    public static boolean matches(String filter, String value) {
        return ANY.equals(filter) || filter.equals(value);
    }

    /** Whether the point (x, y) lies inside the ring of (x, y) vertices (even-odd rule). */
    public static boolean inside(List<double[]> ring, double x, double y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double[] a = ring.get(i);
            double[] b = ring.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
