// Stand-in for the app's backend: attendance (check points, check-ins, day summaries), working
// hours, wage advances (borrow) and payslips.
package com.privolix.jct.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.privolix.jct.server.StubServer.*;

final class HrmApi {
    private HrmApi() {}

    static void register(StubServer s) {
        s.on("biz/hrm/attendance/getCustomerList", true, r -> checkPoints(out(s, r, day(s, r, employed(s, r), LocalDate.now()))));
        s.on("biz/hrm/attendance/getList", true, r -> {
            JsonObject ind = JobApi.current(s, r.meId());
            return checkPoints(ind == null ? new ArrayList<JsonObject>() : out(s, r, day(s, r, ind, date(r.str("work_date")))));
        });
        s.on("biz/hrm/checkRecord/create", true, r -> {
            JsonObject ind = employed(s, r);
            JsonObject g = group(s, ind);
            int type = r.num("check_type");
            JsonObject entry = null;
            for (JsonObject a : day(s, r, ind, LocalDate.now()))
                if (entry == null && num(a, "check_type") == type && str(a, "user_check_time").isEmpty()) entry = a;
            if (entry == null) throw new Fail(2, "当前没有可打的卡");
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime base = LocalDateTime.parse(str(entry, "base_check_time"), TIME);
            double metres = distance(r.dbl("user_latitude"), r.dbl("user_longitude"), dbl(g, "latitude"), dbl(g, "longitude"));
            int location = metres <= dbl(g, "offset") ? 1 : 2;
            int time = type % 2 == 1 ? (now.isAfter(base) ? 2 : 1) : (now.isBefore(base) ? 3 : 1);
            JsonObject rec = s.insert("check_records", obj("group_id", num(g, "id"), "induction_id", num(ind, "id"),
                    "customer_id", r.meId(), "attendance_id", num(entry, "id"), "source_type", r.str("source_type"),
                    "user_check_time", now.format(TIME), "user_latitude", r.dbl("user_latitude"), "user_longitude", r.dbl("user_longitude"),
                    "user_address", r.str("user_address"), "device_sn", r.str("device_sn"), "base_check_time", str(entry, "base_check_time"),
                    "base_address", str(g, "address"), "base_latitude", dbl(g, "latitude"), "base_longitude", dbl(g, "longitude"),
                    "location_result", location, "time_result", time, "work_date", str(entry, "work_date"), "check_type", type));
            entry.addProperty("user_check_time", now.format(TIME));
            entry.addProperty("user_address", r.str("user_address"));
            entry.addProperty("location_result", location);
            entry.addProperty("time_result", time);
            entry.addProperty("record_id", String.valueOf(num(rec, "id")));
            return entity(rec.deepCopy());
        });
        s.on("biz/hrm/dayAttendance/list", true, r -> {
            LocalDate from = date(r.str("start_date")), to = monthDay(r.str("end_date"));
            if (to.isBefore(from) || to.toEpochDay() - from.toEpochDay() > 366) throw new Fail(2, "日期范围不正确");
            JsonObject ind = JobApi.current(s, r.meId());
            int lack = 0, late = 0, early = 0;
            List<JsonObject> days = new ArrayList<>();
            for (LocalDate d = from; ind != null && !d.isAfter(to); d = d.plusDays(1)) {
                List<JsonObject> entries = out(s, r, day(s, r, ind, d));
                if (entries.isEmpty()) continue;
                int dl = 0, dt = 0, de = 0, done = 0;
                for (JsonObject a : entries) {
                    if (!str(a, "user_check_time").isEmpty()) done++;
                    else if (d.isBefore(LocalDate.now())) dl++;
                    if (num(a, "time_result") == 2) dt++;
                    if (num(a, "time_result") == 3) de++;
                }
                int status = done == entries.size() && dt + de == 0 ? 1 : dt > 0 ? 2 : dl + de > 0 ? 3 : 0;
                JsonObject item = obj("id", (int) d.toEpochDay(), "group_id", num(entries.get(0), "group_id"),
                        "enterprise_id", num(ind, "enterprise_id"), "induction_id", num(ind, "id"), "customer_id", r.meId(),
                        "on_date", d + " 00:00:00", "lack_count", dl, "late_count", dt, "leave_early_count", de,
                        "work_days", 1, "rest_days", 0, "status", status);
                item.add("attendance", GSON.toJsonTree(entries));
                days.add(item);
                lack += dl; late += dt; early += de;
            }
            JsonObject data = new JsonObject();
            data.add("entity", obj("lack_count", lack, "late_count", late, "leave_early_count", early));
            data.add("items", GSON.toJsonTree(days));
            return env(1, "ok", data);
        });

        s.on("biz/hrm/workHour/record", true, r -> {
            LocalDate d = date(r.str("record_date"));
            int minutes = r.num("minutes");
            if (minutes <= 0 || minutes > 24 * 60) throw new Fail(2, "工时须在1分钟到24小时之间");
            return entity(s.insert("work_hours", obj("customer_id", r.meId(), "record_date", d + " 00:00:00",
                    "minutes", minutes, "memo", r.str("memo"), "weekday", d.getDayOfWeek().getValue() % 7)).deepCopy());
        });
        s.on("biz/hrm/workHour/search", true, r -> {
            List<JsonObject> rows = s.rows("work_hours", w -> num(w, "customer_id") == r.meId()
                    && (r.num("year") == 0 || date(str(w, "record_date")).getYear() == r.num("year"))
                    && (r.num("month") == 0 || date(str(w, "record_date")).getMonthValue() == r.num("month")));
            rows.sort(Comparator.comparing((JsonObject w) -> str(w, "record_date")).reversed());
            return page(r, rows);
        });
        s.on("biz/hrm/workHour/get", true, r -> entity(s.own("work_hours", r.num("id"), r).deepCopy()));
        s.on("biz/hrm/workHour/delete", true, r -> {
            JsonObject w = s.own("work_hours", r.num("id"), r);
            s.delete("work_hours", w);
            return entity(w);
        });

        s.on("biz/hrm/borrowConfig/get", true, r -> entity(s.conf.getAsJsonObject("borrow_config").deepCopy()));
        s.on("biz/hrm/borrow/submit", true, r -> {
            JsonObject cfg = s.conf.getAsJsonObject("borrow_config");
            if (!bool(cfg, "is_open")) throw new Fail(2, "预支功能未开放");
            MemberApi.identity(s, r);
            double money = r.dbl("money");
            if (money <= 0) throw new Fail(2, "请填写预支金额");
            if (money > dbl(cfg, "max_amount")) throw new Fail(2, "每次最多可预支" + num(cfg, "max_amount") + "元");
            String reason = r.need("reason", "请填写预支原因");
            boolean weekly = "week".equals(str(cfg, "periodic_mode"));
            LocalDate today = LocalDate.now();
            int used = s.rows("borrows", b -> num(b, "customer_id") == r.meId() && num(b, "status") != 9
                    && samePeriod(date(str(b, "created_at")), today, weekly)).size();
            if (used >= num(cfg, "number")) throw new Fail(2, (weekly ? "本周" : "本月") + "预支次数已用完");
            return entity(s.insert("borrows", obj("customer_id", r.meId(), "money", BigDecimal.valueOf(money).stripTrailingZeros().toPlainString(), "reason", reason,
                    "status", 0, "repay_at", "")).deepCopy());
        });
        s.on("biz/hrm/borrow/search", true, r -> page(r, s.rows("borrows", b -> num(b, "customer_id") == r.meId())));
        s.on("biz/hrm/borrow/get", true, r -> entity(s.own("borrows", r.num("id"), r).deepCopy()));

        s.on("biz/hrm/salary/search", true, r -> {
            JsonObject id = MemberApi.identity(s, r);
            String card = r.str("id_card"), name = r.str("real_name");
            List<JsonObject> rows = s.rows("salaries", x -> mine(x, id)
                    && (card.isEmpty() || str(x, "id_card").equalsIgnoreCase(card)) && (name.isEmpty() || str(x, "real_name").equals(name)));
            rows.sort(Comparator.comparingInt((JsonObject x) -> num(x, "year") * 100 + num(x, "month")).reversed());
            return page(r, rows, x -> salary(s, x));
        });
        s.on("biz/hrm/salary/get", true, r -> {
            JsonObject x = s.get("salaries", r.num("id"));
            if (!mine(x, MemberApi.identity(s, r))) throw new Fail(404, "记录不存在");
            return entity(salary(s, x));
        });
    }

