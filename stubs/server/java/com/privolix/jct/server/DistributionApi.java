// Stand-in for the app's backend: partners (distributors): applying for a rank, the partner
// account, withdrawals (kept pending, nothing paid out), the team and the invite QR code.
package com.privolix.jct.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.privolix.jct.server.StubServer.*;

final class DistributionApi {
    private DistributionApi() {}

    static void register(StubServer s) {
        s.on("biz/dms/myApplier/apply", true, r -> {
            JsonObject dist = distributor(s, r.meId());
            JsonObject app = s.first("applications", a -> num(a, "customer_id") == r.meId());
            JsonObject rank;
            int state;
            if (dist != null) { state = 2; rank = s.find("ranks", num(dist, "rank_id")); }
            else if (app != null && num(app, "state") != 2) { state = num(app, "state"); rank = s.find("ranks", num(app, "rank_id")); }
            else { state = 0; rank = lowestRank(s); }
            JsonObject out = obj("state", state);
            if (rank != null) {
                JsonObject meet = meet(s, r.member, rank);
                out.add("rank", rank.deepCopy());
                out.add("condition", condition(rank));
                out.add("meet_condition", meet);
                out.addProperty("is_condition", allMet(meet));
            }
            return entity(out);
        });
        s.on("biz/dms/myApplier/submit", true, r -> {
            JsonObject rank = s.get("ranks", r.num("rank_id"));
            if (distributor(s, r.meId()) != null) throw new Fail(2, "你已经是合伙人");
            if (s.first("applications", a -> num(a, "customer_id") == r.meId() && num(a, "state") == 1) != null)
                throw new Fail(2, "申请正在审核中");
            JsonObject meet = meet(s, r.member, rank);
            if (!allMet(meet)) throw new Fail(2, "未满足申请条件：" + String.join("、", unmet(meet)));
            s.insert("applications", obj("customer_id", r.meId(), "rank_id", num(rank, "id"), "state", 1, "reason", ""));
            return entity(obj("content", "申请已提交，请等待审核"));
        });
        s.on("biz/dms/myApplier/get", true, r -> {
            JsonObject app = s.first("applications", a -> num(a, "customer_id") == r.meId());
            if (app == null) throw new Fail(2, "没有申请记录");
            return entity(obj("state", num(app, "state"), "reason", str(app, "reason")));
        });
        s.on("biz/dms/MyDistributor/get", true, r -> entity(account(s, r, partner(s, r))));
        s.on("biz/dms/myWithdraw/submit", true, r -> {
            JsonObject d = partner(s, r);
            double money = r.dbl("money");
            if (money <= 0) throw new Fail(2, "提现金额须大于0");
            if (money > dbl(d, "commission")) throw new Fail(2, "可提现佣金不足");
            s.insert("withdrawals", obj("customer_id", r.meId(), "method", r.str("method"), "money", money, "created_at", now(), "state", 1));
            d.addProperty("commission", Math.round((dbl(d, "commission") - money) * 100) / 100.0);
            return entity(account(s, r, d));
        });
        s.on("biz/dms/myDistributor/teamSearch", true, r -> page(r, invited(s, r.meId()), m -> teamMember(s, m)));
        s.on("biz/dms/myDistributor/makeCode", true, r -> entity(obj("qrcode",
                Base64.getEncoder().encodeToString(qrPng("recommender_id:" + r.meId(), 300)))));
    }

