// Stand-in for 001's backend (the server behind the app's "/api/..." paths), which can't be had.
// It keeps its data in memory, seeded from seed.json beside this file, and answers as the view
// models read it: {"code": 200 | other, "msg": "...", "data": ...}. A signed-in request carries
// the token the sign-in handed out in the "token" header.
package com.lannetia.android.ltxrht.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers every app request from one in-memory state on a loopback port, so users, sessions,
 * orders and everything the requests change last only until close, and a new start begins again
 * from the seed. handle merges query and form into one parameter map, records the request in
 * received, resolves the token header to a user and routes by path to a helper returning a {code,
 * msg, data} object. Paths it does not know go to vipSign, and a null answer there becomes a 404.
 * No request ever pays an order: only markPaid flips it and runs the purchase stored for it.
 */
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
    /** What an unpaid order buys once it is paid, by order id. */
    private final Map<String, Runnable> purchases = new LinkedHashMap<>();
    /** Meetings by room number, live rooms by room number, and what meetings and the live service cost. */
    private final Map<String, JsonObject> meetings = new LinkedHashMap<>();
    private final Map<String, JsonObject> lives = new LinkedHashMap<>();
    private final JsonObject meetingConfig;
    private final JsonArray meetingPrices;
    private final JsonObject liveService;
    private final JsonObject liveStatistics;
    /** Friend-circle permissions by "user>friend", report details by id, live reports as sent. */
    private final Map<String, JsonObject> permissions = new LinkedHashMap<>();
    public final Map<String, JsonObject> reports = new LinkedHashMap<>();
    public final List<JsonObject> liveReports = Collections.synchronizedList(new ArrayList<>());
    /** The rest of the seed: lists shared by all (notices, ...) and, keyed by im_user_id, each user's records. */
    private final JsonObject data;
    /** Feedback the users sent. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Every request in arrival order: "METHOD /path?query form". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private AppServer() throws IOException {
        // The seed is found relative to the basedir system property, or the working directory when
        // that is unset, so starting from another directory makes readString throw an IOException.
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
        for (JsonElement meeting : data.getAsJsonArray("meetings")) {
            meetings.put(meeting.getAsJsonObject().get("room_number").getAsString(), meeting.getAsJsonObject());
        }
        for (JsonElement live : data.getAsJsonArray("lives")) {
            lives.put(live.getAsJsonObject().get("room_number").getAsString(), live.getAsJsonObject());
        }
        meetingConfig = data.getAsJsonObject("meeting_config");
        meetingPrices = data.getAsJsonArray("meeting_prices");
        liveService = data.getAsJsonObject("live_service");
        liveStatistics = data.getAsJsonObject("live_statistics");
        for (JsonElement report : data.getAsJsonArray("reports")) {
            reports.put(report.getAsJsonObject().get("report_id").getAsString(), report.getAsJsonObject());
        }
        this.data = data;
        // Port 0 lets the system pick a free port, and url() reads the real one back, so callers
        // must take the address from url() rather than assume one.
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
        Runnable purchase = purchases.remove(orderId);
        if (purchase != null) purchase.run();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /**
     * setAdvert and markPaid are synchronized on the same object, so a console change or a payment
     * never interleaves with a request. Form values are parsed after query values, so the form
     * wins when both carry the same name.
     */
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
        // An unknown token maps to no phone, and get(null) on these maps gives null, so a stale
        // token reads as signed out rather than failing.
        JsonObject user = token == null ? null : users.get(sessions.get(token));
        JsonObject reply;
        switch (path) {
            case "/api/login/oneLogin":
                reply = oneLogin(params.get("token"));
                break;
            case "/api/user/getUserInfo": {
                if (user == null) {
                    reply = reply(401, "请先登录", JsonNull.INSTANCE);
                    break;
                }
                // The signed-in user as the app stores it: with the session's token.
                JsonObject data = user.deepCopy();
                data.addProperty("token", token);
                reply = reply(200, "成功", data);
                break;
            }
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
            case "/api/meeting/getMeetingVipInfo": {
                // The plans, with the user's VIP size ("" without one).
                JsonObject vip = meetingVip.deepCopy();
                String size = user == null || !user.has("max_number") ? "" : user.get("max_number").getAsString();
                vip.addProperty("max_number", size.equals("0") ? "" : size);
                reply = reply(200, "成功", vip);
                break;
            }
            case "/api/meeting/createMeetingVipOrder":
                reply = user == null ? reply(401, "请先登录", JsonNull.INSTANCE) : createOrder(user, "meeting_vip", params.get("config_id"));
                break;
            case "/api/pay/getOrderStatus": {
                // Orders made by this class are answered here. Any other id, and a request with no
                // order_id at all, goes on to vipSign.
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
            case "/api/advert/joinMeetingAdvertNum":
                reply = reply(200, "成功", JsonNull.INSTANCE);
                break;
            case "/api/meeting/getMeetingConfig":
            case "/api/meeting/getRechargeRecord":
            case "/api/meeting/addMeeting":
            case "/api/meeting/meetingOnceFree":
            case "/api/meeting/meetingVipFree":
            case "/api/meeting/pointsMeeting":
            case "/api/meeting/meetingPay":
                reply = user == null ? reply(401, "请先登录", JsonNull.INSTANCE) : meeting(path, user, params);
                break;
            case "/api/live_room/getIsLive":
            case "/api/live_room/getUserLiveInfo":
            case "/api/live_room/addLive":
            case "/api/live_room/checkLive":
            case "/api/live_room/getLiveRoomStatistics":
            case "/api/live_room/getLiveService":
            case "/api/live_room/buyLiveService":
                reply = user == null ? reply(401, "请先登录", JsonNull.INSTANCE) : live(path, user, params);
                break;
            case "/api/friend_circle/getFriendCirclePermissions":
            case "/api/friend_circle/setFriendCirclePermissions":
                reply = permissions(path.contains("/set"), user, params);
                break;
            case "/api/report/getReportDetails": {
                JsonObject report = reports.get(params.get("report_id"));
                reply = report == null ? reply(400, "举报不存在", JsonNull.INSTANCE) : reply(200, "成功", withImageHost(report));
                break;
            }
            case "/api/report/addReport": { // a contact's (ReportActivity) or a fraud report (FraudReportActivity)
                JsonObject report = new JsonObject();
                params.forEach(report::addProperty);
                report.addProperty("report_id", String.valueOf(reports.size() + 1));
                report.addProperty("type", "投诉");
                report.addProperty("nick_name", params.get("nick_name"));
                report.addProperty("account", params.get("account"));
                report.add("proof_images", new JsonArray());
                report.addProperty("content", params.get("content"));
                report.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                report.addProperty("is_reply", "2");
                report.addProperty("reply_content", "");
                reports.put(report.get("report_id").getAsString(), report);
                reply = reply(200, "投诉成功", JsonNull.INSTANCE);
                break;
            }
            case "/api/live_room/report": {
                JsonObject report = new JsonObject();
                params.forEach(report::addProperty);
                liveReports.add(report);
                reply = reply(200, "举报成功", JsonNull.INSTANCE);
                break;
            }
            case "/api/sign/isHaveDailyTasks": {
                JsonObject tasks = new JsonObject();
                tasks.addProperty("switch", data.get("daily_tasks_switch").getAsString());
                tasks.addProperty("is_sign", user != null && user.has("is_sign") ? user.get("is_sign").getAsString() : "0");
                reply = reply(200, "成功", tasks);
                break;
            }
            case "/api/follow/getFollowIsLive": {
                boolean live = false;
                for (JsonElement follow : records("follows", user)) {
                    live |= "1".equals(follow.getAsJsonObject().get("is_live").getAsString());
                }
                reply = reply(200, "成功", new com.google.gson.JsonPrimitive(live));
                break;
            }
            case "/api/follow/getFollowList":
                reply = page(records("follows", user), params);
                break;
            case "/api/notice/getNoticeList":
                reply = reply(200, "成功", data.get("notices"));
                break;
            case "/api/user/consumeRecord":
                reply = page(records("consume_records", user), params);
                break;
            case "/api/user/getDefaultAvatarList": {
                JsonArray urls = new JsonArray();
                for (int i = 1; i <= 8; i++) urls.add(url() + "/avatar/" + i + ".png");
                reply = reply(200, "成功", urls);
                break;
            }
            case "/api/user/editAvatar":
                if (user == null) {
                    reply = reply(401, "请先登录", JsonNull.INSTANCE);
                } else {
                    user.addProperty("avatar", params.getOrDefault("avatar_url", ""));
                    reply = reply(200, "修改成功", JsonNull.INSTANCE);
                }
                break;
            case "/api/diamond/getDiamondConfig":
                reply = reply(200, "成功", data.get("diamond_config"));
                break;
            case "/api/diamond/createDiamondOrder":
                reply = user == null ? reply(401, "请先登录", JsonNull.INSTANCE) : createOrder(user, "diamond", params.get("config_id"));
                break;
            case "/api/diamond/getDiamondDetails": {
                JsonArray ofType = new JsonArray();
                for (JsonElement detail : records("diamond_details", user)) {
                    if (detail.getAsJsonObject().get("type").getAsString().equals(params.get("type"))) ofType.add(detail);
                }
                reply = page(ofType, params);
                break;
            }
            case "/api/points/getPointsDetail":
                reply = page(records("points_details", user), params);
                break;
            case "/api/letter_coin/getLetterCoinDetails": {
                JsonArray ofMonth = new JsonArray();
                for (JsonElement detail : records("letter_coin_details", user)) {
                    if (detail.getAsJsonObject().get("create_time").getAsString().startsWith(params.getOrDefault("date", ""))) ofMonth.add(detail);
                }
                reply = reply(200, "成功", ofMonth);
                break;
            }
            case "/api/life_service/getLifeService":
                reply = reply(200, "成功", data.get("life_service"));
                break;
            case "/api/feedback/addFeedback": {
                JsonObject sent = new JsonObject();
                params.forEach(sent::addProperty);
                sent.addProperty("im_user_id", user == null ? "" : user.get("im_user_id").getAsString());
                feedback.add(sent);
                reply = reply(200, "提交成功", JsonNull.INSTANCE);
                break;
            }
            case "/api/friend_circle/getMomentsList":
                reply = page(records("moments", user), params);
                break;
            case "/api/report/getReportCategory":
                reply = reply(200, "成功", data.get("report_categories"));
                break;
            default:
                if (path.startsWith("/image/")) {
                    sendImage(exchange);
                    return;
                }
                if (path.startsWith("/avatar/")) {
                    sendAvatar(exchange, path);
                    return;
                }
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
            // New users are numbered from 100001 plus the count of users already held, so the
            // first sign-up after a seed of three users gets 100004.
            user.addProperty("im_user_id", String.valueOf(100001 + users.size()));
            user.addProperty("nick_name", "用户" + phone.substring(7));
            user.addProperty("real_auth_status", "1");
            user.addProperty("max_number", "0");
            user.addProperty("diamond_number", "0");
            for (String key : new String[]{"vip_type", "points", "trust_coin_number", "medal_status"}) user.addProperty(key, "0");
            user.addProperty("register_time", LocalDate.now().toString());
            users.put(phone, user);
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, phone);
        JsonObject data = user.deepCopy();
        data.addProperty("token", session);
        return reply(200, "登录成功", data);
    }

    /** Meetings: created free (100 people for 40 minutes, or the user's VIP size), for points or paid; joined by number. */
    private JsonObject meeting(String path, JsonObject user, Map<String, String> params) {
        String people = params.getOrDefault("max_people", "");
        String duration = params.getOrDefault("duration", "");
        JsonObject price = null;
        for (JsonElement each : meetingPrices) {
            JsonObject p = each.getAsJsonObject();
            if (p.get("max_people").getAsString().equals(people) && p.get("duration").getAsString().equals(duration)) price = p;
        }
        switch (path) {
            case "/api/meeting/getMeetingConfig":
                return reply(200, "成功", meetingConfig);
            case "/api/meeting/getRechargeRecord":
                return reply(200, "成功", price == null ? JsonNull.INSTANCE : price);
            case "/api/meeting/addMeeting": {
                JsonObject meeting = meetings.get(params.getOrDefault("room_number", ""));
                return meeting == null ? reply(400, "会议不存在", JsonNull.INSTANCE) : reply(200, "成功", meeting);
            }
            case "/api/meeting/meetingOnceFree":
                return people.equals("100") && duration.equals("40")
                        ? reply(200, "创建成功", newMeeting(user, params)) : reply(400, "该会议需要付费", JsonNull.INSTANCE);
            case "/api/meeting/meetingVipFree":
                return people.equals(user.get("max_number").getAsString())
                        ? reply(200, "创建成功", newMeeting(user, params)) : reply(400, "请先购买会议会员", JsonNull.INSTANCE);
            case "/api/meeting/pointsMeeting": {
                if (price == null || !price.get("redeem_status").getAsString().equals("2")) {
                    return reply(400, "该会议不能用积分兑换", JsonNull.INSTANCE);
                }
                int points = Integer.parseInt(user.get("points").getAsString());
                int cost = Integer.parseInt(price.get("points").getAsString());
                if (points < cost) return reply(400, "积分不足", JsonNull.INSTANCE);
                user.addProperty("points", String.valueOf(points - cost));
                JsonObject meeting = newMeeting(user, params);
                JsonObject paid = new JsonObject();
                paid.addProperty("room_number", meeting.get("room_number").getAsString());
                paid.addProperty("order_id", "points-" + meeting.get("room_number").getAsString());
                return reply(200, "兑换成功", paid);
            }
            default: { // meetingPay
                if (price == null) return reply(400, "请选择正确时长及人数", JsonNull.INSTANCE);
                return reply(200, "成功", order("meeting"));
            }
        }
    }

    private JsonObject newMeeting(JsonObject user, Map<String, String> params) {
        JsonObject meeting = new JsonObject();
        // Room numbers are 200001 plus the count of stored meetings, so with two meetings held the
        // new room is 200003.
        String number = String.valueOf(200001 + meetings.size());
        meeting.addProperty("room_number", number);
        meeting.addProperty("record_id", "m" + number);
        meeting.addProperty("is_subscribe", "2");
        meeting.addProperty("door", "2");
        meeting.addProperty("meeting_name", params.getOrDefault("meeting_name", ""));
        meeting.addProperty("nick_name", user.get("nick_name").getAsString());
        meeting.addProperty("max_people", params.getOrDefault("max_people", ""));
        meeting.addProperty("type", 1);
        meetings.put(number, meeting);
        return meeting;
    }

    /** A new unpaid order; the payment stand-in leaves it unpaid unless a test marks it paid. */
    private JsonObject order(String kind) {
        // Order ids count across all kinds together: after two orders of any kind, the next
        // meeting order is "meeting-3".
        String orderId = kind + "-" + (orders.size() + 1);
        orders.put(orderId, "1");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("status", orders.get(orderId));
        return order;
    }

    /** Lives: the user's anchor service (live_streaming_permission "2" in use), entering and opening live rooms. */
    private JsonObject live(String path, JsonObject user, Map<String, String> params) {
        String phone = user.get("phone").getAsString();
        if (!user.has("live_streaming_permission")) user.addProperty("live_streaming_permission", "1");
        String permission = user.get("live_streaming_permission").getAsString();
        switch (path) {
            case "/api/live_room/getIsLive":
                return reply(200, "成功", new JsonPrimitive(!lives.isEmpty()));
            case "/api/live_room/getUserLiveInfo": {
                JsonObject info = new JsonObject();
                for (String key : new String[]{"anchor_status", "live_streaming_permission", "traffic_alarm",
                        "anchor_title", "flow", "anchor_expire_time"}) {
                    info.addProperty(key, user.has(key) ? user.get(key).getAsString() : "");
                }
                return reply(200, "成功", info);
            }
            case "/api/live_room/addLive": {
                String number = params.getOrDefault("room_number", "");
                if (number.isEmpty()) {
                    return lives.isEmpty() ? reply(30003, "没有正在进行的直播", JsonNull.INSTANCE)
                            : reply(200, "成功", lives.values().iterator().next());
                }
                JsonObject live = lives.get(number);
                return live == null ? reply(30001, "主播未开播", JsonNull.INSTANCE) : reply(200, "成功", live);
            }
            case "/api/live_room/checkLive": {
                if (!permission.equals("2")) return reply(400, "请先购买主播服务", JsonNull.INSTANCE);
                JsonObject anchor = new JsonObject();
                String number = "L" + user.get("im_user_id").getAsString();
                anchor.addProperty("name", user.get("nick_name").getAsString());
                anchor.addProperty("record_id", "r" + number);
                anchor.addProperty("room_number", number);
                anchor.addProperty("live_room_number", number);
                // The push address points at the loopback host, where this class listens for no
                // RTMP, so nothing can be streamed to it.
                anchor.addProperty("push_flow_url", "rtmp://127.0.0.1/live/" + number);
                anchor.addProperty("interval_time", "60");
                JsonObject live = new JsonObject();
                live.addProperty("anchor_nick_name", user.get("nick_name").getAsString());
                live.addProperty("room_number", number);
                live.addProperty("record_id", "r" + number);
                live.addProperty("room_name", user.get("nick_name").getAsString() + "的直播间");
                lives.put(number, live);
                JsonObject started = new JsonObject();
                started.addProperty("start_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                started.addProperty("duration", "0分钟");
                started.addProperty("audience_num", "0");
                started.addProperty("flow", "0G");
                if (!liveStatistics.has(phone)) liveStatistics.add(phone, new JsonArray());
                liveStatistics.getAsJsonArray(phone).add(started);
                return reply(200, "成功", anchor);
            }
            case "/api/live_room/getLiveRoomStatistics":
                return reply(200, "成功", liveStatistics.has(phone) ? liveStatistics.get(phone) : new JsonArray());
            case "/api/live_room/getLiveService":
                return reply(200, "成功", liveService);
            default: { // buyLiveService
                JsonObject order = order("live_service");
                purchases.put(order.get("order_id").getAsString(), () -> {
                    user.addProperty("live_streaming_permission", "2");
                    user.addProperty("anchor_title", liveService.get("title").getAsString());
                    user.addProperty("flow", liveService.get("flow").getAsString());
                    user.addProperty("anchor_expire_time", LocalDate.now().plusDays(liveService.get("days").getAsLong()).toString());
                });
                return reply(200, "成功", order);
            }
        }
    }

    /** The seed's records of [user] under [key]; none for a user the seed does not know. */
    private JsonArray records(String key, JsonObject user) {
        JsonObject byUser = data.getAsJsonObject(key);
        // A signed-out request, or a user missing from the seed's map under this key, gets an
        // empty array. The list routes therefore answer with an empty page rather than a 401.
        JsonArray list = user == null ? null : byUser.getAsJsonArray(user.get("im_user_id").getAsString());
        return list == null ? new JsonArray() : list;
    }

    /** Page "page" (from 1) of [list], "pageSize" a page: {items: [...]}. */
    private static JsonObject page(JsonArray list, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int size = Integer.parseInt(params.getOrDefault("pageSize", "20"));
        JsonArray items = new JsonArray();
        // For example, page 2 with pageSize 20 copies indices 20 to 39, cut at the list's end. A
        // page past the end gives an empty items array.
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) items.add(list.get(i));
        JsonObject repo = new JsonObject();
        repo.add("items", items);
        return reply(200, "成功", repo);
    }

    /** Default avatar N: a plain square in its own colour. */
    private static void sendAvatar(HttpExchange exchange, String path) throws IOException {
        // Every non-digit is stripped, so "/avatar/3.png" gives 3, and the hue 3/8 gives that
        // avatar its own colour.
        int n = Integer.parseInt(path.replaceAll("\\D", ""));
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(n / 8f, 0.6f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** A new unpaid order for a plan ([itemId]: diamonds or a meeting-VIP size) and the WeChat pay request for it. */
    private JsonObject createOrder(JsonObject user, String kind, String itemId) {
        boolean diamond = kind.equals("diamond");
        JsonObject plan = null;
        for (JsonElement each : diamond ? data.getAsJsonArray("diamond_config") : meetingVip.getAsJsonArray("data")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(itemId)) plan = each.getAsJsonObject();
        }
        if (plan == null) return reply(400, "套餐不存在", JsonNull.INSTANCE);
        String orderId = order(kind).get("order_id").getAsString();
        JsonObject bought = plan;
        // Once paid, a diamond plan adds its count to the user's balance, while a VIP plan
        // replaces max_number with the plan's size.
        purchases.put(orderId, diamond ? () -> user.addProperty("diamond_number", String.valueOf(
                user.get("diamond_number").getAsInt() + bought.get("diamond_number").getAsInt()))
                : () -> user.addProperty("max_number", bought.get("max_number").getAsString()));
        return reply(200, "成功", VipSignRoutes.payOrderData(orderId, ""));
    }

    /** A user's permissions for one friend; before any are set, all is allowed ("1"). */
    private JsonObject permissions(boolean set, JsonObject user, Map<String, String> params) {
        if (user == null) return reply(401, "请先登录", JsonNull.INSTANCE);
        String key = user.get("im_user_id").getAsString() + ">" + params.get("to_im_user_id");
        JsonObject stored = permissions.computeIfAbsent(key, k -> {
            JsonObject all = new JsonObject();
            for (String name : new String[]{"chat_only", "look_me", "look_him"}) all.addProperty(name, "1");
            return all;
        });
        if (!set) return reply(200, "成功", stored);
        for (String name : new String[]{"chat_only", "look_me", "look_him"}) stored.addProperty(name, params.get(name));
        return reply(200, "设置成功", JsonNull.INSTANCE);
    }

    /** The seed names its pictures "/image/<name>"; they are served here. */
    private JsonObject withImageHost(JsonObject report) {
        JsonObject copy = report.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement image : report.getAsJsonArray("proof_images")) images.add(url() + image.getAsString());
        copy.add("proof_images", images);
        return copy;
    }

    /** A solid placeholder picture. */
    private static void sendImage(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3C5BF7));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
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
            // A pair with no "=" or with an empty name is dropped.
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
