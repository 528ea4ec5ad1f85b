// Stand-in for the app's server, which can't be had here.
// HTTP side: binds 127.0.0.1, parses form / query / multipart / JSON bodies, wraps every
// answer in {"code","message","data"} (2000 = success) and serves generated images.
// The app sends its login token in the HTTP header "token".
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Api api;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** An error answer: sent as the envelope with this code, HTTP 200 (HTTP 404 for code 404). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, token;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonElement json;
        String str(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int num(String k, int def) {
            try { return Integer.parseInt(str(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    static final class Part {
        final String name, filename, type; final byte[] data;
        Part(String n, String f, String t, byte[] d) { name = n; filename = f; type = t; data = d; }
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try { return new StandInServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("stand-in server on " + s.baseUrl());
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { s.stop(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            if (r.method.equals("GET") && r.path.startsWith("/img/")) { image(ex, r.path.substring(5)); return; }
            if (r.method.equals("GET") && r.path.startsWith("/uploads/")) {
                Api.Upload u = api.upload(r.path.substring(9));
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.data);
                return;
            }
            if (r.method.equals("GET") && r.path.startsWith("/page/script/")) {
                String page = api.scriptPage(r.path.substring(13));
                if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (r.method.equals("GET") && r.path.equals("/page/agreement")) {
                send(ex, 200, "text/html; charset=utf-8", resource("agreement.html").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data = api.call(r);
            envelope(ex, 200, 2000, "success", data);
        } catch (Fail f) {
            envelope(ex, f.code == 404 || f.code == 405 ? f.code : 200, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, 500, 5000, "服务器内部错误", null);
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", msg);
        m.put("data", data);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // ---- request parsing ----

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        String lct = ct.toLowerCase(Locale.ROOT);
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (lct.startsWith("multipart/")) {
            String b = param(ct, "boundary");
            if (b == null) throw new Fail(4000, "multipart 缺少 boundary");
            multipart(body, b, r);
        } else if (lct.contains("json") && body.length > 0) {
            try { r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
            catch (RuntimeException e) { throw new Fail(4000, "JSON 格式错误"); }
        }
        return r;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads a ;-separated header parameter such as boundary=... or name="...". */
    static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.regionMatches(true, 0, key + "=", 0, key.length() + 1)) {
                String v = t.substring(key.length() + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Small multipart/form-data parser: text parts become params, parts with a filename become files. */
    static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = Math.max(start, next - 2);
            int hEnd = indexOf(body, crlf2, start);
            if (hEnd >= 0 && hEnd <= end) {
                String name = null, file = null, type = "text/plain";
                for (String line : new String(body, start, hEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int c = line.indexOf(':');
                    if (c < 0) continue;
                    String h = line.substring(0, c).trim(), v = line.substring(c + 1).trim();
                    if (h.equalsIgnoreCase("Content-Disposition")) { name = param(v, "name"); file = param(v, "filename"); }
                    else if (h.equalsIgnoreCase("Content-Type")) type = v;
                }
                byte[] data = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end));
                if (name != null && file == null) r.p.put(name, partText(data, type));
                else if (name != null) r.files.add(new Part(name, file, type, data));
            }
            pos = next;
        }
    }

    /** The app's converter sends String parts as JSON strings ("\"text\""); unwrap those. */
    private static String partText(byte[] data, String type) {
        String s = new String(data, StandardCharsets.UTF_8);
        if (type.toLowerCase(Locale.ROOT).contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonPrimitive()) return e.getAsString();
            } catch (RuntimeException ignored) { }
        }
        return s;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- data files and images ----

    static String resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data/" + name)) {
            if (in == null) throw new IllegalStateException("missing data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** GET /img/<name>.png: a one-colour PNG whose colour comes from the name; size from its prefix. */
    private void image(HttpExchange ex, String file) throws IOException {
        if (!file.matches("[A-Za-z0-9_-]{1,60}\\.png")) { send(ex, 404, "text/plain", new byte[0]); return; }
        byte[] png = images.computeIfAbsent(file, StandInServer::png);
        send(ex, 200, "image/png", png);
    }

    private static byte[] png(String file) {
        int w = 96, h = 96;
        if (file.startsWith("cover")) { w = 240; h = 320; }
        else if (file.startsWith("banner") || file.startsWith("background") || file.startsWith("write")) { w = 375; h = 150; }
        int hash = file.hashCode();
        int rgb = 0x404040 | (hash & 0xBFBFBF);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }
}
