// Stand-in for the shop backend: the HTTP core of a small in-memory server that answers every path
// the app calls (JDK com.sun.net.httpserver + fastjson), plays the object store and serves files.
package shopstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in shop server.
 *
 * <p>Protocol: every API path (e.g. {@code POST /app/appLogin}) takes a form-urlencoded body with
 * {@code content} (JSON of the call's keys) and {@code head} (JSON: token, appAccount, version,
 * deviceType); {@code app/alertHeadImage} is multipart. Every answer is
 * {@code {"code":"200","message":"...","data":...}}; a business failure answers code "400" with a
 * message; a path that needs a login and gets a token the server does not know answers "300".
 * Also: {@code PUT /oss/<name>} stores the body, {@code GET /oss/<name>} serves it, and
 * {@code GET /files/<name>} serves the class path resource {@code /files/<name>}
 * (stubs/server/data/files/).
 *
 * <p>API for tests and the start:
 * <ul>
 * <li>{@link #start(int)} starts on 127.0.0.1 (port 0 = a free port), seeded from
 * {@code /shopstub-seed.json}; {@link #baseUrl()} is {@code http://127.0.0.1:<port>/};
 * {@link #stop()} stops it.</li>
 * <li>{@link #latestCode(String)} is the last SMS code made for a phone (also printed as
 * {@code [sms] <phone> code <code>}).</li>
 * <li>{@link #markPaid(String)} plays the payment notification for an order (by order id, order
 * number or WeChat prepay id): it completes the goods order, VIP purchase, YF purchase or market
 * service charge the order is for. No HTTP route reaches it.</li>
 * <li>{@link #state()} gives the whole in-memory {@link State} (public maps of JSONObjects);
 * {@link #user(String)} a copy of one user by phone. Lock on the State object while changing
 * it from a test.</li>
 * </ul>
 * {@link #main(String[])} starts it on the given port (default 8080) and prints the base URL.
 */
public final class ShopServer {

    /** One API call: the parsed content and head, the caller (when known) and multipart files. */
    public static final class Call {
        public final ShopServer server;
        public final State st;
        public final JSONObject content;
        public final JSONObject head;
        /** Files of a multipart body, by part name. */
        public final Map<String, byte[]> files;
        /** File names of a multipart body, by part name. */
        public final Map<String, String> fileNames;
        /** The caller, or null on a public path without a known token. */
        public JSONObject user;
        /** The message of a success answer. */
        public String message = "success";

        Call(ShopServer server, JSONObject content, JSONObject head, Map<String, byte[]> files,
             Map<String, String> fileNames) {
            this.server = server;
            this.st = server.state;
            this.content = content;
            this.head = head;
            this.files = files;
            this.fileNames = fileNames;
        }

        /** A content string, or null. */
        public String s(String key) {
            return content.getString(key);
        }

        /** A content string that must not be blank; trimmed. */
        public String need(String key, String message) {
            String v = content.getString(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(message);
            }
            return v.trim();
        }

        /** A content int, 0 when absent. */
        public int i(String key) {
            return i(key, 0);
        }

        /** A content int with a default. */
        public int i(String key, int def) {
            Object v = content.get(key);
            if (v == null || "".equals(v)) {
                return def;
            }
            try {
                return content.getIntValue(key);
            } catch (RuntimeException e) {
                throw new Fail("参数错误: " + key);
            }
        }

        /** Page number (1-based) of the page_num / page keys. */
        public int pageNum() {
            return Math.max(1, content.containsKey("page") ? i("page", 1) : i("page_num", 1));
        }

        /** Page size of the page_limit / per_page keys. */
        public int pageLimit() {
            return Math.max(1, content.containsKey("per_page") ? i("per_page", 20) : i("page_limit", 20));
        }

        /** The caller's uid. */
        public String uid() {
            return user.getString("uid");
        }

        /** An absolute URL for a relative name (absolute ones are kept). */
        public String url(String name) {
            return server.url(name);
        }
    }

    /** A business failure: answered with its code and message. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        public Fail(String message) {
            this("400", message);
        }

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The code of one path. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    private final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;

    private ShopServer(State state) {
        this.state = state;
        AccountApi.register(this);
        HomeApi.register(this);
        GoodsApi.register(this);
        CartOrderApi.register(this);
        PersonApi.register(this);
        IntegralApi.register(this);
        MarketApi.register(this);
        WealthApi.register(this);
        YfApi.register(this);
    }

    /** Starts a freshly seeded server on 127.0.0.1; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(State.seeded());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/", server::serve);
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopstub");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.start();
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    /** {@code http://127.0.0.1:<port>/}. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The server's state (lock on it while changing it). */
    public State state() {
        return state;
    }

    /** The last SMS code made for the phone, or null. */
    public String latestCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    /** A copy of the user with this phone (all stored fields), or null. */
    public JSONObject user(String phone) {
        synchronized (state) {
            JSONObject u = state.userByPhone(phone);
            return u == null ? null : u.clone();
        }
    }

    /**
     * The payment notification: completes the unpaid order with this order id, order number or
     * prepay id. Returns false when there is no such unpaid order.
     */
    public boolean markPaid(String orderNo) {
        synchronized (state) {
            return CartOrderApi.markPaid(state, orderNo);
        }
    }

    /** Registers a path ("app/...") with its handler; login says whether a known token is needed. */
    void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /** An absolute URL on this server for a relative name; empty for null. */
    String url(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return baseUrl + (name.startsWith("/") ? name.substring(1) : name);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/oss/")) {
                serveOss(ex, path.substring(5), method);
            } else if (path.startsWith("/files/") && "GET".equals(method)) {
                serveFile(ex, path.substring(7));
            } else if ("POST".equals(method) && routes.containsKey(path.substring(1))) {
                serveApi(ex, path.substring(1));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            Multipart.parse(type, body, fields, files, fileNames);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        JSONObject answer = new JSONObject(true);
        Route route = routes.get(path);
        synchronized (state) {
            try {
                Call call = new Call(this, parseJson(fields.get("content")), parseJson(fields.get("head")), files, fileNames);
                call.user = state.userByToken(call.head.getString("token"));
                if (route.login && call.user == null) {
                    throw new Fail("300", "登录已失效，请重新登录");
                }
                Object data = route.handler.handle(call);
                answer.put("code", "200");
                answer.put("message", call.message);
                answer.put("data", data);
            } catch (Fail f) {
                answer.put("code", f.code);
                answer.put("message", f.getMessage());
            } catch (JSONException e) {
                answer.put("code", "400");
                answer.put("message", "参数错误");
            }
        }
        byte[] out = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    private void serveOss(HttpExchange ex, String name, String method) throws IOException {
        if ("PUT".equals(method) || "POST".equals(method)) {
            byte[] body = readAll(ex.getRequestBody());
            JSONObject answer = new JSONObject(true);
            synchronized (state) {
                state.oss.put(name, body);
            }
            answer.put("code", "200");
            answer.put("message", "success");
            answer.put("data", State.obj("name", name, "url", url("oss/" + name), "size", body.length));
            send(ex, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(method)) {
            byte[] bytes;
            synchronized (state) {
                bytes = state.oss.get(name);
            }
            if (bytes == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(name), bytes);
            }
        } else {
            send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        InputStream in = name.contains("..") ? null : ShopServer.class.getResourceAsStream("/files/" + name);
        if (in == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            send(ex, 200, contentType(name), readAll(in));
        } finally {
            in.close();
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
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

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static JSONObject parseJson(String text) {
        if (text == null || text.trim().isEmpty() || "null".equals(text.trim())) {
            return new JSONObject();
        }
        JSONObject o = JSON.parseObject(text);
        return o == null ? new JSONObject() : o;
    }

    /** A small multipart/form-data reader: text parts become fields, file parts files. */
    private static final class Multipart {
        static void parse(String type, byte[] body, Map<String, String> fields, Map<String, byte[]> files,
                          Map<String, String> fileNames) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
            // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int pos = text.indexOf(delimiter);
            while (pos >= 0) {
                int start = pos + delimiter.length();
                if (text.startsWith("--", start)) {
                    break;
                }
                start = text.indexOf("\r\n", start) + 2;
                int headEnd = text.indexOf("\r\n\r\n", start);
                int next = text.indexOf("\r\n" + delimiter, headEnd);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String headers = text.substring(start, headEnd);
                byte[] value = new byte[next - headEnd - 4];
                System.arraycopy(body, headEnd + 4, value, 0, value.length);
                String name = param(headers, "name");
                String fileName = param(headers, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, value);
                        fileNames.put(name, fileName);
                    } else {
                        fields.put(name, new String(value, StandardCharsets.UTF_8));
                    }
                }
                pos = next + 2;
            }
        }

        private static String param(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) {
                    continue;
                }
                for (String piece : line.split(";")) {
                    String t = piece.trim();
                    if (t.startsWith(key + "=")) {
                        return t.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
            return null;
        }
    }

    /** Starts the server on args[0] (default 8080) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        System.out.println("shop stand-in server at " + server.baseUrl());
    }
}
