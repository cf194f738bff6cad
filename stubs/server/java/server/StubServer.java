package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Stand-in for the app's server (the real one cannot be had): a small in-memory HTTP server that
 * answers every path the app posts to with {"code","message","data"}, keeps what the app sends and
 * serves uploaded files. Reference lists and a seed of other users' records come from
 * /server/reference.json. Args: [port], default 8080.
 */
public class StubServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered with this code and message. */
    public static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success answer with its own message. */
    static class Msg {
        final String message;
        final Object data;

        Msg(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Set<String> COMMON = Set.of("versionType", "versionCode", "IMEI", "IP", "userId", "sign", "timeStamp", "username");

    final Map<String, Handler> paths = new HashMap<>();
    final Store store = new Store();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    Map<String, Object> ref;
    HttpServer http;
    String base;

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + s.baseUrl());
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try (InputStream in = StubServer.class.getResourceAsStream("/server/reference.json")) {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.base = "http://127.0.0.1:" + s.port() + "/";
            s.ref = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", s.base), Map.class);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        s.reset();
        UserApi.register(s);
        CargoApi.register(s);
        OldCarApi.register(s);
        LoanApi.register(s);
        CompanyApi.register(s);
        ChargeApi.register(s);
        MiscApi.register(s);
        ChatApi.register(s);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** Back to the seed records, with their first ids; the other tables' ids go on from the last ones given. */
    public void reset() {
        store.tables.clear();
        smsCodes.clear();
        Map<String, List<Map<String, Object>>> seed = (Map) ref.get("seed");
        store.lastId.keySet().removeAll(seed.keySet());
        seed.forEach((table, rows) -> rows.forEach(row -> store.add(table, new LinkedHashMap<>(row))));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the stored records of a table (user, cargo, carriage, route, complain, oldCar, carOrder, buyOption, loanAd, loanApply, loanIntent, fleet, charge, traffic, news, chat). */
    public List<Map<String, Object>> rows(String table) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : store.all(table)) out.add(new LinkedHashMap<>(row));
            return out;
        }
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return smsCodes.get(phone);
        }
    }

    /** The bytes served at /files/name (an upload or the update file), or null. */
    public byte[] file(String name) {
        synchronized (store) {
            return files.get(name);
        }
    }

    /** Makes user/versionUpdate answer this version code (tests of the update check). */
    public void setVersion(String versionCode) {
        synchronized (store) {
            ((Map<String, Object>) ref.get("version")).put("versionCode", versionCode);
        }
    }

    void on(String path, Handler h) {
        paths.put(path, h);
    }

    Object ref(String key) {
        return ref.get(key);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            java.net.URI u = ex.getRequestURI();
            String path = ((u.getScheme() == null && u.getAuthority() != null ? "/" + u.getAuthority() : "") + u.getPath()).replaceAll("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                sendFile(ex, path.substring(6));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("article/")) {
                String page;
                synchronized (store) {
                    page = MiscApi.article(this, path.substring(8));
                }
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = new Req(this, ex);
                Map<String, Object> env = new LinkedHashMap<>();
                synchronized (store) {
                    try {
                        Handler h = paths.get(path);
                        if (h == null) throw new Refusal(404, "没有这个接口: " + path);
                        Object o = h.handle(r);
                        env.put("code", 200);
                        env.put("message", o instanceof Msg ? ((Msg) o).message : "成功");
                        env.put("data", o instanceof Msg ? ((Msg) o).data : o);
                    } catch (Refusal e) {
                        env.put("code", e.code);
                        env.put("message", e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        env.put("code", 500);
                        env.put("message", "服务器错误: " + e);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (store) {
            b = files.get(name);
        }
        if (b == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/server/files/" + name)) {
                if (in != null) b = in.readAllBytes();
            }
        }
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        String n = name.toLowerCase();
        send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : n.matches(".*\\.(jpe?g)$") ? "image/jpeg" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** One request: its params (query, form or multipart fields), the uploaded file and the calling user. */
    public static class Req {
        final StubServer s;
        final Map<String, String> p = new LinkedHashMap<>();
        byte[] file;
        String fileName;

        Req(StubServer s, HttpExchange ex) throws IOException {
            this.s = s;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else parseForm(new String(body, StandardCharsets.UTF_8));
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                byte[] value = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    file = value;
                    fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else {
                    p.put(name, new String(value, StandardCharsets.UTF_8));
                }
            }
        }

        /** The param's value, "" when absent. */
        String p(String name) {
            String v = p.get(name);
            return v == null ? "" : v.trim();
        }

        /** The param's value; refuses when it is absent or empty. */
        String need(String name) {
            String v = p(name);
            if (v.isEmpty() || "null".equals(v)) throw new Refusal(400, "缺少参数: " + name);
            return v;
        }

        /** Every param the app sent except the common ones. */
        Map<String, Object> form() {
            Map<String, Object> m = new LinkedHashMap<>();
            p.forEach((k, v) -> {
                if (!COMMON.contains(k)) m.put(k, v);
            });
            return m;
        }

        /** The user named by the common param userId, or null. */
        Map<String, Object> user() {
            return s.store.get("user", p("userId"));
        }

        /** The calling user; refuses when there is none. */
        Map<String, Object> me() {
            Map<String, Object> u = user();
            if (u == null) throw new Refusal(401, "请先登录");
            return u;
        }

        Object myId() {
            return me().get("id");
        }

        /** The rows of page `page` (from 1) of `pageSize` rows. */
        <T> List<T> page(List<T> rows) {
            int size = (int) Store.num(p("pageSize"), 10), from = ((int) Store.num(p("page"), 1) - 1) * size;
            return from < 0 || from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        }
    }
}
