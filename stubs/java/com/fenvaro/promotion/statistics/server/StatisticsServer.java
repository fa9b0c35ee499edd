/*
 * Runs a local HTTP server on the loopback interface that logs every request under /statistics/
 * and answers with a JSON head code. handle decodes the form body with parseForm, adds the path,
 * stores it, then picks 405 for non-POST, 400 when check, isCount or isBatch fails, 404 for other
 * paths, and turns 200 into 403 when the ii field names no known app; the HTTP status sent is
 * always 200. received returns a copy taken under the list's lock.
 */
package com.fenvaro.promotion.statistics.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the statistics server, which can't be had here. It listens on this machine
 * (127.0.0.1), takes the app's two form-encoded calls, checks them, keeps every request it got and
 * answers {"head":{"code":..,"msg":..}}: 200 for a valid request from a known app, 403 for an app
 * it does not know, 400 for a missing or malformed field.
 * Run alone: {@code java ... StatisticsServer <port> <app name>...}.
 */
public final class StatisticsServer {
    public static final String EVENT_PATH = "/statistics/event";
    public static final String EVENT_LIST_PATH = "/statistics/event/list";

    private final HttpServer server;
    private final Set<String> knownApps;
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    private final JsonAdapter<Map> mapAdapter = new Moshi.Builder().build().adapter(Map.class);

    public StatisticsServer(int port, String... knownApps) throws IOException {
        this.knownApps = new HashSet<>(Arrays.asList(knownApps));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/statistics/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address the app's setting points at, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every request received so far: its path under "path" and its form fields. */
    public List<Map<String, String>> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> fields = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        fields.put("path", path);
        received.add(fields);
        int code;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
        } else if (EVENT_PATH.equals(path)) {
            code = check(fields, "uu", "evn", "ii", "app_ver") && isCount(fields.get("val")) ? 200 : 400;
        } else if (EVENT_LIST_PATH.equals(path)) {
            code = check(fields, "uu", "ii", "app_ver") && isBatch(fields.get("data")) ? 200 : 400;
        } else {
            code = 404;
        }
        if (code == 200 && !knownApps.contains(fields.get("ii"))) code = 403;
        byte[] body = ("{\"head\":{\"code\":" + code + ",\"msg\":\"" + (code == 200 ? "ok" : "rejected") + "\"}}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean check(Map<String, String> fields, String... names) {
        for (String name : names) {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) return false;
        }
        return true;
    }

    private static boolean isCount(String value) {
        try {
            return value != null && Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A batch is a JSON object of event key to a positive count. */
    private boolean isBatch(String json) {
        try {
            Map<?, ?> batch = json == null ? null : mapAdapter.fromJson(json);
            if (batch == null || batch.isEmpty()) return false;
            for (Object count : batch.values()) {
                if (!(count instanceof Number) || ((Number) count).doubleValue() < 1) return false;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        StatisticsServer server = new StatisticsServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        server.start();
        System.out.println("statistics server at " + server.url());
    }
}