    private static JsonObject employed(StubServer s, Req r) {
        JsonObject ind = JobApi.current(s, r.meId());
        if (ind == null) throw new Fail(2, "你还没有入职，不能打卡");
        return ind;
    }

    private static JsonObject group(StubServer s, JsonObject ind) {
        return s.first("attendance_groups", g -> num(g, "enterprise_id") == num(ind, "enterprise_id"));
    }

    /** A day's check points; the attendance pages read an answer without data as a day without any. */
    private static JsonObject checkPoints(List<JsonObject> rows) {
        return rows.isEmpty() ? env(1, "ok", null) : items(rows);
    }

    /** The member's check points of one day, made from the group's points for each day from entry to today. */
    private static List<JsonObject> day(StubServer s, Req r, JsonObject ind, LocalDate d) {
        String wd = d.toString();
        List<JsonObject> rows = s.rows("attendance", a -> num(a, "customer_id") == r.meId() && str(a, "work_date").equals(wd));
        JsonObject g = group(s, ind);
        if (rows.isEmpty() && g != null && !d.isAfter(LocalDate.now()) && !d.isBefore(date(str(ind, "entry_date")))) {
            for (JsonElement p : g.getAsJsonArray("points"))
                rows.add(s.insert("attendance", obj("group_id", num(g, "id"), "enterprise_id", num(ind, "enterprise_id"),
                        "induction_id", num(ind, "id"), "customer_id", r.meId(), "work_date", wd,
                        "base_check_time", wd + " " + str(p.getAsJsonObject(), "time"), "user_check_time", "",
                        "location_result", 0, "user_address", "", "time_result", 0,
                        "check_type", num(p.getAsJsonObject(), "check_type"), "record_id", "")));
        }
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "base_check_time")));
        return rows;
    }

    /** Check points as the app reads them: with the group's place and the member's name; a past unchecked one is 缺卡 (4). */
    private static List<JsonObject> out(StubServer s, Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject o = a.deepCopy();
            JsonObject g = s.find("attendance_groups", num(a, "group_id"));
            JsonObject e = s.find("enterprises", num(a, "enterprise_id"));
            o.add("group", obj("id", num(g, "id"), "latitude", dbl(g, "latitude"), "longitude", dbl(g, "longitude"), "offset", dbl(g, "offset")));
            o.addProperty("enterprise_name", str(e, "name"));
            o.addProperty("real_name", str(r.member, "name"));
            o.addProperty("avatar_url", str(r.member, "avatar_url"));
            if (str(a, "user_check_time").isEmpty() && date(str(a, "work_date")).isBefore(LocalDate.now())) o.addProperty("time_result", 4);
            out.add(o);
        }
        return out;
    }

    private static JsonObject salary(StubServer s, JsonObject x) {
        JsonObject o = x.deepCopy();
        JsonObject ind = s.find("inductions", num(x, "induction_id"));
        if (ind != null) o.add("induction", JobApi.induction(s, ind));
        return o;
    }

    private static boolean mine(JsonObject salary, JsonObject identity) {
        return str(salary, "id_card").equalsIgnoreCase(str(identity, "id_card")) && str(salary, "real_name").equals(str(identity, "real_name"));
    }

    private static boolean samePeriod(LocalDate a, LocalDate b, boolean weekly) {
        return weekly ? a.get(IsoFields.WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_BASED_YEAR)
                && a.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                : a.getYear() == b.getYear() && a.getMonthValue() == b.getMonthValue();
    }

    /** A yyyy-MM-dd date (a time after it is ignored). */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            throw new Fail(2, "日期格式不正确");
        }
    }

    /** A yyyy-MM-dd date where a day past the month's end means its last day (the app asks for day 31 of every month). */
    private static LocalDate monthDay(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ofPattern("uuuu-MM-dd"));
        } catch (RuntimeException e) {
            throw new Fail(2, "日期格式不正确");
        }
    }

    /** Metres between two points on the earth. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