    /** The partner contract of the distributor with this code, as a one-page PDF; null when none. */
    static byte[] contractPdf(StubServer s, String code) {
        JsonObject d = s.first("distributors", x -> str(x, "code").equals(code) && num(x, "status") == 1);
        if (d == null) return null;
        JsonObject rank = s.find("ranks", num(d, "rank_id"));
        String text = "BT /F1 14 Tf 60 780 Td (Partner contract " + code + ") Tj 0 -24 Td (Member ID " + num(d, "customer_id")
                + ", rank ID " + num(rank, "id") + ", primary rate " + num(rank, "primary_rate") + "%) Tj 0 -24 Td (Since "
                + str(d, "created_at") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        pdf.append(xref).append("trailer\n<</Size ").append(objs.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** The logged-in member's partner account; refused when the member is not a partner. */
    private static JsonObject partner(StubServer s, Req r) {
        JsonObject d = distributor(s, r.meId());
        if (d == null) throw new Fail(2, "你还不是合伙人");
        return d;
    }

    /** A partner account as the partner centre reads it. */
    private static JsonObject account(StubServer s, Req r, JsonObject d) {
        JsonObject out = d.deepCopy();
        out.addProperty("mobile", str(r.member, "mobile"));
        out.addProperty("customer_num", invited(s, r.meId()).size());
        out.addProperty("recommend_num", recommended(s, r.meId()));
        JsonObject rank = s.find("ranks", num(d, "rank_id"));
        if (rank != null) out.add("rank", rank.deepCopy());
        out.addProperty("contract_url", s.baseUrl() + "media/contract/" + str(d, "code") + ".pdf");
        return out;
    }

    private static JsonObject distributor(StubServer s, int memberId) {
        return s.first("distributors", d -> num(d, "customer_id") == memberId && num(d, "status") == 1);
    }

    private static JsonObject lowestRank(StubServer s) {
        JsonObject low = null;
        for (JsonObject k : s.rows("ranks", x -> true)) if (low == null || num(k, "weight") <= num(low, "weight")) low = k;
        return low;
    }

    private static List<JsonObject> invited(StubServer s, int memberId) {
        return s.rows("members", m -> num(m, "inviter_id") == memberId);
    }

    private static int recommended(StubServer s, int memberId) {
        return s.rows("inductions", i -> num(i, "recommender_id") == memberId).size();
    }

    /** A team member in the shape of a distributor account (money as integers). */
    private static JsonObject teamMember(StubServer s, JsonObject m) {
        int id = num(m, "id");
        JsonObject d = distributor(s, id);
        JsonObject identity = s.first("identities", x -> num(x, "customer_id") == id);
        JsonObject o = obj("id", d == null ? 0 : num(d, "id"), "customer_id", id, "inviter_id", num(m, "inviter_id"),
                "code", str(d, "code"), "display_name", str(m, "name"), "mobile", str(m, "mobile"),
                "real_name", identity == null ? str(m, "name") : str(identity, "real_name"), "avatar_url", str(m, "avatar_url"),
                "rank_id", num(d, "rank_id"), "status", num(d, "status"), "created_at", str(m, "created_at"), "updated_at", str(m, "updated_at"));
        for (String k : new String[]{"deposit", "commission", "apply_commission", "wait_settle_commission", "wait_grant_commission",
                "commission_total", "commission_frozen", "commission_withdrew", "recommend_amount", "promotion_amount",
                "promotion_num", "withdrew_num", "statement_num"})
            o.addProperty(k, (int) dbl(d, k));
        List<JsonObject> primary = invited(s, id);
        int second = 0;
        for (JsonObject p : primary) second += invited(s, num(p, "id")).size();
        o.addProperty("customer_num", primary.size());
        o.addProperty("recommend_num", recommended(s, id));
        o.add("metas", obj("primary_num", String.valueOf(primary.size()), "second_num", String.valueOf(second),
                "job_num", String.valueOf(s.rows("inductions", i -> num(i, "customer_id") == id).size()),
                "recommender_num", String.valueOf(recommended(s, id))));
        JsonObject rank = d == null ? null : s.find("ranks", num(d, "rank_id"));
        if (rank != null) o.add("rank", rank.deepCopy());
        return o;
    }

    private static JsonObject condition(JsonObject k) {
        return obj("rank_id", num(k, "id"), "is_bought", bool(k, "is_bought"), "consumption_amount", num(k, "consume_amount"),
                "consumption_num", num(k, "consume_num"), "is_bind_idcard", bool(k, "is_bind_idcard"),
                "is_bind_mobile", bool(k, "is_bind_mobile"), "is_information", false, "information_fields", "",
                "joined", false, "join_amount", (int) dbl(k, "join_fee"), "promotion_amount", num(k, "promotion_amount"),
                "primary_num", num(k, "primary_num"), "second_num", num(k, "second_num"), "is_join_fee", bool(k, "is_join_fee"));
    }

    /** Which of the rank's conditions the member meets now; paid orders only count. */
    private static JsonObject meet(StubServer s, JsonObject m, JsonObject k) {
        int id = num(m, "id");
        double spent = 0, deposit = 0;
        int bought = 0;
        for (JsonObject o : s.rows("orders", o -> num(o, "customer_id") == id && bool(o, "paid"))) {
            if (o.getAsJsonArray("details").size() == 0) deposit += dbl(o, "amount_paid");
            else { spent += dbl(o, "amount_paid"); bought++; }
        }
        List<JsonObject> primary = invited(s, id);
        int second = 0;
        for (JsonObject p : primary) second += invited(s, num(p, "id")).size();
        return obj("rank_id", num(k, "id"), "has_bought", !bool(k, "is_bought") || bought > 0,
                "has_consumption_amount", spent >= num(k, "consume_amount"), "has_consumption_num", bought >= num(k, "consume_num"),
                "has_bind_idcard", !bool(k, "is_bind_idcard") || bool(m, "trusted"),
                "has_bind_mobile", !bool(k, "is_bind_mobile") || bool(m, "bound_mobile"),
                "has_information", true, "has_joined", true,
                "has_join_fee", !bool(k, "is_join_fee") || deposit >= dbl(k, "join_fee"),
                "has_promotion_amount", num(k, "promotion_amount") == 0,
                "has_primary_num", primary.size() >= num(k, "primary_num"), "has_second_num", second >= num(k, "second_num"));
    }

    private static boolean allMet(JsonObject meet) { return unmet(meet).isEmpty(); }

    private static List<String> unmet(JsonObject meet) {
        String[][] names = {{"has_bought", "购买商品"}, {"has_consumption_amount", "消费金额"}, {"has_consumption_num", "消费次数"},
                {"has_bind_idcard", "实名认证"}, {"has_bind_mobile", "绑定手机号"}, {"has_join_fee", "缴纳保证金"},
                {"has_promotion_amount", "推广业绩"}, {"has_primary_num", "直推人数"}, {"has_second_num", "间推人数"}};
        List<String> out = new ArrayList<>();
        for (String[] n : names) if (!bool(meet, n[0])) out.add(n[1]);
        return out;
    }
}
