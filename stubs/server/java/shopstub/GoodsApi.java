// Stand-in for the shop backend: goods paths (list and search, detail, specs, collections).
package shopstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Goods list and search, goods detail, specs and the collection toggle and list. */
final class GoodsApi {

    private GoodsApi() {
    }

    static void register(ShopServer s) {
        s.route("app/homepage/getlist", false, GoodsApi::list);
        s.route("app/Goods/goods_info", false, GoodsApi::info);
        s.route("app/Goods/goods_spec", false, GoodsApi::spec);
        s.route("app/goods/goods_collect_add", true, GoodsApi::collect);
        s.route("app/goods/goods_collect_list", true, GoodsApi::collectList);
    }

    /** The Goods bean of lists. */
    static JSONObject goodsItem(ShopServer.Call c, JSONObject g) {
        return State.obj("goods_id", g.getIntValue("goods_id"), "goods_name", g.getString("goods_name"),
                "original_img", c.url(g.getString("original_img")), "shop_price", g.getString("shop_price"),
                "yfintergral", g.getString("yfintergral"), "intergral", g.getString("intergral"),
                "coupon", g.getString("coupon"), "coupon_sale", g.getString("coupon_sale"),
                "shop", g.getIntValue("shop"));
    }

    static JSONObject goodsOrFail(State st, int goodsId) {
        JSONObject g = st.goods.get(goodsId);
        if (g == null) {
            throw new ShopServer.Fail("商品不存在或已下架");
        }
        return g;
    }

    static boolean hasSpecs(JSONObject g) {
        JSONArray r = g.getJSONArray("relations");
        return r != null && !r.isEmpty();
    }

    static List<JSONObject> relations(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray r = g.getJSONArray("relations");
        for (int i = 0; r != null && i < r.size(); i++) {
            out.add(r.getJSONObject(i));
        }
        return out;
    }

    /** The spec relation with this id, or null. */
    static JSONObject relation(JSONObject g, int relaId) {
        for (JSONObject r : relations(g)) {
            if (r.getIntValue("rela_id") == relaId) {
                return r;
            }
        }
        return null;
    }

    /** The spec relation whose key holds the same spec ids (in any order), or null. */
    static JSONObject relationByKey(JSONObject g, String key) {
        List<String> wanted = new ArrayList<>(Arrays.asList(key.trim().split("_")));
        wanted.sort(null);
        for (JSONObject r : relations(g)) {
            List<String> have = new ArrayList<>(Arrays.asList(r.getString("key").split("_")));
            have.sort(null);
            if (have.equals(wanted)) {
                return r;
            }
        }
        return null;
    }

