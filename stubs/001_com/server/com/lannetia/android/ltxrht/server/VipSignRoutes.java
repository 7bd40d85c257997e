// Stand-in for 001's backend, part two: real-name verification, VIP plans and their payments
// (orders, points redemption, bank-card payment), the daily sign-in calendar and the daily tasks.
// AppServer hands it every path it does not answer itself. Data lives in memory, seeded from the
// "vip", "sign_in" and "day_tasks" parts of seed.json. No payment channel can be had here, so an
// order stays unpaid; only a test's own call (payOrder) marks one paid.
package com.lannetia.android.ltxrht.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static com.lannetia.android.ltxrht.server.AppServer.reply;

public class VipSignRoutes {

    private final JsonObject vip;
    private final JsonObject sign;
    private final JsonArray tasks;
    private final JsonObject initData;
    private final JsonObject seedTaskLink;
    /** Orders by id: {order_id, status "1" unpaid / "2" paid / "3" cancelled, recharge_id, phone}. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Days of the current month signed, per phone. */
    private final Map<String, Set<Integer>> signed = new HashMap<>();
    /** Make-up sign-ins done today, per phone. */
    private final Map<String, Integer> repairsToday = new HashMap<>();
    /** Completions per phone and task id. */
    private final Map<String, Integer> completed = new HashMap<>();

    /** The day the calendar counts from; null is the real today (tests may fix a day of this month). */
    public LocalDate today;

    VipSignRoutes(JsonObject seed) {
        vip = seed.getAsJsonObject("vip");
        sign = seed.getAsJsonObject("sign_in");
        tasks = seed.getAsJsonArray("day_tasks");
        initData = seed.getAsJsonObject("init_data");
        seedTaskLink = seed.getAsJsonObject("task_link");
    }

    /** Changes one payment setting (wx_switch, bank_card_type, ...), as the operator's console would. */
    public synchronized void setPayConfig(String key, String value) {
        vip.getAsJsonObject("pay_config").addProperty(key, value);
    }

    /** What a payment channel's notice would do once the user paid: the order is paid, VIP granted. */
    public synchronized void payOrder(String orderId) {
        JsonObject order = orders.get(orderId);
        order.addProperty("status", "2");
        grantVip(order.getAsJsonObject("user"));
    }

