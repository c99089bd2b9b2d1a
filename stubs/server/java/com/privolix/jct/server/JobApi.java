// Stand-in for the app's backend: the member's job seekers, sign-ups for positions (offers) and
// employment records (inductions).
package com.privolix.jct.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.privolix.jct.server.StubServer.*;

final class JobApi {
    private JobApi() {}

    static void register(StubServer s) {
        s.on("biz/job/seeker/create", true, r -> {
            JsonObject row = obj("customer_id", r.meId(), "is_self", false);
            fillSeeker(s, r, row);
            return entity(s.insert("seekers", row).deepCopy());
        });
        s.on("biz/job/seeker/update", true, r -> {
            JsonObject row = s.own("seekers", r.num("id"), r);
            fillSeeker(s, r, row);
            return entity(row.deepCopy());
        });
        s.on("biz/job/seeker/get", true, r -> entity(s.own("seekers", r.num("id"), r).deepCopy()));
        s.on("biz/job/seeker/delete", true, r -> {
            JsonObject row = s.own("seekers", r.num("id"), r);
            if (bool(row, "is_self")) throw new Fail(2, "不能删除本人的档案");
            s.delete("seekers", row);
            return entity(row);
        });
        s.on("biz/job/seeker/search", true, r -> {
            List<JsonObject> rows = s.rows("seekers", x -> num(x, "customer_id") == r.meId());
            rows.sort((a, b) -> Boolean.compare(bool(b, "is_self"), bool(a, "is_self")));
            return page(r, rows);
        });
        s.on("biz/job/positionOffer/create", true, r -> {
            JsonObject position = s.get("positions", r.num("position_id"));
            if (num(position, "state") != 1) throw new Fail(2, "该职位已停止招聘");
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement e : r.arr("seeker_ids")) ids.add(e.getAsInt());
            JsonObject self = s.first("seekers", x -> num(x, "customer_id") == r.meId() && bool(x, "is_self"));
            if (r.bool("has_yourself")) {
                if (self == null) throw new Fail(2, "本人尚未实名认证，不能报名");
                ids.add(num(self, "id"));
            }
            if (ids.isEmpty()) throw new Fail(2, "请选择报名人员");
            int ok = 0;
            boolean selfOk = false;
            List<String> failed = new ArrayList<>();
            JsonObject firstSeeker = null;
            for (int id : ids) {
                JsonObject seeker = s.find("seekers", id);
                if (seeker == null || num(seeker, "customer_id") != r.meId()) {
                    failed.add("人员" + id + "不存在");
                } else if (s.first("offers", o -> num(o, "seeker_id") == id && num(o, "position_id") == num(position, "id")) != null) {
                    failed.add(str(seeker, "real_name") + "已报名该职位");
                } else {
                    String date = r.str("start_date");
                    s.insert("offers", obj("customer_id", r.meId(), "position_id", num(position, "id"), "seeker_id", id,
                            "real_name", str(seeker, "real_name"), "id_card", str(seeker, "id_card"), "mobile", str(seeker, "mobile"),
                            "gender", num(seeker, "gender"), "start_type", r.num("start_type"),
                            "start_date", date.length() == 10 ? date + " 00:00:00" : date, "start_place", r.num("start_place"),
                            "work_period", r.num("work_period"), "memo", r.str("memo"), "state", 1));
                    ok++;
                    selfOk |= bool(seeker, "is_self");
                    if (firstSeeker == null) firstSeeker = seeker.deepCopy();
                }
            }
            position.addProperty("seeker_num", num(position, "seeker_num") + ok);
            JsonObject data = new JsonObject();
            if (firstSeeker != null) data.add("entity", firstSeeker);
            data.add("params", obj("success_count", String.valueOf(ok), "failed_count", String.valueOf(failed.size()),
                    "is_yourself", selfOk ? "1" : "0", "failed_message", String.join("；", failed)));
            return env(1, "ok", data);
        });
        s.on("biz/job/positionOffer/search", true, r -> page(r, s.rows("offers", o -> num(o, "customer_id") == r.meId()
                && (r.num("seeker_id") == 0 || num(o, "seeker_id") == r.num("seeker_id"))
                && (r.num("position_id") == 0 || num(o, "position_id") == r.num("position_id"))
                && (r.str("id_card").isEmpty() || str(o, "id_card").equalsIgnoreCase(r.str("id_card")))), o -> {
            JsonObject out = o.deepCopy();
            JsonObject p = s.find("positions", num(o, "position_id"));
            if (p != null) out.add("position", ContentApi.position(s, p));
            return out;
        }));
        s.on("biz/job/induction/search", true, r -> page(r, s.rows("inductions", i -> num(i, "customer_id") == r.meId()), i -> induction(s, i)));
        s.on("biz/job/induction/isJob", true, r -> ok("info", obj("state", current(s, r.meId()) != null ? 1 : 2)));
        s.on("biz/job/induction/getByCustomerId", true, r -> {
            JsonObject i = current(s, r.meId());
            if (i == null) throw new Fail(2, "你还没有入职");
            JsonObject out = induction(s, i);
            out.addProperty("avatar_url", str(r.member, "avatar_url"));
            return entity(out);
        });
    }

    /** The member's current employment (state 1), or null. */
    static JsonObject current(StubServer s, int memberId) {
        return s.first("inductions", i -> num(i, "customer_id") == memberId && num(i, "state") == 1);
    }

    static JsonObject induction(StubServer s, JsonObject i) {
        JsonObject out = i.deepCopy();
        JsonObject e = s.find("enterprises", num(i, "enterprise_id"));
        if (e != null) out.add("enterprise", e.deepCopy());
        return out;
    }

    /** The member's own seeker record follows their verified identity. */
    static void selfSeeker(StubServer s, JsonObject member, JsonObject identity) {
        int me = num(member, "id");
        JsonObject row = s.first("seekers", x -> num(x, "customer_id") == me && bool(x, "is_self"));
        if (row == null) row = s.insert("seekers", obj("customer_id", me, "is_self", true, "area_id", 0, "is_poor", false));
        row.addProperty("real_name", str(identity, "real_name"));
        row.addProperty("id_card", str(identity, "id_card"));
        row.addProperty("gender", num(identity, "gender"));
        row.addProperty("mobile", str(member, "mobile"));
        int nation = 0;
        String text = str(identity, "nation");
        for (JsonElement d : s.conf.getAsJsonObject("dicts").getAsJsonArray("com_nation"))
            if (!text.isEmpty() && str(d.getAsJsonObject(), "text").startsWith(text)) { nation = num(d.getAsJsonObject(), "value"); break; }
        row.addProperty("nation", nation);
    }

    /** Checks the form, then writes it into row (nothing is written when a check fails). */
    private static void fillSeeker(StubServer s, Req r, JsonObject row) {
        String name = r.need("real_name", "请输入真实姓名");
        String card = r.need("id_card", "请输入身份证号码").toUpperCase();
        if (!card.matches("\\d{17}[\\dX]")) throw new Fail(2, "请输入正确身份证号码");
        String mobile = r.need("mobile", "请输入电话号码");
        int id = num(row, "id");
        if (s.first("seekers", x -> num(x, "customer_id") == r.meId() && num(x, "id") != id && str(x, "id_card").equals(card)) != null)
            throw new Fail(2, "该身份证号码已添加");
        row.addProperty("real_name", name);
        row.addProperty("id_card", card);
        row.addProperty("gender", MemberApi.gender(card));
        row.addProperty("mobile", mobile);
        row.addProperty("nation", r.num("nation"));
        row.addProperty("area_id", r.num("area_id"));
        row.addProperty("is_poor", r.bool("is_poor"));
        row.addProperty("updated_at", now());
    }
}
