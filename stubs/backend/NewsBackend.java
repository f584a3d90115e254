// Stand-in for the news backend (no server of it can be had): one HTTP server on 127.0.0.1 that
// answers the app's endpoints (the Retrofit services of com.telratec.mvp.model.api, see NewApi;
// the older generation's JSON actions, see OldApi) from data it keeps in memory, first loaded from
// seed.json beside this file. start() sets the JVM system property "news.backend" to its base URL;
// the app's HTTP clients send every request there, keeping the path and putting the original host
// in header X-Original-Host. Requests are routed by path (no two of the app's hosts share one).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class NewsBackend {
    /** The system property the app's HTTP clients read. */
    public static final String PROPERTY = "news.backend";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static Store store;

    static {
        NewApi.register();
        OldApi.register();
        route("/images/{name}", r -> image(r.var(0)));
    }

    private NewsBackend() {
    }

    /** Starts the server on a free port (once; later calls return the running one) and sets news.backend. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server == null) {
            try {
                store = Store.load();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", NewsBackend::serve);
            server.start();
            System.setProperty(PROPERTY, baseUrl());
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(PROPERTY);
        }
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The data the running server keeps; tests read and change it. */
    public static synchronized Store store() {
        return store;
    }

    /** Standalone run: java backend.NewsBackend [port]. */
    public static void main(String[] args) {
        System.out.println("news backend at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final Pattern path;
        final Handler handler;

        Route(String path, Handler handler) {
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /**
     * A path such as "/cst/user/login" or "/hzaccounts/app/{id}/subscribe". The app's hosts share no
     * path, so the original host plays no part.
     */
    static void route(String path, Handler handler) {
        ROUTES.add(new Route(path, handler));
    }

    /** Thrown by a handler to answer with a refusal. */
    static final class Refused extends RuntimeException {
        final Object reply;

        Refused(Object reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** Refuses the request with msg unless ok holds. */
    static void need(boolean ok, String msg) {
        if (!ok) {
            throw new Refused(fail(msg));
        }
    }

    /** A reply that is not JSON. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req r = new Req(ex);
            result = null;
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(r.path);
                if (m.matches()) {
                    r.vars = new String[m.groupCount()];
                    for (int i = 0; i < r.vars.length; i++) {
                        r.vars[i] = m.group(i + 1);
                    }
                    synchronized (store) {
                        result = route.handler.handle(r);
                    }
                    break;
                }
            }
            if (result == null) {
                status = 404;
                result = fail("no endpoint " + r.host + r.path);
                System.err.println("news backend: 404 " + ex.getRequestMethod() + " " + r.host + r.path);
            }
        } catch (Refused e) {
            result = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = fail(String.valueOf(e));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw("application/json;charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    /** One request: its path, the original host, and query, form and JSON-body fields in one map. */
    static final class Req {
        final String path;
        final String host;
        final Map<String, String> p = new HashMap<>();
        final JsonElement body;
        final byte[] bytes;
        final String token;
        String[] vars;

        Req(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("X-Original-Host");
            this.host = host != null ? host : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            // A target such as "//qa-api/topic/up" parses with "qa-api" as its authority: it is the path's first segment.
            String authority = ex.getRequestURI().getRawAuthority();
            String path = URLDecoder.decode((authority == null ? "" : "/" + authority) + ex.getRequestURI().getRawPath(), "UTF-8").trim().replaceAll("/{2,}", "/");
            this.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            parseForm(ex.getRequestURI().getRawQuery());
            bytes = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (type.contains("form-urlencoded")) {
                parseForm(text);
                body = null;
            } else if (text.startsWith("{") || text.startsWith("[")) {
                body = JsonParser.parseString(text);
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            p.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else {
                body = null;
            }
            String header = ex.getRequestHeaders().getFirst("User-Token");
            token = header != null && !header.isEmpty() ? header : p("userToken", "token");
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        /** The first of the named fields that is present and not empty, else null. */
        String p(String... names) {
            for (String name : names) {
                String v = p.get(name);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return null;
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String var(int i) {
            return vars[i];
        }

        /**
         * The caller: the user holding the request's token (header User-Token, field userToken or
         * token); for requests without a token (the older generation) the user named by userId / user_id.
         */
        JsonObject user() {
            return token != null ? store.find("users", "userToken", token) : store.get("users", p("userId", "user_id"));
        }

        String userId() {
            JsonObject u = user();
            return u == null ? null : s(u, "id");
        }

        /** The caller, who must be logged in. */
        JsonObject me() {
            JsonObject u = user();
            need(u != null, "请先登录");
            return u;
        }

        String myId() {
            return s(me(), "id");
        }

        /** Page number (1-based) from pn / page. */
        int page() {
            return Math.max(1, i(p.containsKey("pn") ? "pn" : "page", 1));
        }

        int size() {
            return Math.max(1, i(p.containsKey("ps") ? "ps" : p.containsKey("size") ? "size" : "count", PAGE_SIZE));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- replies of the new generation: BaseResult {success, msg, data, hasmore} ----

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "成功");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        o.addProperty("hasmore", 0);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        o.addProperty("hasmore", 0);
        return o;
    }

    /** One page (page() / size() of the request) of rows, with hasmore 1 when more follow. */
    static JsonObject page(Req r, List<? extends JsonElement> rows) {
        List<? extends JsonElement> slice = slice(rows, r.page(), r.size());
        JsonObject o = ok(array(slice));
        o.addProperty("hasmore", r.page() * r.size() < rows.size() ? 1 : 0);
        return o;
    }

    static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** The field as text, null when absent. */
    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String field) {
        String v = s(o, field);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String field) {
        String v = s(o, field);
        return "true".equals(v) || "1".equals(v);
    }

    // ---- the data ----

    /** The data the server keeps: named tables of JSON rows; every row has a text "id". */
    public static final class Store {
        private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
        private long seq = 100000;

        static Store load() throws IOException {
            Store s = new Store();
            JsonObject seed;
            try (Reader in = seedReader()) {
                seed = JsonParser.parseReader(in).getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    s.add(table.getKey(), row.getAsJsonObject());
                }
            }
            return s;
        }

        private static Reader seedReader() throws IOException {
            InputStream in = NewsBackend.class.getResourceAsStream("seed.json");
            if (in == null) {
                Path file = Paths.get(System.getProperty("news.backend.seed", "stubs/backend/seed.json"));
                in = Files.newInputStream(file);
            }
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }

        /** The rows of a table (a copy of the list; the rows themselves are live). */
        public synchronized List<JsonObject> all(String table) {
            return new ArrayList<>(rows(table));
        }

        public synchronized List<JsonObject> where(String table, String field, Object value) {
            return where(table, row -> String.valueOf(value).equals(s(row, field)));
        }

        public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
            return rows(table).stream().filter(test).collect(Collectors.toList());
        }

        public synchronized JsonObject find(String table, String field, Object value) {
            List<JsonObject> found = where(table, field, value);
            return found.isEmpty() ? null : found.get(0);
        }

        public synchronized JsonObject get(String table, String id) {
            return id == null ? null : find(table, "id", id);
        }

        /** Adds the row, giving it a new numeric id when it has none. */
        public synchronized JsonObject add(String table, JsonObject row) {
            if (!row.has("id")) {
                row.addProperty("id", String.valueOf(++seq));
            }
            rows(table).add(row);
            return row;
        }

        public synchronized int remove(String table, Predicate<JsonObject> test) {
            List<JsonObject> rows = rows(table);
            int before = rows.size();
            rows.removeIf(test);
            return before - rows.size();
        }

        public synchronized int count(String table, String field, Object value) {
            return where(table, field, value).size();
        }

        /** The first row of a one-row table (settings), an empty row when there is none. */
        public synchronized JsonObject one(String table) {
            List<JsonObject> rows = rows(table);
            return rows.isEmpty() ? new JsonObject() : rows.get(0);
        }

        private List<JsonObject> rows(String table) {
            return tables.computeIfAbsent(table, k -> new ArrayList<>());
        }
    }

    static Store db() {
        return store;
    }

    static JsonPrimitive text(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Images named in the data (http://img.news.example/images/NAME.png): a plain picture in a colour of the name. */
    private static Raw image(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }
}
