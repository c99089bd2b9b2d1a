// Stand-in for the app's backend: orders and payment. The pay service is not here: orders are
// created unpaid, the pay call hands back parameters for the order and nothing marks it paid.
package com.privolix.jct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static com.privolix.jct.server.StubServer.*;

final class OrderApi {
    private OrderApi() {}

    static final int UNPAID = 1, CANCELLED = 5;

    static void register(StubServer s) {
        s.on("buy/oms/purchase/submit", true, r -> {
            JsonArray goods = r.arr("goods_list");
            if (goods.size() == 0) throw new Fail(2, "请选择商品");
            JsonArray details = new JsonArray();
            double amount = 0;
            int count = 0;
            for (JsonElement e : goods) {
                JsonObject g = s.get("goods", num(e.getAsJsonObject(), "item_id"));
                int n = num(e.getAsJsonObject(), "num");
                if (n <= 0) throw new Fail(2, "购买数量不正确");
                details.add(obj("item_id", num(g, "id"), "name", str(g, "name"), "thumb_url", str(g, "thumb_url"), "price", dbl(g, "price"), "num", n));
                amount += dbl(g, "price") * n;
                count += n;
            }
            String subject = str(details.get(0).getAsJsonObject(), "name") + (details.size() > 1 ? "等" + details.size() + "件商品" : "");
            return entity(create(s, r, subject, amount, count, details));
        });
        s.on("buy/oms/purchase/recharge", true, r -> {
            double money = r.dbl("money");
            if (money <= 0) throw new Fail(2, "金额不正确");
            return entity(create(s, r, r.str("subject").isEmpty() ? "充值" : r.str("subject"), money, 1, new JsonArray()));
        });
        s.on("buy/oms/payment/wxApp", true, r -> {
            JsonObject o = s.own("orders", r.num("order_id"), r);
            if (num(o, "status") != UNPAID) throw new Fail(2, "订单不是待付款状态");
            JsonObject set = s.conf.getAsJsonObject("settings");
            // The prepay id is made up here. In WeChat Pay's app flow, the prepay id comes from
            // WeChat's unified order call, so WeChat has never issued this one.
            if (!o.has("prepay_id")) o.addProperty("prepay_id", "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + hex(8));
            String appId = str(set, "wx_app_id"), partnerId = str(set, "wx_partner_id"), prepayId = str(o, "prepay_id");
            String nonce = hex(16), time = String.valueOf(System.currentTimeMillis() / 1000), pkg = "Sign=WXPay";
            String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=" + pkg + "&partnerid=" + partnerId
                    + "&prepayid=" + prepayId + "&timestamp=" + time + "&key=" + str(set, "wx_pay_key"));
            return ok("params", obj("appId", appId, "partnerId", partnerId, "prepayId", prepayId, "packageKey", pkg,
                    "nonceStr", nonce, "timeStamp", time, "sign", sign));
        });
        s.on("buy/oms/myOrder/search", true, r -> page(r, s.rows("orders", o -> num(o, "customer_id") == r.meId()
                && (r.num("status") == 0 || num(o, "status") == r.num("status"))), OrderApi::out));
        s.on("buy/oms/myOrder/display", true, r -> entity(out(s.own("orders", r.num("id"), r))));
        s.on("buy/oms/myOrder/cancel", true, r -> {
            JsonObject o = s.own("orders", r.num("id"), r);
            if (num(o, "status") != UNPAID) throw new Fail(2, "只有待付款的订单可以取消");
            o.addProperty("status", CANCELLED);
            o.addProperty("updated_at", now());
            return entity(o.deepCopy());
        });
        s.on("buy/oms/myOrder/delete", true, r -> {
            JsonObject o = s.own("orders", r.num("id"), r);
            if (num(o, "status") == UNPAID) throw new Fail(2, "待付款的订单请先取消");
            s.delete("orders", o);
            return entity(o.deepCopy());
        });
    }

    /** A new unpaid order of the caller; type is kept as the app sends it. */
    private static JsonObject create(StubServer s, Req r, String subject, double amount, int count, JsonArray details) {
        JsonObject o = obj("customer_id", r.meId(), "subject", subject, "source", r.str("source"), "channel", "app",
                "total_num", count, "currency", "CNY", "amount", amount, "before_amount", amount, "actual_amount", amount,
                "amount_paid", 0, "paid", false, "status", UNPAID, "pay_status", "unpaid");
        JsonElement type = r.body.get("type");
        if (type != null) { o.add("type", type); o.add("order_type", type); }
        o.add("details", details);
        s.insert("orders", o);
        o.addProperty("order_sn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", num(o, "id")));
        return o.deepCopy();
    }

    /** An order as the app reads it: a recharge has no goods, so it comes without details (the list shows its subject). */
    private static JsonObject out(JsonObject o) {
        JsonObject c = o.deepCopy();
        if (c.getAsJsonArray("details").size() == 0) c.remove("details");
        return c;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
