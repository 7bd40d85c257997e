// Stand-in for 001's backend (the server behind the app's "/api/..." paths), which can't be had.
// It keeps its data in memory, seeded from seed.json beside this file, and answers as the view
// models read it: {"code": 200 | other, "msg": "...", "data": ...}. A signed-in request carries
// the token the sign-in handed out in the "token" header.
package com.lannetia.android.ltxrht.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppServer implements AutoCloseable {

    private final Gson gson = new Gson();
    private final HttpServer http;
    /** Users by phone number, sessions by token, adverts by position type. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> adverts = new LinkedHashMap<>();
    /** Real-name verification, VIP and its payments, sign-in and daily tasks. */
    public final VipSignRoutes vipSign;
    /** Agreements by type, the meeting VIP plans, orders' states by order id ("1" unpaid, "2" paid). */
    private final Map<String, JsonObject> agreements = new LinkedHashMap<>();
    private JsonObject meetingVip;
    private final Map<String, String> orders = new LinkedHashMap<>();
    /** Every request in arrival order: "METHOD /path?query form". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private AppServer() throws IOException {
        Path seed = Paths.get(System.getProperty("basedir", "."),
                "../stubs/001_com/server/com/lannetia/android/ltxrht/server/seed.json");
        JsonObject data = gson.fromJson(Files.readString(seed), JsonObject.class);
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("phone").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement advert : data.getAsJsonArray("adverts")) {
            adverts.put(advert.getAsJsonObject().get("type").getAsString(), advert.getAsJsonObject());
        }
        vipSign = new VipSignRoutes(data);
        for (JsonElement agreement : data.getAsJsonArray("agreements")) {
            agreements.put(agreement.getAsJsonObject().get("type").getAsString(), agreement.getAsJsonObject());
        }
        meetingVip = data.getAsJsonObject("meeting_vip");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static AppServer start() throws IOException {
        return new AppServer();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Changes the advert setting of one position, as the operator's console would. */
    public synchronized void setAdvert(String type, String isDisable, String advertiser, String advertCode) {
        JsonObject advert = adverts.get(type);
        advert.addProperty("is_disable", isDisable);
        advert.addProperty("advertiser", advertiser);
        advert.addProperty("advert_code", advertCode);
    }

    /** The payment service reports the order paid; only a test calls this. */
    public synchronized void markPaid(String orderId) {
        orders.put(orderId, "2");
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parse(query, params);
        parse(form, params);
        String path = exchange.getRequestURI().getPath();
        received.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                + (form.isEmpty() ? "" : " " + URLDecoder.decode(form, StandardCharsets.UTF_8)));
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject user = token == null ? null : users.get(sessions.get(token));
        JsonObject reply;
        switch (path) {
            case "/api/login/oneLogin":
                reply = oneLogin(params.get("token"));
                break;
            case "/api/user/getUserInfo":
                if (user == null) {
                    reply = reply(401, "请先登录", JsonNull.INSTANCE);
                    break;
                }
                // The signed-in user as the app stores it: with the session's token.
                JsonObject data = user.deepCopy();
                data.addProperty("token", token);
                reply = reply(200, "成功", data);
                break;
            case "/api/advert/getAdvert": {
                JsonObject advert = adverts.get(params.get("type"));
                reply = reply(200, "成功", advert == null ? JsonNull.INSTANCE : advert);
                break;
            }
            case "/api/advert/adFail":
                reply = reply(200, "成功", JsonNull.INSTANCE);
                break;
            case "/api/common/getAgreement": {
                JsonObject agreement = agreements.get(params.get("type"));
                reply = agreement == null ? reply(400, "协议不存在", JsonNull.INSTANCE) : reply(200, "成功", agreement);
                break;
            }
            case "/api/meeting/getMeetingVipInfo":
                reply = reply(200, "成功", meetingVip);
                break;
            case "/api/meeting/createMeetingVipOrder":
                reply = user == null ? reply(401, "请先登录", JsonNull.INSTANCE) : createOrder("meeting_vip", params.get("config_id"));
                break;
            case "/api/pay/getOrderStatus": {
                if (!orders.containsKey(params.get("order_id"))) {
                    // A VIP order.
                    reply = vipSign.handle(path, params, user);
                    break;
                }
                JsonObject status = new JsonObject();
                status.addProperty("status", orders.getOrDefault(params.get("order_id"), ""));
                reply = reply(200, "成功", status);
                break;
            }
            default:
                reply = vipSign.handle(path, params, user);
                if (reply == null) {
                    send(exchange, 404, "{}");
                    return;
                }
        }
        send(exchange, 200, gson.toJson(reply));
    }

    /** The sign-in stand-in's token names the phone number; its user signs in, new or known. */
    private JsonObject oneLogin(String token) {
        String phone = null;
        if (token != null && token.startsWith("onelogin:")) {
            try {
                phone = new String(Base64.getDecoder().decode(token.substring(9)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(400, "登录失败，请重试", JsonNull.INSTANCE);
        }
        JsonObject user = users.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("im_user_id", String.valueOf(100001 + users.size()));
            user.addProperty("nick_name", "用户" + phone.substring(7));
            user.addProperty("real_auth_status", "1");
            user.addProperty("max_number", "0");
            user.addProperty("diamond_number", "0");
            users.put(phone, user);
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, phone);
        JsonObject data = user.deepCopy();
        data.addProperty("token", session);
        return reply(200, "登录成功", data);
    }

    /** A new unpaid order and the WeChat pay request for it. */
    private JsonObject createOrder(String kind, String itemId) {
        if (itemId == null || itemId.isEmpty()) return reply(400, "请选择套餐", JsonNull.INSTANCE);
        String orderId = kind + "-" + (orders.size() + 1);
        orders.put(orderId, "1");
        JsonObject pay = new JsonObject();
        pay.addProperty("order_id", orderId);
        pay.addProperty("appid", "YOUR_WX_APP_ID");
        pay.addProperty("partnerid", "stand-in");
        pay.addProperty("prepayid", "prepay-" + orderId);
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "");
        return reply(200, "成功", pay);
    }

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
