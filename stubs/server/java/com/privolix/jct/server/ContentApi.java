// Stand-in for the app's backend: public content (articles, pages, goods, positions, dictionaries,
// areas, home navigation, posters), uploads and feedback.
package com.privolix.jct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.privolix.jct.server.StubServer.*;

final class ContentApi {
    private ContentApi() {}

    static void register(StubServer s) {
        s.on("cms/content/frontArticle/search", false, r -> page(r, s.rows("articles", a -> eqOrAny(a, "cat_slug", r.str("cat_slug")))));
        s.on("cms/content/frontArticle/get", false, r -> {
            JsonObject a = s.get("articles", r.num("id"));
            a.addProperty("view_count", num(a, "view_count") + 1);
            return entity(a.deepCopy());
        });
        s.on("cms/content/frontPage/get", false, r -> {
            String name = r.str("name");
            JsonObject p = name.isEmpty() ? s.find("pages", r.num("id")) : s.first("pages", x -> str(x, "name").equals(name));
            if (p == null) throw new Fail(404, "页面不存在");
            return entity(p.deepCopy());
        });
        s.on("biz/pdm/item/frontSearch", false, r -> page(r, s.rows("goods", g -> eqOrAny(g, "cat_slug", r.str("cat_slug")))));
        s.on("biz/pdm/item/display", false, r -> entity(s.get("goods", r.num("id")).deepCopy()));
        s.on("biz/job/position/frontSearch", false, r -> {
            String title = r.str("title"), catSlug = r.str("cat_slug"), tag = r.str("tag_slug");
            JsonObject cat = catSlug.isEmpty() ? null : s.first("classifies", c -> str(c, "slug").equals(catSlug));
            List<JsonObject> rows = s.rows("positions", p -> str(p, "title").contains(title)
                    && zeroOr(p, "cat_id", r.num("cat_id")) && zeroOr(p, "enterprise_id", r.num("enterprise_id"))
                    && zeroOr(p, "state", r.num("state")) && zeroOr(p, "work_type", r.num("work_type"))
                    && (catSlug.isEmpty() || cat != null && num(p, "cat_id") == num(cat, "id"))
                    && (tag.isEmpty() || hasTag(p, tag)));
            // Latest published first.
            rows.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
            return page(r, rows, p -> position(s, p));
        });
        s.on("biz/job/position/get", false, r -> entity(position(s, s.get("positions", r.num("id")))));
        s.on("cms/content/classify/list", false, r -> {
            String slug = r.str("cat_slug");
            List<JsonObject> rows = s.rows("classifies", c -> slug.isEmpty() || str(c, "taxonomy").equals(slug) || str(c, "slug").equals(slug));
            rows.sort((a, b) -> num(a, "id") - num(b, "id"));
            return page(r, rows);
        });
        s.on("sys/private/dictType/list", false, r -> dicts(s, r.str("keywords").split(",")));
        s.on("sys/private/dictType/dictionary", false, r -> {
            List<String> types = new ArrayList<>();
            for (JsonElement e : r.arr("types")) types.add(e.getAsString());
            return dicts(s, types.toArray(new String[0]));
        });
        s.on("sys/common/area/tree", false, r -> {
            JsonObject root = obj("id", 0, "name", "全国");
            root.add("children", s.conf.getAsJsonArray("areas"));
            JsonObject node = r.num("id") == 0 ? root : findArea(root, r.num("id"), new ArrayList<>());
            if (node == null) throw new Fail(404, "地区不存在");
            return entity(areaTree(node));
        });
        s.on("sys/common/area/get", false, r -> {
            List<JsonObject> path = new ArrayList<>();
            JsonObject root = new JsonObject();
            root.add("children", s.conf.getAsJsonArray("areas"));
            if (r.num("id") == 0 || findArea(root, r.num("id"), path) == null) throw new Fail(404, "地区不存在");
            String[] names = {"", "", ""};
            for (int i = 0; i < path.size() && i < 3; i++) names[i] = str(path.get(i), "name");
            String city = path.size() > 1 ? str(path.get(1), "short") : "";
            if (city.isEmpty()) city = names[1].replaceAll("市$", "");
            return entity(obj("id", r.num("id"), "province", names[0], "city", names[1], "district", names[2], "city_shortname", city));
        });
        s.on("sys/private/nav/tree", false, r -> {
            JsonObject navs = s.conf.getAsJsonObject("navs");
            List<JsonObject> out = new ArrayList<>();
            if (navs.has(r.str("name"))) for (JsonElement e : navs.getAsJsonArray(r.str("name"))) out.add(e.getAsJsonObject().deepCopy());
            return items(out);
        });
        s.on("cms/content/frontPosterGallery/list", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.rows("posters", p -> true))
                out.add(0, obj("id", num(p, "id"), "name", str(p, "name"), "preview_url", str(p, "preview_url")));
            return items(out);
        });
        // Making the poster image is rendering: the template's own image is handed back.
        s.on("cms/content/frontPoster/display", false, r -> {
            JsonObject p = s.get("posters", r.num("id"));
            String content = Base64.getEncoder().encodeToString(seedImage(str(p, "image")));
            return ok("params", obj("content", content, "weight", num(p, "width"), "height", num(p, "height")));
        });
        s.on("web/media/upload/file", false, r -> {
            byte[] file = r.part("file");
            if (file == null || file.length == 0) throw new Fail(2, "没有上传文件");
            JsonObject m = s.insert("media", obj("customer_id", r.meId(), "size", file.length));
            String ext = sniff(file).startsWith("image/") ? "." + sniff(file).substring(6) : "";
            m.addProperty("url", s.baseUrl() + "media/file/" + num(m, "id") + ext);
            s.files.put(num(m, "id"), file);
            return entity(obj("id", num(m, "id"), "url", str(m, "url")));
        });
        s.on("sys/private/frontFeedback/submit", false, r -> {
            JsonObject f = obj("customer_id", r.meId(), "description", r.need("description", "请填写问题描述"));
            f.add("galleries", r.arr("galleries"));
            return entity(obj("id", num(s.insert("feedbacks", f), "id")));
        });
    }

    /** A position as the app reads it, with its enterprise nested. */
    static JsonObject position(StubServer s, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject e = s.find("enterprises", num(p, "enterprise_id"));
        if (e != null) o.add("enterprise", e.deepCopy());
        return o;
    }

    private static boolean eqOrAny(JsonObject row, String k, String v) { return v.isEmpty() || str(row, k).equals(v); }

    private static boolean zeroOr(JsonObject row, String k, int v) { return v == 0 || num(row, k) == v; }

    private static boolean hasTag(JsonObject p, String tag) {
        for (JsonElement t : p.getAsJsonArray("tags")) if (str(t.getAsJsonObject(), "slug").equals(tag)) return true;
        return false;
    }

    private static JsonObject dicts(StubServer s, String[] types) {
        JsonObject all = s.conf.getAsJsonObject("dicts");
        List<JsonObject> out = new ArrayList<>();
        for (String t : types) {
            if (!all.has(t.trim())) continue;
            JsonObject d = obj("name", t.trim());
            d.add("dicts", all.getAsJsonArray(t.trim()).deepCopy());
            out.add(d);
        }
        return items(out);
    }

    /** The node with this id under root; path receives its ancestors from the province down, and itself. */
    private static JsonObject findArea(JsonObject node, int id, List<JsonObject> path) {
        if (!node.has("children")) return null;
        for (JsonElement c : node.getAsJsonArray("children")) {
            JsonObject child = c.getAsJsonObject();
            path.add(child);
            if (num(child, "id") == id) return child;
            JsonObject hit = findArea(child, id, path);
            if (hit != null) return hit;
            path.remove(path.size() - 1);
        }
        return null;
    }

    private static JsonObject areaTree(JsonObject n) {
        JsonObject o = obj("id", num(n, "id"), "area_id", num(n, "id"), "name", str(n, "name"));
        if (n.has("children")) {
            JsonArray kids = new JsonArray();
            for (JsonElement c : n.getAsJsonArray("children")) kids.add(areaTree(c.getAsJsonObject()));
            o.add("children", kids);
        }
        return o;
    }
}
