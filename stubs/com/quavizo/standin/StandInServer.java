/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver) that answers every path the app calls from its own
 * state, first read from a data file, and serves a real archive for each game.
 * Start it alone with: java -cp <class path> com.quavizo.standin.StandInServer PORT
 */
package com.quavizo.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final Set<Integer> claimed = new HashSet<>();
    private final Map<Integer, JsonObject> downloadLogs = new HashMap<>();

    public StandInServer(int port, Reader dataFile) throws IOException {
        data = JsonParser.parseReader(dataFile).getAsJsonObject();
        for (JsonElement id : data.getAsJsonArray("claimed")) {
            claimed.add(id.getAsInt());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/market_app/coupon648", json(params -> coupons()));
        server.createContext("/user_assets/receive_coupon", json(params -> receiveCoupon(dataOf(params))));
        server.createContext("/game/download_log", json(params -> downloadLog(dataOf(params))));
        server.createContext("/index.php/download/game", json(params -> downloadUrl(params)));
        server.createContext("/index.php/App/index", json(params -> auditPage(params)));
        server.createContext("/apk/", this::archive);
    }

    /** The server with the data file that ships beside it. */
    public static StandInServer withBundledData(int port) throws IOException {
        return new StandInServer(port, new InputStreamReader(
                StandInServer.class.getResourceAsStream("standin-data.json"), StandardCharsets.UTF_8));
    }

    /** Starts serving and returns the server's root, such as http://127.0.0.1:8080. */
    public String start() {
        server.start();
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in server at " + withBundledData(Integer.parseInt(args[0])).start());
    }

    private synchronized JsonObject coupons() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            coupon.addProperty("has_get", claimed.contains(coupon.get("id").getAsInt()) ? "yes" : "no");
            list.add(coupon);
        }
        return ok(list);
    }

    private synchronized JsonObject receiveCoupon(JsonObject params) {
        int id = params.get("coupon_id").getAsInt();
        if (find("id", id) == null) {
            return fail("代金券不存在");
        }
        if (!claimed.add(id)) {
            return fail("代金券已领取");
        }
        return ok(null);
    }

    /** Without an id a new log is opened; with one, that log gets its duration. */
    private synchronized JsonObject downloadLog(JsonObject params) {
        if (!params.has("id")) {
            int id = downloadLogs.size() + 1;
            downloadLogs.put(id, params);
            return ok(gson.toJsonTree(id));
        }
        JsonObject log = downloadLogs.get(params.get("id").getAsInt());
        if (log == null) {
            return fail("下载记录不存在");
        }
        log.add("duration", params.get("duration"));
        return ok(params.get("id"));
    }

    private JsonObject downloadUrl(Map<String, String> params) {
        JsonObject coupon = find("ds_channel", params.get("params"));
        if (coupon == null) {
            return fail("渠道不存在");
        }
        JsonObject url = new JsonObject();
        url.addProperty("apk_url", params.get("host") + "/apk/" + coupon.get("gameid").getAsInt() + ".apk");
        return ok(url);
    }

    private JsonObject auditPage(Map<String, String> params) {
        String api = params.get("api");
        JsonObject answer = new JsonObject();
        if ("marketv2_tuku_list".equals(api)) {
            JsonArray all = data.getAsJsonArray("pictures");
            int page = Integer.parseInt(params.get("page"));
            int count = Integer.parseInt(params.get("pagecount"));
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * count); page > 0 && i < Math.min(all.size(), page * count); i++) {
                list.add(all.get(i));
            }
            answer.add("data", list);
        } else if (data.getAsJsonObject("pages").has(api)) {
            answer.add("data", data.getAsJsonObject("pages").get(api));
        } else {
            answer.addProperty("code", 404);
            answer.addProperty("message", "未知接口: " + api);
            return answer;
        }
        answer.addProperty("code", 200);
        answer.addProperty("message", "");
        return answer;
    }

    private void archive(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/apk/".length());
        JsonObject coupon = find("gameid", name.replace(".apk", ""));
        if (coupon == null) {
            send(exchange, 404, "text/plain", "no such archive".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("package=" + coupon.get("client_package_name").getAsString()).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        send(exchange, 200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    private synchronized JsonObject find(String field, Object value) {
        for (JsonElement coupon : data.getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get(field).getAsString().equals(String.valueOf(value))) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject ok(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "ok");
        answer.addProperty("msg", "");
        answer.add("data", value);
        return answer;
    }

    private JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "error");
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject dataOf(Map<String, String> params) {
        return JsonParser.parseString(params.get("data")).getAsJsonObject();
    }

    private interface Answer {
        JsonObject answer(Map<String, String> params);
    }

    /** Reads the query and form fields, plus this server's root as "host", and answers JSON. */
    private HttpHandler json(Answer answer) {
        return exchange -> {
            Map<String, String> params = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String fields : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
                for (String field : fields == null || fields.isEmpty() ? new String[0] : fields.split("&")) {
                    String[] pair = field.split("=", 2);
                    params.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                            pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
                }
            }
            params.put("host", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            send(exchange, 200, "application/json; charset=utf-8",
                    gson.toJson(answer.answer(params)).getBytes(StandardCharsets.UTF_8));
        };
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
