/*
 * Stand-in for the app's REST server: serves every endpoint under
 * /api/v1/<lang>/, the per-language global config file (/api/v1/<lang>/global_config/
 * gundem.android.json), the geocode call (/maps/api/geocode/json?latlng=) and the images, upload
 * files, web pages and update downloads its data points at, from an in-memory Store seeded from seed.json. It
 * listens on 127.0.0.1 only. It also answers requests sent to it as an HTTP proxy (absolute URIs),
 * by path, so a JVM proxy setting can bring it the calls made to the host names fixed in the code.
 *
 * In-process: StubServer s = StubServer.start(0); ... s.hostPort(); ... s.stop();
 * Alone:      java -cp <classes>:gson-2.4.jar com.teltevan.stubs.server.StubServer [port] [seed.json]
 */
package com.teltevan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each exchange is parsed once into a Req, which holds the query and form or multipart fields, the
 * Host and the JSON common-info header, and handle then routes it by its path alone. API calls,
 * and every read of the seeded data except image colours, run while holding the store's lock. Each
 * JSON reply passes through absolute, which turns server-relative paths into URLs on the Host the
 * caller used. The server runs until stop is called; when run through main, that happens when the
 * shutdown hook releases the latch.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    /** The body of every /downloads/*.apk: an empty zip archive (the stand-in has no build of a newer app). */
    private static final byte[] EMPTY_ZIP = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private volatile boolean log;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the default seed. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the seed at path (null = seed.json from the class path, else from stubs/). */
    public static StubServer start(int port, Path seed) throws IOException {
        Store store = Store.load(seed);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-rest-server");
            t.setDaemon(true);
            return t;
        });
        final StubServer server = new StubServer(http, pool, store);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:<port>": the host value the app's host preference takes. */
    public String hostPort() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return "http://" + hostPort() + "/";
    }

    /** The API base the app builds for a language: http://127.0.0.1:<port>/api/v1/<lang>/ */
    public String apiUrl(String lang) {
        return baseUrl() + "api/v1/" + lang + "/";
    }

    /** The state, for tests that look at what the app sent (counts, feedback, events, tokens). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Paths.get(args[1]) : null;
        final StubServer server = start(port, seed);
        server.log = true;
        System.out.println("Stand-in REST server at " + server.baseUrl() + " (API " + server.apiUrl("tr")
                + "); Ctrl-C stops it");
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        stopped.await();
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex, hostPort());
            if (log) {
                System.out.println(r.method + " " + ex.getRequestURI());
            }
            String path = r.path;
            if (path.equals("/maps/api/geocode/json")) {
                json(ex, 200, geocode(r));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                image(ex, r, path.substring("/images/".length(), path.length() - ".png".length()));
            } else if (path.startsWith("/uploads/")) {
                byte[] body;
                synchronized (store) {
                    body = store.uploads.get(path.substring("/uploads/".length()));
                }
                if (body == null) {
                    text(ex, 404, "text/plain", "no such upload");
                } else {
                    send(ex, 200, isPng(body) ? "image/png" : "image/jpeg", body);
                }
            } else if (path.startsWith("/pages/")) {
                page(ex, r, path.substring("/pages/".length()));
            } else if (path.startsWith("/downloads/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", EMPTY_ZIP);
            } else if (path.startsWith("/api/v1/")) {
                api(ex, r, path.substring("/api/v1/".length()));
            } else {
                text(ex, 404, "text/plain", "no such path");
            }
        } catch (Exception e) {
            e.printStackTrace();
            text(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r, String rest) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String s : rest.split("/")) {
            if (!s.isEmpty()) {
                seg.add(s);
            }
        }
        String lang = seg.isEmpty() ? "" : seg.remove(0);
        if (seg.equals(Arrays.asList("global_config", "gundem.android.json")) && "GET".equals(r.method)) {
            JsonObject config;
            synchronized (store) {
                Store.Lang l = store.lang(lang);
                config = l == null || l.global_config == null ? null : Api.copy(l.global_config);
            }
            if (config == null) {
                text(ex, 404, "text/plain", "no global config for " + lang);
            } else {
                json(ex, 200, absolute(config, r.host));       // a plain file: no envelope
            }
            return;
        }
        JsonObject reply;
        int status = 200;
        synchronized (store) {
            try {
                reply = api.handle(r, lang, seg);
            } catch (ApiError e) {
                reply = api.envelope(e.code, e.getMessage(), null);
                status = e.httpStatus;
            }
        }
        json(ex, status, absolute(reply, r.host));
    }

    /** A geocode answer: the nearest seeded city within 150 km; results[length - 2] is "City, Country". */
    private JsonObject geocode(Req r) {
        double lat, lon;
        try {
            String[] ll = r.str("latlng").split(",");
            lat = Double.parseDouble(ll[0].trim());
            lon = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            return Api.obj("status", "INVALID_REQUEST", "results", new JsonArray());
        }
        // Unlike the Google Geocoding API, which resolves coordinates from its own map data, this
        // only finds the nearest seeded city within 150 km of the point and otherwise answers
        // ZERO_RESULTS, and its three results are built from fixed templates.
        Store.City best = null;
        double bestKm = 150;
        synchronized (store) {
            for (Store.Lang l : store.langs.values()) {
                for (Store.City c : l.cities) {
                    double km = km(lat, lon, c.lat, c.lon);
                    if (km < bestKm) {
                        best = c;
                        bestKm = km;
                    }
                }
            }
        }
        if (best == null) {
            return Api.obj("status", "ZERO_RESULTS", "results", new JsonArray());
        }
        String name = best.geo_name != null ? best.geo_name : best.name;
        JsonArray results = new JsonArray();
        results.add(Api.obj("formatted_address", "Center, " + name + ", " + best.country,
                "types", Arrays.asList("sublocality", "political")));
        results.add(Api.obj("formatted_address", name + ", " + best.country,
                "types", Arrays.asList("administrative_area_level_1", "political")));
        results.add(Api.obj("formatted_address", best.country, "types", Arrays.asList("country", "political")));
        return Api.obj("status", "OK", "results", results);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void image(HttpExchange ex, Req r, String name) throws IOException {
        String colour = store.images.get(name);
        if (colour == null) {
            text(ex, 404, "text/plain", "no such image");
            return;
        }
        int rgb = Integer.parseInt(colour.replace("#", ""), 16);
        send(ex, 200, "image/png", Png.solid(r.num("w", 240), r.num("h", 160), rgb));
    }

    /** Small HTML pages for the urls in the data: an article (or ad), or a special channel's list. */
    private void page(HttpExchange ex, Req r, String kind) throws IOException {
        StringBuilder html = new StringBuilder();
        synchronized (store) {
            for (String code : Store.LANGUAGES) {
                Store.Lang l = store.lang(code);
                if (kind.equals("channel") && code.equals(r.str("lang"))) {
                    for (JsonObject c : l.channels) {
                        if (c.get("id").getAsInt() == r.num("id", -100)) {
                            html.append("<h1>").append(esc(c.get("name").getAsString())).append("</h1>");
                        }
                    }
                    html.append("<ul>");
                    for (Store.Article a : l.articles) {
                        if (a.channels.contains(r.num("id", -100))) {
                            html.append("<li><a href=\"/pages/article?id=").append(a.id).append("\">")
                                    .append(esc(a.title)).append("</a></li>");
                        }
                    }
                    html.append("</ul>");
                }
                for (Store.Article a : kind.equals("article") ? l.articles : kind.equals("ad") ? l.ads
                        : new ArrayList<Store.Article>()) {
                    if (a.id == r.lng("id", 0)) {
                        html.append("<h1>").append(esc(a.title)).append("</h1>").append(a.content);
                    }
                }
            }
        }
        if (html.length() == 0) {
            text(ex, 404, "text/plain", "no such page");
        } else {
            text(ex, 200, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>");
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Turns the store's server paths into URLs on the host the caller used; {self} into this server. */
    private JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                o.add(m.getKey(), absolute(m.getValue(), host));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(absolute(x, host));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.equals("{self}")) {
                return new JsonPrimitive(hostPort());
            }
            for (String root : new String[]{"/images/", "/pages/", "/uploads/", "/videos/", "/downloads/"}) {
                s = s.startsWith(root) ? "http://" + host + s : s;
                s = s.replace("=\"" + root, "=\"http://" + host + root);    // links inside HTML content
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    // ---- answers ----

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        text(ex, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void text(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    static boolean isPng(byte[] b) {
        return b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    // ---- requests ----

    /** One multipart part. */
    static final class Part {
        final String name, filename, contentType;
        final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /**
     * A request: query and form fields together (the first value of a name wins), multipart
     * parts, the Host it was sent to and the app's common-info header.
     */
    static final class Req {
        final String method, path, host;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        private final JsonObject common;

        Req(HttpExchange ex, String self) throws IOException {
            method = ex.getRequestMethod().toUpperCase(java.util.Locale.ROOT);
            path = ex.getRequestURI().getPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null || h.isEmpty() ? self : h;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
            }
            JsonObject c = null;
            try {
                String info = ex.getRequestHeaders().getFirst("common-info");
                JsonElement e = info == null ? null : new JsonParser().parse(info);
                c = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException ignored) {
                // not JSON: no common info
            }
            common = c != null ? c : new JsonObject();
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        long lng(String name, long fallback) {
            try {
                return Long.parseLong(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A field of the common-info header as text ("" when absent). */
        String common(String name) {
            JsonElement e = common.get(name);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
        }

        private void form(String encoded) throws UnsupportedEncodingException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!params.containsKey(k)) {
                    params.put(k, v);
                }
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(b, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') {
                    break;                                      // closing delimiter
                }
                start += 2;                                     // CRLF after the delimiter
                int next = indexOf(b, delim, start);
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] body = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = null, filename = null, type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(java.util.Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        String value = line.substring(line.indexOf(':') + 1);
                        Matcher n = NAME.matcher(value), f = FILENAME.matcher(value);
                        name = n.find() ? n.group(1) : null;
                        filename = f.find() ? f.group(1) : null;
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    parts.put(name, new Part(name, filename, type, body));
                    if (filename == null && !params.containsKey(name)) {
                        params.put(name, new String(body, StandardCharsets.UTF_8));
                    }
                }
                at = next;
            }
        }

        private static int indexOf(byte[] b, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (b[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
