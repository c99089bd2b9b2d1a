// Stand-in for the app's backend (the real server can't be had): a plain HTTP server on localhost
// that keeps its state in memory, seeded from /jct-seed.json, and answers the paths the app calls.
package com.privolix.jct.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    interface Handler { JsonElement handle(Req r) throws Exception; }

    /** An answer other than success: an envelope code (HTTP 200), or a non-2xx status on bare-token paths. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private static final class Route {
        final boolean auth, bare; final Handler h;
        Route(boolean auth, boolean bare, Handler h) { this.auth = auth; this.bare = bare; this.h = h; }
    }

    /** Code of every envelope answer once the store has expired (the app's 994-997 range). */
    static final int STORE_EXPIRED = 994;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    /** Seed parts that are not tables: settings, dicts, areas, navs, borrow_config. */
    JsonObject conf;
    /** access token -> {customer_id (0 = client token), refresh_token, expires_at}. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** mobile -> {code, sent_at}, removed once used. */
    final Map<String, JsonObject> smsPending = new HashMap<>();
    private final Map<String, String> smsLast = new HashMap<>();
    final Map<Integer, byte[]> files = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        MemberApi.register(this);
        ContentApi.register(this);
        JobApi.register(this);
        HrmApi.register(this);
        OrderApi.register(this);
        DistributionApi.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.reset();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** Back to the seed: every table, token, SMS code and upload is dropped. */
    public synchronized void reset() {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/jct-seed.json")) {
            if (in == null) throw new IllegalStateException("/jct-seed.json is not on the class path");
            text = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
        tables.clear(); seq.clear(); tokens.clear(); smsPending.clear(); smsLast.clear(); files.clear();
        conf = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("areas")) {
                List<JsonObject> rows = t(e.getKey());
                int max = 0;
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                    max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
                }
                seq.put(e.getKey(), max);
            } else {
                conf.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The last SMS code sent to this mobile, as a test reads it from the phone. */
    public synchronized String smsCode(String mobile) { return smsLast.get(mobile); }

    /** The store's subscription ends now: from here on every envelope answer is STORE_EXPIRED. */
    public synchronized void expireStore() {
        conf.getAsJsonObject("settings").addProperty("store_expires_at", now());
    }

    /** The SMS gateway can't be had: the text it would deliver is printed instead. */
    void smsSent(String mobile, String code) {
        smsLast.put(mobile, code);
        System.out.println("[stub-server] SMS to " + mobile + ": " + code);
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("jct.port", "8360"));
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }

    // ---- routing -------------------------------------------------------------------------------

    /** A path answering an envelope; auth = needs a customer token (else code 999). */
    void on(String path, boolean auth, Handler h) { routes.put(path, new Route(auth, false, h)); }

    /** A path answering a bare token object; failures are a non-2xx HTTP status. */
    void bare(String path, Handler h) { routes.put(path, new Route(false, true, h)); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (Throwable t) {
            send(ex, 500, env(500, String.valueOf(t), null));
        } finally {
            ex.close();
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = readAll(ex.getRequestBody());
        if (path.startsWith("media/")) {
            serveMedia(ex, path);
            return;
        }
        Route rt = routes.get(path);
        if (rt == null) {
            send(ex, 404, env(404, "no such path: " + path, null));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        JsonObject member = null;
        JsonObject tok = token == null ? null : tokens.get(token);
        if (tok != null && tok.get("customer_id").getAsInt() > 0) member = find("members", tok.get("customer_id").getAsInt());
        try {
            JsonObject body = new JsonObject();
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                try {
                    JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求格式错误");
                }
            }
            String expires = str(conf.getAsJsonObject("settings"), "store_expires_at");
            if (!rt.bare && !expires.isEmpty() && expires.compareTo(now()) <= 0) throw new Fail(STORE_EXPIRED, "店铺已过期，请联系管理员续费");
            if (rt.auth && member == null) throw new Fail(999, "请先登录");
            send(ex, 200, rt.h.handle(new Req(this, body, member, raw, type)));
        } catch (Fail f) {
            if (rt.bare) {
                JsonObject err = new JsonObject();
                err.addProperty("error", f.code == 401 ? "invalid_client" : "invalid_request");
                err.addProperty("message", f.getMessage());
                send(ex, f.code == 401 ? 401 : 400, err);
            } else {
                send(ex, 200, env(f.code, f.getMessage(), null));
            }
        } catch (Exception e) {
            send(ex, 500, env(500, String.valueOf(e), null));
        }
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** media/file/<id>: an upload as stored. media/seed/<name>[-WxH].png: a plain image for the seed.
     *  media/contract/<code>.pdf: the contract of the partner with this code. */
    private void serveMedia(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("media/file/")) {
            byte[] b = files.get(parseInt(path.substring("media/file/".length()).replaceAll("\\..*", "")));
            if (b == null) send(ex, 404, new byte[0], "text/plain");
            else send(ex, 200, b, sniff(b));
        } else if (path.startsWith("media/contract/") && path.endsWith(".pdf")) {
            byte[] b = DistributionApi.contractPdf(this, path.substring("media/contract/".length(), path.length() - 4));
            if (b == null) send(ex, 404, new byte[0], "text/plain");
            else send(ex, 200, b, "application/pdf");
        } else if (path.startsWith("media/seed/") && path.endsWith(".png")) {
            send(ex, 200, seedImage(path.substring("media/seed/".length(), path.length() - 4)), "image/png");
        } else {
            send(ex, 404, new byte[0], "text/plain");
        }
    }

    static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        return "application/octet-stream";
    }

    // ---- envelopes -----------------------------------------------------------------------------

    static JsonObject env(int code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject d = new JsonObject();
        if (key != null) d.add(key, value);
        return env(1, "ok", d);
    }

    static JsonObject entity(JsonElement value) { return ok("entity", value); }

    /** items as a list answer; like the app's backend, a result with no rows carries no items. */
    static JsonObject items(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return ok(a.size() == 0 ? null : "items", a);
    }

    /** items (left out when none) plus pager for the request's paged/page_size (1 and 20 when absent). */
    static JsonObject page(Req r, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> out) {
        int paged = Math.max(1, r.num("paged"));
        int size = r.num("page_size") > 0 ? r.num("page_size") : 20;
        JsonArray a = new JsonArray();
        for (int i = (paged - 1) * size; i < Math.min(rows.size(), paged * size); i++) a.add(out.apply(rows.get(i)));
        JsonObject pager = new JsonObject();
        pager.addProperty("paged", paged);
        pager.addProperty("page_size", size);
        pager.addProperty("total", rows.size());
        pager.addProperty("page_count", (rows.size() + size - 1) / size);
        JsonObject d = new JsonObject();
        if (a.size() > 0) d.add("items", a);
        d.add("pager", pager);
        return env(1, "ok", d);
    }

    static JsonObject page(Req r, List<JsonObject> rows) { return page(r, rows, JsonObject::deepCopy); }

    // ---- state ---------------------------------------------------------------------------------

    List<JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    /** Rows of a table that pass the filter, newest (highest id) first. */
    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : t(table)) if (p.test(row)) out.add(row);
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = rows(table, p);
        return r.isEmpty() ? null : r.get(0);
    }

    JsonObject find(String table, int id) {
        for (JsonObject row : t(table)) if (row.get("id").getAsInt() == id) return row;
        return null;
    }

    /** The row with this id, or a "not found" failure. */
    JsonObject get(String table, int id) {
        JsonObject row = find(table, id);
        if (row == null) throw new Fail(404, "记录不存在");
        return row;
    }

    /** The caller's own row with this id (customer_id), or a "not found" failure. */
    JsonObject own(String table, int id, Req r) {
        JsonObject row = get(table, id);
        if (num(row, "customer_id") != r.meId()) throw new Fail(404, "记录不存在");
        return row;
    }

    JsonObject insert(String table, JsonObject row) {
        int id = seq.merge(table, 1, Integer::sum);
        row.addProperty("id", id);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        t(table).add(row);
        return row;
    }

    void delete(String table, JsonObject row) { t(table).remove(row); }

    // ---- small helpers -------------------------------------------------------------------------

    static String now() { return LocalDateTime.now().format(TIME); }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsInt(); } catch (RuntimeException x) { return 0; }
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); } catch (RuntimeException x) { return 0; }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    static int parseInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A member's token pair, in the bare shape the app reads. */
    JsonObject issueToken(int customerId, String scope) {
        String access = hex(20), refresh = hex(20);
        int ttl = num(conf.getAsJsonObject("settings"), "token_ttl");
        tokens.put(access, obj("customer_id", customerId, "refresh_token", refresh, "scope", scope));
        // expires_in is reported from the token_ttl setting, but nothing here ever expires the
        // access token. Under OAuth 2.0, a server stops accepting an access token once that many
        // seconds have passed.
        return obj("access_token", access, "token_type", "bearer", "expires_in", ttl, "refresh_token", refresh, "scope", scope);
    }

    void checkClient(String id, String secret) {
        JsonObject s = conf.getAsJsonObject("settings");
        if (!str(s, "client_id").equals(id) || !str(s, "client_secret").equals(secret)) throw new Fail(401, "客户端认证失败");
    }

    // ---- images --------------------------------------------------------------------------------

    /** A solid-colour PNG for a seed name; "-WxH" at the end of the name sets its size. */
    static byte[] seedImage(String name) {
        int w = 320, h = 200;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-(\\d{1,4})x(\\d{1,4})$").matcher(name);
        if (m.find()) { w = Integer.parseInt(m.group(1)); h = Integer.parseInt(m.group(2)); name = name.substring(0, m.start()); }
        int rgb = (name.hashCode() & 0x9f9f9f) | 0x404040;
        int edge = (rgb >> 1) & 0x7f7f7f;
        int fw = w, fh = h;
        return png(w, h, (x, y) -> x < 4 || y < 4 || x >= fw - 4 || y >= fh - 4 ? edge : rgb);
    }

    /** A QR code of text as a PNG (black on white). */
    static byte[] qrPng(String text, int size) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            return png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xffffff);
        } catch (com.google.zxing.WriterException e) {
            throw new Fail(500, "二维码生成失败");
        }
    }

    /** Encodes an RGB image as a PNG. */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream pix = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                pix.write(0);
                for (int x = 0; x < w; x++) {
                    int c = rgb.applyAsInt(x, y);
                    pix.write(c >> 16 & 0xff); pix.write(c >> 8 & 0xff); pix.write(c & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(pix.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(w); i.writeInt(h); i.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
