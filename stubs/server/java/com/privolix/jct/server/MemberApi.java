// Stand-in for the app's backend: SMS codes, sign-in tokens and the member's own records
// (profile, mobile, WeChat binding, identity, bank card, invited members).
package com.privolix.jct.server;

import com.google.gson.JsonObject;

import static com.privolix.jct.server.StubServer.*;

final class MemberApi {
    private MemberApi() {}

    static void register(StubServer s) {
        s.on("msg/sms/verification/send", false, r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail(2, "手机号码格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsPending.put(mobile, obj("code", code, "sent_at", System.currentTimeMillis()));
            s.smsSent(mobile, code);
            return entity(obj("content", "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7)));
        });
        s.bare("web/oauth/customer/smsLogin", r -> {
            s.checkClient(r.str("client_id"), r.str("client_secret"));
            String mobile = r.str("username");
            checkSms(s, mobile, r.str("code"), 400);
            JsonObject m = s.first("members", x -> str(x, "mobile").equals(mobile));
            if (m == null) m = newMember(s, mobile, "");
            bindInviter(s, m, r.num("recommender_id"));
            return s.issueToken(num(m, "id"), "customer");
        });
        s.bare("web/oauth/store/auth", r -> {
            s.checkClient(r.str("client_id"), r.str("client_secret"));
            return s.issueToken(0, "store");
        });
        // WeChat sign-in can't be had here: the code the app gets from it stands for the WeChat identity.
        s.bare("web/oauth/customer/wxAppLogin", r -> {
            s.checkClient(r.str("client_id"), r.str("client_secret"));
            String openid = r.str("code");
            if (openid.isEmpty()) throw new Fail(400, "缺少微信授权码");
            JsonObject m = s.first("members", x -> str(x, "wx_openid").equals(openid));
            if (m == null) m = newMember(s, "", openid);
            bindInviter(s, m, r.num("recommender_id"));
            return s.issueToken(num(m, "id"), "customer");
        });
        s.on("web/oauth/token/logout", false, r -> {
            String refresh = r.str("refresh_token");
            if (refresh.isEmpty() || !s.tokens.values().removeIf(t -> str(t, "refresh_token").equals(refresh)))
                throw new Fail(2, "令牌无效");
            return entity(new JsonObject());
        });
        s.on("crm/members/authorize/info", true, r -> entity(info(r.member)));
        s.on("crm/members/authorize/bindWxByApp", true, r -> {
            String openid = r.need("code", "缺少微信授权码");
            JsonObject other = s.first("members", x -> str(x, "wx_openid").equals(openid));
            if (other != null && other != r.member) throw new Fail(2, "该微信已绑定其他账号");
            r.member.addProperty("wx_openid", openid);
            r.member.addProperty("bound_wx", true);
            return entity(info(r.member));
        });
        s.on("crm/members/authorize/bindMobile", true, r -> {
            String mobile = r.str("mobile");
            checkSms(s, mobile, r.str("code"), 2);
            JsonObject other = s.first("members", x -> str(x, "mobile").equals(mobile));
            if (other != null && other != r.member) throw new Fail(2, "该手机号已绑定其他账号");
            r.member.addProperty("mobile", mobile);
            r.member.addProperty("bound_mobile", true);
            return entity(obj("content", "绑定成功"));
        });
        s.on("crm/members/identity/create", true, r -> {
            String name = r.need("real_name", "请填写真实姓名");
            String card = r.str("id_card").toUpperCase();
            if (!card.matches("\\d{17}[\\dX]")) throw new Fail(2, "身份证号码格式不正确");
            if (s.first("identities", x -> str(x, "id_card").equals(card) && num(x, "customer_id") != r.meId()) != null)
                throw new Fail(2, "该身份证已被其他账号认证");
            JsonObject id = s.first("identities", x -> num(x, "customer_id") == r.meId());
            if (id == null) id = s.insert("identities", obj("customer_id", r.meId()));
            id.addProperty("real_name", name);
            id.addProperty("id_card", card);
            id.addProperty("gender", gender(card));
            for (String k : new String[]{"address", "nation", "issuer", "begin_date", "end_date"}) id.addProperty(k, r.str(k));
            r.member.addProperty("trusted", true);
            JobApi.selfSeeker(s, r.member, id);
            return entity(info(r.member));
        });
        s.on("crm/members/identity/get", true, r -> {
            JsonObject id = identity(s, r);
            return entity(obj("real_name", str(id, "real_name"), "id_card", str(id, "id_card"), "gender", num(id, "gender")));
        });
        s.on("crm/members/bank/create", true, r -> {
            JsonObject id = identity(s, r);
            String card = r.need("card_no", "请输入银行卡").replaceAll("\\s", "");
            String mobile = r.need("reserve_mobile", "请输入电话号码");
            JsonObject bank = s.first("banks", x -> num(x, "customer_id") == r.meId());
            if (bank == null) bank = s.insert("banks", obj("customer_id", r.meId()));
            bank.addProperty("card_no", card);
            bank.addProperty("bank_name", r.str("bank_name"));
            bank.addProperty("reserve_mobile", mobile);
            bank.addProperty("cardholder", r.str("cardholder").isEmpty() ? str(id, "real_name") : r.str("cardholder"));
            return entity(bank.deepCopy());
        });
        s.on("crm/members/bank/get", true, r -> {
            JsonObject bank = s.first("banks", x -> num(x, "customer_id") == r.meId());
            if (bank == null) throw new Fail(2, "未绑定银行卡");
            return entity(bank.deepCopy());
        });
        s.on("crm/members/security/display", true, r -> {
            if (str(r.member, "mobile").isEmpty()) throw new Fail(2, "未绑定手机号");
            return entity(obj("mobile", str(r.member, "mobile")));
        });
        s.on("crm/members/customer/updateName", true, r -> {
            r.member.addProperty("name", r.need("name", "昵称不能为空"));
            return entity(info(r.member));
        });
        s.on("crm/members/customer/updateAvatar", true, r -> {
            JsonObject media = s.get("media", r.num("avatar_id"));
            r.member.addProperty("avatar_url", str(media, "url"));
            return entity(info(r.member));
        });
        s.on("crm/members/customer/search", true, r -> page(r, s.rows("members", x -> num(x, "inviter_id") == r.meId()),
                m -> obj("id", num(m, "id"), "name", str(m, "name"), "avatar_url", str(m, "avatar_url"), "created_at", str(m, "created_at"))));
    }

    static JsonObject info(JsonObject m) {
        return obj("id", num(m, "id"), "name", str(m, "name"), "avatar_url", str(m, "avatar_url"), "mobile", str(m, "mobile"),
                "bound_mobile", bool(m, "bound_mobile"), "bound_wx", bool(m, "bound_wx"), "trusted", bool(m, "trusted"),
                "created_at", str(m, "created_at"));
    }

    /** The caller's identity record, or a failure telling them to verify first. */
    static JsonObject identity(StubServer s, Req r) {
        JsonObject id = s.first("identities", x -> num(x, "customer_id") == r.meId());
        if (id == null) throw new Fail(2, "请先实名认证");
        return id;
    }

    /** 1 = male, 2 = female, from the 17th digit of an 18-digit id card. */
    static int gender(String card) {
        return card.length() >= 17 && Character.isDigit(card.charAt(16)) ? ((card.charAt(16) - '0') % 2 == 1 ? 1 : 2) : 0;
    }

    private static void checkSms(StubServer s, String mobile, String code, int failCode) {
        JsonObject sent = s.smsPending.get(mobile);
        long ttl = num(s.conf.getAsJsonObject("settings"), "sms_ttl_seconds") * 1000L;
        if (sent == null || code.isEmpty() || !str(sent, "code").equals(code)
                || System.currentTimeMillis() - sent.get("sent_at").getAsLong() > ttl)
            throw new Fail(failCode, "验证码错误或已过期");
        s.smsPending.remove(mobile);
    }

    private static JsonObject newMember(StubServer s, String mobile, String openid) {
        return s.insert("members", obj("mobile", mobile,
                "name", mobile.isEmpty() ? "微信用户" : "用户" + mobile.substring(mobile.length() - 4),
                "avatar_url", "", "bound_mobile", !mobile.isEmpty(), "bound_wx", !openid.isEmpty(), "wx_openid", openid,
                "trusted", false, "inviter_id", 0));
    }

    /** The recommender becomes the member's inviter, if the member has none yet. */
    private static void bindInviter(StubServer s, JsonObject m, int recommender) {
        if (recommender > 0 && num(m, "inviter_id") == 0 && recommender != num(m, "id") && s.find("members", recommender) != null)
            m.addProperty("inviter_id", recommender);
    }
}