    /** "颜色:红色 尺寸:大" for a relation's key; "" without a relation. */
    static String specKeyName(JSONObject g, JSONObject rel) {
        if (rel == null) {
            return "";
        }
        List<String> ids = Arrays.asList(rel.getString("key").split("_"));
        StringBuilder sb = new StringBuilder();
        JSONArray specs = g.getJSONArray("specs");
        for (int i = 0; specs != null && i < specs.size(); i++) {
            JSONObject group = specs.getJSONObject(i);
            JSONArray types = group.getJSONArray("type_list");
            for (int j = 0; j < types.size(); j++) {
                JSONObject t = types.getJSONObject(j);
                if (ids.contains(t.getString("spec_id"))) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(group.getString("type_name")).append(':').append(t.getString("spec_name"));
                }
            }
        }
        return sb.toString();
    }

    /** The prices of a goods or of one of its relations: shop_price, the three points and coupon_sale. */
    static JSONObject prices(JSONObject g, JSONObject rel) {
        JSONObject src = rel != null ? rel : g;
        return State.obj("shop_price", rel != null ? rel.getString("price") : g.getString("shop_price"),
                "yfintergral", src.getString("yfintergral"), "intergral", src.getString("intergral"),
                "coupon", src.getString("coupon"), "coupon_sale", src.getString("coupon_sale"));
    }

    /** The stock of a goods or of one of its relations. */
    static int stock(JSONObject g, JSONObject rel) {
        if (rel != null) {
            return rel.getIntValue("store_count");
        }
        if (hasSpecs(g)) {
            int sum = 0;
            for (JSONObject r : relations(g)) {
                sum += r.getIntValue("store_count");
            }
            return sum;
        }
        return g.getIntValue("store_count");
    }

    /** Changes the stock of a goods or of one of its relations. */
    static void addStock(JSONObject g, JSONObject rel, int delta) {
        JSONObject target = rel != null ? rel : g;
        target.put("store_count", target.getIntValue("store_count") + delta);
    }

    /** app/homepage/getlist: by store type ("shop", absent = all) and keywords; page / per_page. */
    private static Object list(ShopServer.Call c) {
        int shop = c.i("shop", -1);
        String keywords = c.s("keywords") == null ? "" : c.s("keywords").trim().toLowerCase();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject g : c.st.goods.values()) {
            if (shop > 0 && g.getIntValue("shop") != shop) {
                continue;
            }
            if (!keywords.isEmpty() && !g.getString("goods_name").toLowerCase().contains(keywords)) {
                continue;
            }
            all.add(goodsItem(c, g));
        }
        return State.listData(State.page(all, c.pageNum(), c.pageLimit()));
    }

    static boolean collected(ShopServer.Call c, int goodsId) {
        if (c.user == null) {
            return false;
        }
        for (JSONObject col : c.st.collections) {
            if (col.getIntValue("goods_id") == goodsId && c.uid().equals(col.getString("uid"))) {
                return true;
            }
        }
        return false;
    }

    /** app/Goods/goods_info. */
    private static Object info(ShopServer.Call c) {
        JSONObject g = goodsOrFail(c.st, c.i("goods_id"));
        List<String> images = new ArrayList<>();
        JSONArray pics = g.getJSONArray("goods_images");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            images.add(c.url(pics.getString(i)));
        }
        JSONObject out = State.obj("goods_id", g.getIntValue("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_images", images, "goods_content", c.url(g.getString("goods_content")),
                "is_collect", collected(c, g.getIntValue("goods_id")), "fromshop", g.getIntValue("shop"),
                "store_count", stock(g, null));
        out.putAll(prices(g, null));
        return out;
    }

    /** app/Goods/goods_spec: default_info, spec_name groups and spec_relation. */
    private static Object spec(ShopServer.Call c) {
        JSONObject g = goodsOrFail(c.st, c.i("goods_id"));
        JSONObject defaults = State.obj("store_count", stock(g, null), "formshop", String.valueOf(g.getIntValue("shop")),
                "original_img", c.url(g.getString("original_img")));
        defaults.putAll(prices(g, null));
        List<JSONObject> groups = new ArrayList<>();
        JSONArray specs = g.getJSONArray("specs");
        for (int i = 0; specs != null && i < specs.size(); i++) {
            JSONObject group = specs.getJSONObject(i);
            List<JSONObject> types = new ArrayList<>();
            JSONArray list = group.getJSONArray("type_list");
            for (int j = 0; j < list.size(); j++) {
                JSONObject t = list.getJSONObject(j);
                types.add(State.obj("spec_id", t.getIntValue("spec_id"), "spec_name", t.getString("spec_name")));
            }
            groups.add(State.obj("type_name", group.getString("type_name"), "type_list", types));
        }
        List<JSONObject> relations = new ArrayList<>();
        for (JSONObject r : relations(g)) {
            relations.add(State.obj("rela_id", r.getIntValue("rela_id"), "key", r.getString("key"),
                    "price", r.getString("price"), "store_count", r.getIntValue("store_count"),
                    "src", c.url(r.getString("src")), "yfintergral", r.getString("yfintergral"),
                    "intergral", r.getString("intergral"), "coupon", r.getString("coupon"),
                    "coupon_sale", r.getString("coupon_sale")));
        }
        return State.obj("default_info", defaults, "spec_name", groups, "spec_relation", relations);
    }

    /** app/goods/goods_collect_add: a toggle. */
    private static Object collect(ShopServer.Call c) {
        JSONObject g = goodsOrFail(c.st, c.i("goods_id"));
        int goodsId = g.getIntValue("goods_id");
        for (JSONObject col : c.st.collections) {
            if (col.getIntValue("goods_id") == goodsId && c.uid().equals(col.getString("uid"))) {
                c.st.collections.remove(col);
                c.message = "已取消收藏";
                return State.obj("is_collect", false);
            }
        }
        int fromshop = c.i("fromshop", g.getIntValue("shop"));
        c.st.collections.add(State.obj("collect_id", c.st.nextId(), "uid", c.uid(), "goods_id", goodsId,
                "fromshop", fromshop > 0 ? fromshop : g.getIntValue("shop"), "time", State.now()));
        c.message = "收藏成功";
        return State.obj("is_collect", true);
    }

    /** app/goods/goods_collect_list: a bare list, newest first. */
    private static Object collectList(ShopServer.Call c) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject col : c.st.collections) {
            if (c.uid().equals(col.getString("uid")) && c.st.goods.containsKey(col.getIntValue("goods_id"))) {
                mine.add(col);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject col : State.page(State.newestFirst(mine, "collect_id"), c.pageNum(), c.pageLimit())) {
            JSONObject item = goodsItem(c, c.st.goods.get(col.getIntValue("goods_id")));
            item.remove("shop");
            item.put("fromshop", col.getIntValue("fromshop"));
            out.add(item);
        }
        return out;
    }
}
