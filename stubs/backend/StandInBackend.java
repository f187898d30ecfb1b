/*
 * Stand-in backend, not the real one. The app's servers can't be had here, so this small server plays
 * all of them for the tests and for tries: it runs on the JDK's com.sun.net.httpserver, listens on
 * 127.0.0.1 (port from its argument, 8089 when none), loads its seed rows from stubs/seed.json, keeps
 * every change in memory for the life of the process, and dispatches by path alone; a path it does
 * not serve answers 404. Clients reach it through the JVM's proxy setting:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. ../shared/backend.md is its contract.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StandInBackend {

    private static final Gson GSON = new Gson();

    /** A call's parameters: the query pairs and the JSON body's fields; one that is missing reads "". */
    static class Params extends HashMap<String, String> {
        @Override
        public String get(Object key) {
            String value = super.get(key);
            return value == null ? "" : value;
        }
    }

    /** Thrown by a route to refuse a call: the answer is status 1 with this message. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final Map<String, Function<Params, Object>> routes = new HashMap<>();
    private final JsonObject data;

    StandInBackend(JsonObject data) {
        this.data = data;
        routes.put("/appUser/checkAppVersionNo.do", this::checkVersion);
        routes.put("/liveActivity/toDetail",
                p -> ok(find("lives", "liveActivityId", p.get("liveActivityId"), "live activity")));
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs", "seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        StandInBackend backend = new StandInBackend(seed);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<Params, Object> route = routes.get(exchange.getRequestURI().getPath());
        int code = 404;
        byte[] body = ("not served: " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
        if (route != null) {
            Params params = params(exchange);
            Object answer;
            synchronized (this) {
                try {
                    answer = route.apply(params);
                } catch (Refused e) {
                    answer = envelope(1, e.getMessage(), null);
                }
            }
            code = 200;
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Params params(HttpExchange exchange) throws IOException {
        Params params = new Params();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                JsonObject.class);
        if (body != null) {
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    params.put(field.getKey(), field.getValue().getAsString());
                }
            }
        }
        return params;
    }

    private static JsonObject envelope(int status, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.add("data", GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject ok(Object data) {
        return envelope(0, "ok", data);
    }

    /** A row's field as a string, "" when it has none. */
    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject find(String table, String idField, String id, String what) {
        return rows(table).stream().filter(row -> text(row, idField).equals(id)).findFirst()
                .orElseThrow(() -> new Refused("unknown " + what + ": " + id));
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            throw new Refused("bad version: " + String.join(".", parts));
        }
    }

    /** Compares versions number by number: "1.10.0" is greater than "1.9.2". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int order = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }

    private Object checkVersion(Params p) {
        JsonObject newest = find("versions", "mobileType", p.get("mobileType"), "mobile type").deepCopy();
        newest.addProperty("needUpdate", compareVersions(text(newest, "versionNo"), p.get("versionNo")) > 0 ? "1" : "0");
        return ok(newest);
    }
}
