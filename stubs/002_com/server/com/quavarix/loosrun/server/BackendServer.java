// Stand-in for 002's backend (the hosts named in the code, path /index.php/Fansserver/Index/<op>): an in-memory
// HTTP server on a loopback port, seeded from ../../../../../backend-seed.json. Signed requests carry
// params = Base64(JSON), nowtime and verify = the two hashes (SHA-1 and MD5, either order) of params + salt + nowtime.
// Replies: {status, message, nowtime, content} or, for the xUtils calls, {rt, error, data}.
package com.quavarix.loosrun.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the app's HTTP calls from memory: handle routes each request by path, serving
 * solid-colour PNGs for /images/ and /Public/, uploaded avatars under /avatars/, seeded HTML pages
 * on GET, and passing paths under PREFIX to answer with the form fields parsed from a urlencoded
 * or multipart body. answer serves a few ops with no signature, then needs signedParams to find a
 * seeded salt whose hash matches verify; it gives the rt or status reply shape by op, and null,
 * sent as 404, for an op it does not know. Users, login codes, orders, wallet rows, reservations
 * and payments live in fields shared by handle and placeOrder, both synchronized, and the list
 * getters hand out copies. files is reset on each request before multipart fills it. A login needs
 * the code from an earlier get_code, and ops that depend on payment succeed only after a test sets
 * a payments entry's paid flag; a JSONException while answering becomes a 500 reply.
 */
public class BackendServer {
    private static final String PREFIX = "/index.php/Fansserver/Index/";

    /** The seeded data; a test may change it. */
    public final JSONObject seed;
    private final HttpServer http;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> usersByMobile = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    /** Wallet: balance changes (newest first) and withdrawals, per user. */
    private final List<JSONObject> details = new ArrayList<>();
    private final List<JSONObject> withdrawals = new ArrayList<>();
    /** Payments asked for (top-ups, VIP, prepayments); none is ever paid here. */
    public final List<JSONObject> payments = new ArrayList<>();
    private final String alipayKey;
    /** Appointments (reservation orders), seeded. */
    private final List<JSONObject> reservations = new ArrayList<>();
    /** Every operation asked for, in order. */
    public final List<String> received = java.util.Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private int nextFansId = 2001;
    /** The file parts of the request being answered: part name → size in bytes. */
    private Map<String, Integer> files = new HashMap<>();
    /** Registrations and partner forms submitted (op, the fields, images), in order. */
    private final List<JSONObject> registrations = new ArrayList<>();
    /** Real-name data per fans_id. */
    private final Map<String, JSONObject> realNames = new HashMap<>();
    /** Feedback sent (suggestion_feedback), as {fans_id, content}. */
    public final List<JSONObject> feedback = new ArrayList<>();
    /** Avatar pictures uploaded (update_fans_avatar with a FILES part), by fans_id. */
    public final Map<String, byte[]> avatars = new HashMap<>();