    /** The reply to a path this part answers, or null for a path it does not know. */
    synchronized JsonObject handle(String path, Map<String, String> p, JsonObject user) {
        if (path.equals("/api/common/getInitData")) return reply(200, "成功", initData);
        if (!path.startsWith("/api/pay/") && !path.startsWith("/api/vip/") && !path.startsWith("/api/sign/")
                && !path.startsWith("/api/task/") && !path.equals("/api/user/realNameAuth")
                && !path.equals("/api/user/modifyBadgeStatus")) {
            return null;
        }
        if (user == null) return reply(401, "请先登录", JsonNull.INSTANCE);
        String phone = user.get("phone").getAsString();
        switch (path) {
            case "/api/user/realNameAuth": {
                String name = p.getOrDefault("real_name", "");
                if (name.isEmpty() || !p.getOrDefault("id_card", "").matches("\\d{17}[\\dXx]")) {
                    return reply(400, "姓名或身份证号有误", JsonNull.INSTANCE);
                }
                user.addProperty("real_auth_status", "2");
                return reply(200, "认证成功", JsonNull.INSTANCE);
            }
            case "/api/user/modifyBadgeStatus": {
                String status = str(user, "medal_status");
                if (status.equals("0") || status.isEmpty()) return reply(400, "领取条件未达成", JsonNull.INSTANCE);
                user.addProperty("medal_status", status.equals("3") ? "2" : "3");
                return reply(200, "成功", user.get("medal_status"));
            }
            case "/api/vip/getRechargeConfig":
                return reply(200, "成功", vip.get("recharge_configs"));
            case "/api/vip/getAgreement":
                return reply(200, "成功", vip.get("agreement"));
            case "/api/pay/getPayConfig":
                return reply(200, "成功", vip.get("pay_config"));
            case "/api/pay/createVipOrder": {
                if (plan(p.get("recharge_id")) == null) return reply(400, "套餐不存在", JsonNull.INSTANCE);
                JsonObject order = newOrder(user, p.get("recharge_id"));
                String id = order.get("order_id").getAsString();
                return reply(200, "成功", payOrderData(id, "out_trade_no=" + id + "&total_amount=" + p.get("price")));
            }
            case "/api/vip/pointsVip": {
                JsonObject plan = plan(p.get("recharge_id"));
                if (plan == null || !str(plan, "redeem_status").equals("2")) {
                    return reply(400, "该套餐不能积分兑换", JsonNull.INSTANCE);
                }
                int cost = Integer.parseInt(str(plan, "points"));
                int points = num(user, "points");
                if (points < cost) return reply(400, "积分不足", JsonNull.INSTANCE);
                user.addProperty("points", String.valueOf(points - cost));
                grantVip(user);
                return reply(200, "兑换成功", JsonNull.INSTANCE);
            }
            case "/api/pay/getOrderStatus": {
                JsonObject order = orders.get(p.get("order_id"));
                if (order == null) return reply(400, "订单不存在", JsonNull.INSTANCE);
                JsonObject data = new JsonObject();
                data.add("status", order.get("status"));
                return reply(200, "成功", data);
            }
            case "/api/pay/getBankCardList":
                return reply(200, "成功", vip.get("bank_cards"));
            case "/api/pay/bankCardPaySms": {
                if (plan(p.get("config_id")) == null) return reply(400, "套餐不存在", JsonNull.INSTANCE);
                JsonObject order = newOrder(user, p.get("config_id"));
                JsonObject data = new JsonObject();
                data.add("order_id", order.get("order_id"));
                data.addProperty("thpinfo", "thp" + order.get("order_id").getAsString());
                return reply(200, "验证码已发送", data);
            }
            case "/api/pay/bankCardPayAgainSms":
                return orders.containsKey(p.get("order_id")) ? reply(200, "验证码已发送", JsonNull.INSTANCE)
                        : reply(400, "订单不存在", JsonNull.INSTANCE);
            case "/api/pay/bankCardPay":
                // The bank can't be had: the charge is never confirmed and the order stays unpaid.
                return orders.containsKey(p.get("order_id")) ? reply(400, "支付未完成，银行未确认扣款", JsonNull.INSTANCE)
                        : reply(400, "订单不存在", JsonNull.INSTANCE);
            case "/api/pay/cancelPayment": {
                JsonObject order = orders.get(p.get("order_id"));
                if (order != null && str(order, "status").equals("1")) order.addProperty("status", "3");
                return reply(200, "成功", JsonNull.INSTANCE);
            }
            case "/api/sign/getSignInList":
                return reply(200, "成功", signInList(user, phone));
            case "/api/sign/signIn": {
                Set<Integer> days = signed.computeIfAbsent(phone, k -> new HashSet<>());
                int today = today().getDayOfMonth();
                if (days.contains(today)) return reply(400, "今日已签到", JsonNull.INSTANCE);
                days.add(today);
                user.addProperty("is_sign", "1");
                addPoints(user, "2".equals(p.get("count")) ? "day_reward_numbers" : "reward_gold_numbers");
                return reply(200, "签到成功", JsonNull.INSTANCE);
            }
            case "/api/sign/repairSignIn":
            case "/api/sign/repairSignInByVideoPoints":
            case "/api/sign/repairSignInBySteps":
            case "/api/sign/repairSignInByPoints": {
                int day;
                try {
                    day = Integer.parseInt(p.getOrDefault("day", ""));
                } catch (NumberFormatException e) {
                    return reply(400, "日期有误", JsonNull.INSTANCE);
                }
                Set<Integer> days = signed.computeIfAbsent(phone, k -> new HashSet<>());
                if (day < 1 || day >= today().getDayOfMonth() || days.contains(day)) {
                    return reply(400, "该日不能补签", JsonNull.INSTANCE);
                }
                int repairs = repairsToday.getOrDefault(phone, 0);
                if (repairs >= Integer.parseInt(str(sign, "repair_sign_number"))) {
                    return reply(400, "今日补签次数已用完", JsonNull.INSTANCE);
                }
                boolean paysPoints = path.endsWith("ByPoints") || path.endsWith("ByVideoPoints");
                if (paysPoints) {
                    int cost = Integer.parseInt(str(sign.getAsJsonObject("day"), "points"));
                    int points = num(user, "points");
                    if (points < cost) return reply(400, "积分不足", JsonNull.INSTANCE);
                    user.addProperty("points", String.valueOf(points - cost));
                } else {
                    addPoints(user, "2".equals(p.get("count")) ? "repair_reward_numbers" : "reward_gold_numbers");
                }
                days.add(day);
                repairsToday.put(phone, repairs + 1);
                return reply(200, "补签成功", JsonNull.INSTANCE);
            }
            case "/api/task/getTaskList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : tasks) {
                    JsonObject task = e.getAsJsonObject().deepCopy();
                    int count = completed.getOrDefault(phone + "/" + str(task, "id"), 0);
                    task.addProperty("completed_count", String.valueOf(count));
                    task.addProperty("completed_status", count >= Integer.parseInt(str(task, "number")) ? "1" : "0");
                    task.addProperty("time", "");
                    list.add(task);
                }
                return reply(200, "成功", list);
            }
            case "/api/task/getPublicContent":
            case "/api/task/getTaskRandomUrl":
                return reply(200, "成功", seedTaskLink);
            case "/api/task/completeDayTask": {
                JsonObject task = null;
                for (JsonElement e : tasks) {
                    if (str(e.getAsJsonObject(), "id").equals(p.get("id"))) task = e.getAsJsonObject();
                }
                if (task == null) return reply(400, "任务不存在", JsonNull.INSTANCE);
                String key = phone + "/" + str(task, "id");
                int count = completed.getOrDefault(key, 0);
                if (count >= Integer.parseInt(str(task, "number"))) return reply(400, "今日任务已完成", JsonNull.INSTANCE);
                completed.put(key, count + 1);
                user.addProperty("points", String.valueOf(num(user, "points")
                        + Integer.parseInt(str(task, "points"))));
                return reply(200, "成功", new JsonPrimitive(String.valueOf(count + 1)));
            }
            default:
                return null;
        }
    }

    /** The calendar of the current month: signed days "2", today "1", earlier days "3" (make-up), later "0". */
    private JsonObject signInList(JsonObject user, String phone) {
        LocalDate now = today();
        Set<Integer> days = signed.getOrDefault(phone, new HashSet<>());
        JsonArray list = new JsonArray();
        for (int day = 1; day <= now.lengthOfMonth(); day++) {
            JsonObject task = sign.getAsJsonObject("day").deepCopy();
            task.addProperty("day", String.valueOf(day));
            task.addProperty("sign_in_status", days.contains(day) ? "2" : day == now.getDayOfMonth() ? "1"
                    : day < now.getDayOfMonth() ? "3" : "0");
            list.add(task);
        }
        int limit = Integer.parseInt(str(sign, "repair_sign_number"));
        int repairs = repairsToday.getOrDefault(phone, 0);
        JsonObject data = new JsonObject();
        data.addProperty("cumulative_sign_numbers", String.valueOf(days.size()));
        data.addProperty("today_sign_time", days.contains(now.getDayOfMonth()) ? str(user, "sign_time") : "");
        data.add("day_list", list);
        data.addProperty("is_repair_sign", repairs >= limit ? "1" : "0");
        data.addProperty("repair_sign_number", String.valueOf(limit));
        data.addProperty("remain_sign_number", String.valueOf(limit - repairs));
        data.add("steps_sign_in_points", sign.get("steps_sign_in_points"));
        data.add("sign_in_switch_config", sign.get("sign_in_switch_config"));
        data.addProperty("sign_in_switch_config_str", sign.get("sign_in_switch_config").toString());
        return data;
    }

    private LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    private void addPoints(JsonObject user, String rewardKey) {
        int reward = Integer.parseInt(str(sign.getAsJsonObject("day"), rewardKey));
        user.addProperty("points", String.valueOf(num(user, "points") + reward));
        user.addProperty("sign_time", LocalTime.now().withNano(0).toString());
    }

    /** An order's pay data as the app reads it (PayOrderBean): {result: {order_id, payStr, appPayRequest}}. */
    static JsonObject payOrderData(String id, String payStr) {
        JsonObject appPayRequest = new JsonObject();
        for (String key : new String[]{"msgType", "appid", "appScheme", "noncestr", "miniuser", "package",
                "partnerid", "prepayid", "tn", "minipath", "sign", "timestamp"}) {
            appPayRequest.addProperty(key, "");
        }
        appPayRequest.addProperty("prepayid", "wx" + id);
        appPayRequest.addProperty("tn", "tn" + id);
        appPayRequest.addProperty("package", "Sign=WXPay");
        JsonObject result = new JsonObject();
        result.addProperty("order_id", id);
        result.addProperty("payStr", payStr);
        result.add("appPayRequest", appPayRequest);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return data;
    }

    private JsonObject newOrder(JsonObject user, String rechargeId) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(20240001 + orders.size()));
        order.addProperty("status", "1");
        order.addProperty("recharge_id", rechargeId);
        order.add("user", user);
        orders.put(order.get("order_id").getAsString(), order);
        return order;
    }

    private static void grantVip(JsonObject user) {
        user.addProperty("vip_type", "1");
    }

    private JsonObject plan(String rechargeId) {
        for (JsonElement e : vip.getAsJsonArray("recharge_configs")) {
            if (str(e.getAsJsonObject(), "recharge_id").equals(rechargeId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int num(JsonObject o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