    public BackendServer() throws IOException, JSONException {
        Path file = Paths.get("stubs/002_com/server/backend-seed.json");
        if (!Files.exists(file)) {
            file = Paths.get("../stubs/002_com/server/backend-seed.json");
        }
        seed = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            usersByMobile.put(users.getJSONObject(i).getString("mobile"), users.getJSONObject(i));
        }
        try {
            java.security.KeyPairGenerator keys = java.security.KeyPairGenerator.getInstance("RSA");
            keys.initialize(1024);
            alipayKey = Base64.getEncoder().encodeToString(keys.generateKeyPair().getPrivate().getEncoded());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JSONArray seededDetails = seed.getJSONArray("balance_details");
        for (int i = 0; i < seededDetails.length(); i++) {
            details.add(seededDetails.getJSONObject(i));
        }
        JSONArray seeded = seed.getJSONArray("reservations");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject r = seeded.getJSONObject(i);
            reservations.add(new JSONObject(r.toString()).put("order_id", String.valueOf(8001 + i))
                    .put("orderrobid", String.valueOf(7001 + i)).put("service", serviceName(r.getString("key")))
                    .put("status", "waiting"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Scheme, host and port, for the app's server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<JSONObject> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<JSONObject> reservations() {
        return new ArrayList<>(reservations);
    }

    public synchronized List<JSONObject> registrations() {
        return new ArrayList<>(registrations);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", image(path.substring(8).replace(".png", "")));
            } else if (path.startsWith("/Public/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path)); // the menu's advert picture: a grey placeholder
            } else if (path.startsWith("/avatars/") && avatars.containsKey(path.substring(9))) {
                send(exchange, 200, "image/jpeg", avatars.get(path.substring(9)));
            } else if (exchange.getRequestMethod().equals("GET") && seed.getJSONObject("pages").has(path)) {
                JSONArray page = seed.getJSONObject("pages").getJSONArray(path); // a web screen's page: its title and a line
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + page.getString(0)
                        + "</title></head><body><h1>" + page.getString(0) + "</h1><p>" + page.getString(1) + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(PREFIX)) {
                String op = path.substring(PREFIX.length());
                received.add(op);
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = new HashMap<>();
                byte[] file = null;
                files = new HashMap<>();
                if (type != null && type.startsWith("multipart/form-data")) {
                    String boundary = type.substring(type.indexOf("boundary=") + 9);
                    file = multipart(body, boundary, form);
                } else {
                    form = form(new String(body, StandardCharsets.UTF_8));
                }
                String reply = answer(op, form, file);
                if (reply == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String op, Map<String, String> form, byte[] file) throws JSONException {
        switch (op) {
            case "get_provide_service":
                return rtReply("1", "", seed.getJSONArray("services"));
            case "get_image": {
                JSONArray data = new JSONArray();
                JSONArray banners = seed.getJSONArray("banners");
                for (int i = 0; i < banners.length(); i++) {
                    JSONObject b = banners.getJSONObject(i);
                    data.put(new JSONObject().put("name", b.getString("name")).put("text", b.getString("text"))
                            .put("target", b.getString("target")).put("tag", b.getString("tag"))
                            .put("url", url() + "/images/" + b.getString("id") + ".png"));
                }
                return rtReply("1", "", data);
            }
            case "get_address": {
                JSONArray places = seed.getJSONArray("places");
                String address = form.getOrDefault("address", "").trim();
                for (int i = 0; i < places.length() && !address.isEmpty(); i++) {
                    if (places.getJSONObject(i).getString("address").contains(address)) {
                        return statusReply("1", "", places.getJSONObject(i));
                    }
                }
                return statusReply("0", "没有找到该地址", "");
            }
            case "brand_merchants":
                return rtReply("1", "", seed.getJSONArray("merchants"));
            case "driver_register": {
                if (form.get("name") == null || form.get("name").isEmpty() || files.isEmpty()) {
                    return rtReply("0", "请填写联系人并上传资质", "");
                }
                registrations.add(submission(op, new JSONObject(form)));
                return rtReply("1", "", "注册信息已提交");
            }
            case "real_name": {
                if (userById(form.get("fans_id")) == null || files.isEmpty()) {
                    return rtReply("0", "请先登录并上传身份证照片", "");
                }
                realNames.put(form.get("fans_id"), new JSONObject().put("id_card", form.get("id_card"))
                        .put("id_name", form.get("id_name")).put("images", files.size()));
                return rtReply("1", "", "认证信息已提交");
            }
            case "realname_info": {
                JSONObject info = realNames.get(form.get("fans_id"));
                return info == null ? rtReply("0", "未认证", new JSONObject())
                        : rtReply("1", "", new JSONObject().put("id_card", info.getString("id_card")).put("id_name", info.getString("id_name")));
            }
            case "evaluation_service":
                return rtReply("1", "", seed.getJSONArray("evaluation_labels"));
            default:
                break;
        }
        JSONObject params = signedParams(form);
        boolean usesRtReply = op.equals("is_news") || op.equals("money_balance") || op.equals("balance_details")
                || op.equals("balance_tip") || op.equals("problem_help")
                || op.equals("invate_url") || op.equals("phone")
                || op.equals("reservation_order_list") || op.equals("scrap_order")
                || op.equals("get_username") || op.equals("suggestion_feedback");
        if (params == null) {
            return usesRtReply ? rtReply("0", "签名错误", "") : statusReply("0", "签名错误", "");
        }
        switch (op) {
            case "get_latest_version":
                return statusReply("1", "", seed.getJSONObject("version"));
            case "get_teams":
                return statusReply("1", "", teams(params.optDouble("longitude", 0), params.optDouble("latitude", 0)));
            case "is_news": {
                JSONObject user = userById(params.optString("fans_id"));
                String status = user != null && user.optInt("news") > 0 ? "1" : "0";
                return rtReply("1", "", new JSONObject().put("status", status).toString());
            }
            case "is_roborder_ing":
            case "is_order_ing": {
                int open = 0;
                for (JSONObject o : orders) {
                    if (o.getString("fans_id").equals(params.optString("fans_id")) && o.getString("status").equals("waiting")) {
                        open++;
                    }
                }
                return statusReply("1", "", op.equals("is_roborder_ing") ? new JSONObject().put("num", open)
                        : new JSONObject().put("status", open > 0 ? "1" : "0"));
            }
            case "get_code": {
                String mobile = params.optString("mobile");
                if (!mobile.matches("1[0-9]{10}")) {
                    return statusReply("0", "手机号码格式错误", "");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                return statusReply("1", "发送成功", code);
            }
            case "login": {
                String mobile = params.optString("mobile");
                String code = codes.get(mobile);
                if (code == null || !code.equals(params.optString("code"))) {
                    return statusReply("0", "验证码错误", encoded(new JSONObject()));
                }
                codes.remove(mobile);
                JSONObject user = usersByMobile.get(mobile);
                if (user == null) {
                    user = new JSONObject().put("mobile", mobile).put("fans_id", String.valueOf(nextFansId++))
                            .put("nickname", "用户" + mobile.substring(7));
                    usersByMobile.put(mobile, user);
                }
                JSONObject content = new JSONObject().put("fans_id", user.getString("fans_id"))
                        .put("vipgradeid", 0).put("gradeid", 1).put("open_city", 1).put("parent_fansid", "0")
                        .put("head_portrait_url", "").put("nickname", user.getString("nickname"))
                        .put("vipgrade_name", "普通会员").put("is_exchange", "0").put("exchange_cost", "0")
                        .put("total_duration", 0).put("agree_circle_number", "0").put("disagree_circle_number", "0");
                return statusReply("1", "登录成功", encoded(content));
            }
            case "send_order": {
                if (userById(params.optString("fans_id")) == null) {
                    return statusReply("0", "请先登录", "");
                }
                if (serviceName(params.optString("key")) == null) {
                    return statusReply("0", "没有这项服务", "");
                }
                String orderId = placeOrder(params);
                return statusReply("1", "下单成功，正在为您匹配嗖嗖", new JSONObject().put("order_id", orderId));
            }
            case "money_balance": {
                JSONObject user = userById(params.optString("fans_id"));
                return user == null ? rtReply("0", "请先登录", "") : rtReply("1", "", new JSONObject().put("balance", user.optString("account_price", "0.00")));
            }
            case "balance_details": {
                JSONArray page = new JSONArray();
                List<JSONObject> mine = userRows(details, params.optString("fans_id"));
                int from = (Math.max(params.optInt("pages", 1), 1) - 1) * 10;
                for (int i = from; i < mine.size() && i < from + 10; i++) {
                    page.put(mine.get(i));
                }
                return rtReply("1", "", page);
            }
            case "balance_tip":
                return rtReply("1", "", seed.getJSONArray("wallet_tips"));
            case "problem_help":
                return rtReply("1", "", seed.getJSONArray("problem_help"));
            case "tixian": {
                JSONObject user = userById(params.optString("fans_id"));
                java.math.BigDecimal money;
                try {
                    money = new java.math.BigDecimal(params.optString("money"));
                } catch (NumberFormatException e) {
                    return statusReply("0", "请输入提现金额", "");
                }
                if (user == null) {
                    return statusReply("0", "请先登录", "");
                }
                java.math.BigDecimal balance = new java.math.BigDecimal(user.optString("account_price", "0.00"));
                if (params.optString("account").isEmpty() || params.optString("name").isEmpty()) {
                    return statusReply("0", "请填写支付宝账号和姓名", "");
                }
                if (money.signum() <= 0 || money.compareTo(balance) > 0) {
                    return statusReply("0", "余额不足", "");
                }
                String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
                String amount = money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
                user.put("account_price", balance.subtract(money).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                details.add(0, new JSONObject().put("fans_id", user.getString("fans_id")).put("type", "提现")
                        .put("optime", time).put("amount", amount).put("inout", "支出"));
                withdrawals.add(0, new JSONObject().put("fans_id", user.getString("fans_id")).put("money", amount)
                        .put("account", params.getString("account")).put("name", params.getString("name"))
                        .put("time", time).put("status", "审核中"));
                return statusReply("1", "提现申请成功", "");
            }
            case "withdrawals_list":
                return statusReply("1", "", new JSONArray(userRows(withdrawals, params.optString("fans_id"))));
            case "get_fans_coupon":
                return statusReply("1", "", seedRows("coupons", params.optString("fans_id")));
            case "friend_award": {
                String list = seedRows("friend_awards", params.optString("fans_id")).toString();
                return statusReply("1", "", Base64.getEncoder().encodeToString(
                        new JSONObject().put("content", list).toString().getBytes(StandardCharsets.UTF_8)));
            }
            case "fans_upgrade_info":
                return statusReply("1", "", seed.getJSONArray("vip_grades"));
            case "fans_upgrade_pre":
            case "fans_upgrade": {
                JSONObject user = userById(params.optString("fans_id"));
                JSONObject grade = null;
                JSONArray grades = seed.getJSONArray("vip_grades");
                for (int i = 0; i < grades.length(); i++) {
                    if (grades.getJSONObject(i).getString("gradeid").equals(params.optString("gradeid"))) {
                        grade = grades.getJSONObject(i);
                    }
                }
                if (user == null || grade == null) {
                    return statusReply("0", "没有这个会员等级", "");
                }
                if (user.optInt("gradeid") >= grade.getInt("gradeid")) {
                    return statusReply("0", "您已是" + grade.getString("grading_name") + "或更高等级", "");
                }
                if (op.equals("fans_upgrade_pre")) {
                    return statusReply("1", "", "");
                }
                if (!paid(params.optString("in_flow_sn"))) {
                    return statusReply("0", "支付未完成", "");
                }
                user.put("gradeid", grade.getInt("gradeid")).put("vip_level", grade.getString("grading_name"));
                return statusReply("1", "升级成功", "");
            }
            case "get_prepay_info":
            case "order_paypre": {
                JSONObject o = order(params.optString(op.equals("order_paypre") ? "order_id" : "orderid"), params.optString("fans_id"));
                if (o == null) {
                    return statusReply("0", "订单不存在", "");
                }
                if (op.equals("get_prepay_info")) {
                    JSONObject r = runner(o.getString("driver_id"));
                    String amount = String.format("%.2f", seed.getJSONObject("fees").getDouble("start_price"));
                    return statusReply("1", "", new JSONObject().put("driver_name", r.getString("name")).put("phone", r.getString("phone"))
                            .put("score", r.getDouble("score")).put("order_sn", "SS" + o.getString("order_id"))
                            .put("amount", amount).put("real", amount)
                            .put("in_flow_sn", "P" + o.getString("order_id") + now()));
                }
                if (!paid(params.optString("in_flow_sn"))) {
                    return statusReply("0", "支付未完成", "");
                }
                o.put("prepaid", params.optString("real"));
                return statusReply("1", "预付款已支付", "");
            }
            case "zhifubao":
            case "fans_recharge_addAndroid": {
                if (userById(params.optString("fans_id")) == null || params.optDouble("amount", 0) <= 0) {
                    return statusReply("0", "充值金额错误", "");
                }
                String sn = "R" + System.currentTimeMillis() + payments.size();
                payments.add(new JSONObject().put("op", op).put("fans_id", params.getString("fans_id"))
                        .put("amount", params.getDouble("amount")).put("in_flow_sn", sn).put("paid", false));
                return statusReply("1", "", op.equals("zhifubao") ? new JSONObject().put("partner", "2088000000000000")
                        .put("seller_id", "pay@app.example").put("out_trade_no", sn)
                        .put("notify_url", url() + "/alipay/notify").put("private_key", alipayKey)
                        : new JSONObject().put("in_flow_sn", sn));
            }
            case "wxpay_Android_predata":
            case "wxpay_android_predata": {
                if (params.optInt("total_fee", 0) <= 0 || params.optString("in_flow_sn").isEmpty()) {
                    return statusReply("0", "订单金额错误", "");
                }
                payments.add(new JSONObject().put("op", op).put("fans_id", params.optString("fans_id"))
                        .put("total_fee", params.getInt("total_fee")).put("in_flow_sn", params.getString("in_flow_sn"))
                        .put("body", params.optString("body")).put("paid", false));
                String nonce = Long.toHexString(random.nextLong());
                return statusReply("1", "", new JSONObject().put("app_id", "wx0000000000000000").put("partner_id", "1900000000")
                        .put("prepay_id", "wx" + System.currentTimeMillis()).put("nonce_str", nonce).put("timestamp", now())
                        .put("package_value", "Sign=WXPay").put("sign", hex("MD5", nonce + params.getString("in_flow_sn"))));
            }
            case "get_nearby_driver":
            case "new_get_nearby_driver":
                return statusReply("1", "", nearbyRunners(params.optDouble("longitude", 0), params.optDouble("latitude", 0), params.optString("key")));
            case "get_cancel_reason": {
                JSONArray reasons = new JSONArray();
                JSONArray seeded = seed.getJSONArray("cancel_reasons");
                for (int i = 0; i < seeded.length(); i++) {
                    reasons.put(new JSONObject().put("reason", seeded.getString(i)));
                }
                return statusReply("1", "", reasons);
            }
            case "order_scrap": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                if (o == null || !o.getString("status").equals("waiting")) {
                    return statusReply("0", "订单不存在或已取消", "");
                }
                if (params.optString("reason").isEmpty()) {
                    return statusReply("0", "请选择取消理由", "");
                }
                o.put("status", "cancelled").put("reason", params.getString("reason"));
                return statusReply("1", "订单已取消", "");
            }
            case "reservation_order_list": {
                JSONArray list = new JSONArray();
                for (JSONObject o : reservations) {
                    if (o.getString("status").equals("waiting") && o.getString("fans_id").equals(params.optString("fans_id"))) {
                        list.put(new JSONObject().put("order_id", o.getString("order_id")).put("orderrobid", o.getString("orderrobid"))
                                .put("voiceret", o.getString("service")).put("time", o.getString("time"))
                                .put("address", o.getString("address")));
                    }
                }
                return rtReply("1", "", list);
            }
            case "scrap_order": {
                JSONObject o = null;
                for (JSONObject each : reservations) {
                    if (each.getString("order_id").equals(params.optString("order_id"))
                            && each.getString("orderrobid").equals(params.optString("orderrobid"))
                            && each.getString("fans_id").equals(params.optString("fans_id"))) {
                        o = each;
                    }
                }
                if (o == null || !o.getString("status").equals("waiting")) {
                    return rtReply("0", "预约不存在或已取消", "");
                }
                o.put("status", "cancelled");
                return rtReply("1", "", "预约已取消");
            }
            case "industry_soso":
            case "business_cooperation":
            case "carrieroperator": {
                if (userById(params.optString("fans_id")) == null) {
                    return new JSONObject().put("status", 401).put("message", "请先登录").toString();
                }
                registrations.add(submission(op, params));
                return new JSONObject().put("status", 200).put("message", "").put("data", "提交成功，我们会尽快与您联系").toString();
            }
            case "get_order_info": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                return o == null ? statusReply("0", "订单不存在", "") : statusReply("1", "", orderInfo(o));
            }
            case "evaluation_order": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                if (o == null) {
                    return statusReply("0", "订单不存在", "");
                }
                if (o.getDouble("service_star") > 0) {
                    return statusReply("0", "您已评价过该订单", "");
                }
                if (params.optDouble("service_star", 0) <= 0) {
                    return statusReply("0", "请先为嗖嗖评星", "");
                }
                o.put("service_star", params.getDouble("service_star")).put("service_text", params.optString("service_text"))
                        .put("content", params.optString("content"));
                return statusReply("1", "评价成功", "");
            }
            case "invate_url":
                return rtReply("1", "", seed.getString("invite_url") + params.optString("id"));
            case "phone": {
                JSONObject o = null;
                for (JSONObject each : orders) {
                    if (each.getString("order_id").equals(params.optString("CALLFLAGS"))) {
                        o = each;
                    }
                }
                if (o == null || !params.optString("Employeephone").equals("0" + runner(o.getString("driver_id")).getString("phone"))) {
                    return rtReply("0", "无法接通", "");
                }
                o.put("calls", o.optInt("calls") + 1);
                return rtReply("1", "", "正在为您接通嗖嗖，请注意接听");
            }
            case "objects": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                if (o == null) {
                    return statusReply("0", "订单不存在", "");
                }
                if (o.optBoolean("disputed")) {
                    return statusReply("0", "您已提交过费用异议", "");
                }
                o.put("disputed", true);
                return statusReply("1", "费用异议已提交，客服会尽快与您联系", "");
            }
            case "new_complaint_text": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                if (o == null) {
                    return statusReply("0", "订单不存在", "");
                }
                JSONArray texts = new JSONArray();
                JSONArray seeded = seed.getJSONArray("complaint_texts");
                for (int i = 0; i < seeded.length(); i++) {
                    texts.put(new JSONObject().put("text", seeded.getString(i)));
                }
                return statusReply("1", "", new JSONObject().put("texts", texts).put("complaint", o.optJSONObject("complaint")));
            }
            case "complaint": {
                JSONObject o = order(params.optString("order_id"), params.optString("fans_id"));
                if (o == null) {
                    return statusReply("0", "订单不存在", "");
                }
                if (o.has("complaint")) {
                    return statusReply("0", "您已投诉过该订单", "");
                }
                String service = params.isNull("service") ? "" : params.optString("service");
                String content = (service + " " + params.optString("content")).trim();
                if (content.isEmpty()) {
                    return statusReply("0", "请选择条件或输入内容", "");
                }
                o.put("complaint", new JSONObject().put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .format(new java.util.Date())).put("content", content)).put("complaint_state", "1");
                return statusReply("1", "投诉成功", "");
            }
            case "get_username": {
                JSONObject user = userById(params.optString("fans_id"));
                if (user == null) {
                    return rtReply("0", "1104", "");
                }
                return rtReply("1", "", new JSONObject().put("mobile", user.getString("mobile"))
                        .put("nickname", user.getString("nickname")).put("avatar", avatarOf(user))
                        .put("user_merchant", user.optString("user_merchant", "0"))
                        .put("account_price", user.optString("account_price", "0.00"))
                        .put("vip_level", user.optString("vip_level", "普通会员"))
                        .put("cj_num", user.optString("cj_num", "0")).put("sex", user.optInt("sex", 0)));
            }
            case "up_username": {
                JSONObject user = userById(params.optString("fans_id"));
                String nickname = params.optString("nickname").trim();
                int sex = params.optInt("sex");
                if (user == null || nickname.isEmpty() || (sex != 1 && sex != 2)) {
                    return statusReply("0", user == null ? "用户不存在" : "昵称或性别有误", "");
                }
                user.put("nickname", nickname).put("sex", sex);
                return statusReply("1", "修改成功", new JSONObject().put("nickname", nickname).put("sex", sex));
            }
            case "get_fans_info": {
                JSONObject user = userById(params.optString("fans_id"));
                if (user == null) {
                    return statusReply("0", "用户不存在", "");
                }
                JSONArray coupons = seedRows("coupons", user.getString("fans_id"));
                int unused = 0;
                for (int i = 0; i < coupons.length(); i++) {
                    unused += coupons.getJSONObject(i).getString("status").equals("0") ? 1 : 0;
                }
                return statusReply("1", "", new JSONObject().put("nickname", user.getString("nickname"))
                        .put("avatar", avatarOf(user)).put("mobile", user.getString("mobile"))
                        .put("vip_level", user.optString("vip_level", "普通会员"))
                        .put("account_price", user.optString("account_price", "0.00"))
                        .put("coupon_num", String.valueOf(unused)));
            }
            case "update_fans_avatar": {
                JSONObject user = userById(params.optString("fans_id"));
                if (user == null) {
                    return statusReply("0", "用户不存在", "");
                }
                if (file != null) {
                    avatars.put(user.getString("fans_id"), file);
                    user.put("avatar_version", user.optInt("avatar_version") + 1);
                }
                return statusReply("1", file != null ? "头像修改成功" : "", new JSONObject().put("avatar", avatarOf(user)));
            }
            case "get_aboutus":
                return statusReply("1", "", seed.getJSONObject("aboutus"));
            case "suggestion_feedback": {
                String content = params.optString("content").trim();
                if (content.isEmpty()) {
                    return rtReply("0", "反馈内容不能为空", "");
                }
                feedback.add(new JSONObject().put("fans_id", params.optString("fans_id")).put("content", content));
                return rtReply("1", "", "感谢您的反馈");
            }
            case "get_order_list": {
                JSONArray list = new JSONArray();
                for (JSONObject o : orders) {
                    if (o.getString("fans_id").equals(params.optString("fans_id"))) {
                        list.put(new JSONObject().put("order_id", o.getString("order_id")).put("service", o.getString("service"))
                                .put("address", o.getString("address")).put("status", o.getString("status")));
                    }
                }
                return statusReply("1", "", list);
            }
            case "get_message_list": {
                JSONObject user = userById(params.optString("fans_id"));
                if (user == null) {
                    return statusReply("0", "用户不存在", "");
                }
                user.put("news", 0);
                return statusReply("1", "", user.optJSONArray("messages") == null ? new JSONArray() : user.getJSONArray("messages"));
            }
            default:
                return null;
        }
    }

    /** Whether the payment with this serial number was paid (none is, unless a test marks it). */
    private boolean paid(String inFlowSn) throws JSONException {
        for (JSONObject payment : payments) {
            if (payment.getString("in_flow_sn").equals(inFlowSn) && payment.getBoolean("paid")) {
                return true;
            }
        }
        return false;
    }

    private JSONArray seedRows(String name, String fansId) throws JSONException {
        JSONArray rows = seed.getJSONArray(name), mine = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("fans_id").equals(fansId)) {
                mine.put(rows.getJSONObject(i));
            }
        }
        return mine;
    }

    private static List<JSONObject> userRows(List<JSONObject> rows, String fansId) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.getString("fans_id").equals(fansId)) {
                mine.add(row);
            }
        }
        return mine;
    }

    private JSONObject submission(String op, JSONObject fields) throws JSONException {
        return new JSONObject().put("op", op).put("fields", fields).put("images", new JSONObject(files));
    }

    /** Stores a waiting order (send_order's params) with the runner nearest to it; returns its id. */
    public synchronized String placeOrder(JSONObject params) throws JSONException {
        String orderId = String.valueOf(9000 + orders.size() + 1);
        orders.add(new JSONObject().put("order_id", orderId).put("fans_id", params.getString("fans_id"))
                .put("service", serviceName(params.getString("key"))).put("key", params.getString("key"))
                .put("longitude", params.optDouble("longitude", 0)).put("latitude", params.optDouble("latitude", 0))
                .put("address", params.optString("address")).put("status", "waiting")
                .put("driver_id", nearestRunner(params.optDouble("longitude", 0), params.optDouble("latitude", 0)).getString("id"))
                .put("complaint_state", "0").put("service_star", 0));
        return orderId;
    }

    /** The runners within 5 km that offer the service key (any, when it is empty), nearest first, as get_nearby_driver lists them. */
    private JSONArray nearbyRunners(double longitude, double latitude, String key) throws JSONException {
        List<JSONObject> near = new ArrayList<>();
        JSONArray runners = seed.getJSONArray("runners");
        for (int i = 0; i < runners.length(); i++) {
            JSONObject r = runners.getJSONObject(i);
            double km = distanceKm(longitude, latitude, r.getDouble("longitude"), r.getDouble("latitude"));
            if (km <= 5 && (key.isEmpty() || r.getJSONArray("services").toString().contains(JSONObject.quote(key)))) {
                near.add(new JSONObject().put("id", r.getString("id")).put("name", r.getString("name"))
                        .put("score", String.valueOf(r.getInt("score"))).put("order_num", String.valueOf(r.getInt("order_num")))
                        .put("company_name", r.getString("company_name")).put("apartkm", String.format("%.1f", km))
                        .put("longitude", String.valueOf(r.getDouble("longitude"))).put("latitude", String.valueOf(r.getDouble("latitude")))
                        .put("headimg", url() + "/images/runner" + r.getString("id") + ".png").put("service_icon", ""));
            }
        }
        near.sort((a, b) -> Double.compare(Double.parseDouble(a.optString("apartkm")), Double.parseDouble(b.optString("apartkm"))));
        return new JSONArray(near);
    }

    /** The user's order with this id, or null. */
    private JSONObject order(String orderId, String fansId) throws JSONException {
        for (JSONObject o : orders) {
            if (o.getString("order_id").equals(orderId) && o.getString("fans_id").equals(fansId)) {
                return o;
            }
        }
        return null;
    }

    private JSONObject runner(String id) throws JSONException {
        JSONArray runners = seed.getJSONArray("runners");
        for (int i = 0; i < runners.length(); i++) {
            if (runners.getJSONObject(i).getString("id").equals(id)) {
                return runners.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject nearestRunner(double longitude, double latitude) throws JSONException {
        JSONArray runners = seed.getJSONArray("runners");
        JSONObject nearest = runners.getJSONObject(0);
        for (int i = 1; i < runners.length(); i++) {
            JSONObject r = runners.getJSONObject(i);
            if (distanceKm(longitude, latitude, r.getDouble("longitude"), r.getDouble("latitude"))
                    < distanceKm(longitude, latitude, nearest.getDouble("longitude"), nearest.getDouble("latitude"))) {
                nearest = r;
            }
        }
        return nearest;
    }

    /** get_order_info's content: the order, its runner and its cost (start price + price per km from the runner). */
    private JSONObject orderInfo(JSONObject o) throws JSONException {
        JSONObject r = runner(o.getString("driver_id"));
        double km = distanceKm(o.getDouble("longitude"), o.getDouble("latitude"), r.getDouble("longitude"), r.getDouble("latitude"));
        JSONObject fees = seed.getJSONObject("fees");
        String start = String.format("%.2f", fees.getDouble("start_price"));
        String total = String.format("%.2f", fees.getDouble("start_price") + fees.getDouble("per_km") * km);
        String[] statusTexts = {"等待嗖嗖接单", "已取消"};
        int status = o.getString("status").equals("waiting") ? 0 : 1;
        return new JSONObject().put("nickname", r.getString("name")).put("score", r.getDouble("score"))
                .put("order_num", r.getInt("order_num")).put("headimg", url() + "/images/runner" + r.getString("id") + ".png")
                .put("driver_id", r.getString("id")).put("driver_phone", r.getString("phone"))
                .put("order_sn", "SS" + o.getString("order_id")).put("status", status).put("status_text", statusTexts[status])
                .put("pay_type", "在线支付").put("must_price", start).put("back_price", "0.00").put("finish_price", total)
                .put("over_price", "0.00").put("re_price", "0.00").put("cost_time", "0")
                .put("distance", String.format("%.1f", km)).put("errands_price", total).put("join_money", "0.00")
                .put("total_money", total).put("commodity", "0.00").put("serve_money", total).put("time_money", "0.00")
                .put("complaint_state", o.getString("complaint_state")).put("service_star", o.getDouble("service_star"))
                .put("content", o.optString("content"));
    }

    private String avatarOf(JSONObject user) {
        int version = user.optInt("avatar_version");
        return version == 0 ? "" : url() + "/avatars/" + user.optString("fans_id") + "?v=" + version;
    }

    /** The fields of a multipart body into form, the sizes of its file parts into {@link #files}; returns the bytes of its FILES part. */
    private byte[] multipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = new byte[0];
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, head).contains("filename=")) {
                files.put(name.group(1), value.length());
            }
            if (name.group(1).equals("FILES")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (!part.substring(0, head).contains("filename=")) {
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** Login's content: Base64 of {"content": ...}. */
    private static String encoded(JSONObject content) throws JSONException {
        return Base64.getEncoder().encodeToString(
                new JSONObject().put("content", content).toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject teams(double longitude, double latitude) throws JSONException {
        JSONArray runners = seed.getJSONArray("runners");
        int number = 0;
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i < runners.length(); i++) {
            JSONObject r = runners.getJSONObject(i);
            double km = distanceKm(longitude, latitude, r.getDouble("longitude"), r.getDouble("latitude"));
            if (km <= 5) {
                number++;
            }
            nearest = Math.min(nearest, km);
        }
        return new JSONObject().put("number", String.valueOf(number))
                .put("km", number == 0 ? "-" : String.format("%.1f", nearest));
    }

    private static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject userById(String fansId) throws JSONException {
        for (JSONObject user : usersByMobile.values()) {
            if (user.getString("fans_id").equals(fansId)) {
                return user;
            }
        }
        return null;
    }

    private String serviceName(String key) throws JSONException {
        JSONArray services = seed.getJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            if (services.getJSONObject(i).getString("key").equals(key)) {
                return services.getJSONObject(i).getString("name");
            }
        }
        return null;
    }

    /** The decoded params of a request whose verify matches, else null. */
    private JSONObject signedParams(Map<String, String> form) throws JSONException {
        String params = form.get("params"), nowtime = form.get("nowtime"), verify = form.get("verify");
        if (params == null || nowtime == null || verify == null) {
            return null;
        }
        JSONArray salts = seed.getJSONArray("salts");
        for (int i = 0; i < salts.length(); i++) {
            String text = params + salts.getString(i) + nowtime;
            if (verify.equals(hex("MD5", hex("SHA-1", text))) || verify.equals(hex("SHA-1", hex("MD5", text)))) {
                return new JSONObject(new String(Base64.getMimeDecoder().decode(params), StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String statusReply(String status, String message, Object content) throws JSONException {
        return new JSONObject().put("status", status).put("message", message).put("nowtime", now())
                .put("content", content).toString();
    }

    private static String rtReply(String rt, String error, Object data) throws JSONException {
        return new JSONObject().put("rt", rt).put("error", error).put("data", data).toString();
    }

    private byte[] image(String id) throws JSONException, IOException {
        JSONArray banners = seed.getJSONArray("banners");
        Color color = Color.GRAY;
        for (int i = 0; i < banners.length(); i++) {
            if (banners.getJSONObject(i).getString("id").equals(id)) {
                color = Color.decode(banners.getJSONObject(i).getString("color"));
            }
        }
        BufferedImage img = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 24; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
