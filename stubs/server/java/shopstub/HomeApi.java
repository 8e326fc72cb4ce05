// Stand-in for the shop backend: home page paths (banners, icons, headlines, store blocks, version).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Home page banners, menu icons, headlines, the store blocks and the version check. */
final class HomeApi {

    private HomeApi() {
    }

    static void register(ShopServer s) {
        s.route("app/homepage/home", false, c -> banners(c, "home"));
        s.route("app/homepage/menu", false, HomeApi::menu);
        s.route("app/homepage/simple_headline_list", false, HomeApi::simpleHeadlines);
        s.route("app/homepage/headline_list", false, HomeApi::headlines);
        s.route("app/homepage/chaoying", false, c -> homeContent(c, "chaoying", 1));
        s.route("app/homepage/intergral", false, c -> homeContent(c, "intergral", 2));
        s.route("app/homepage/coupon", false, c -> homeContent(c, "coupon", 3));
        s.route("app/homepage/shuangdi", false, c -> storeGoods(c, 4));
        s.route("app/homepage/get_version", false, HomeApi::version);
    }

    private static JSONObject banner(ShopServer.Call c, JSONObject b) {
        return State.obj("ad_code", c.url(b.getString("ad_code")), "ad_link", c.url(b.getString("ad_link")));
    }

    /** The banners of one place ("home", "chaoying", "intergral", "coupon"). */
    private static List<JSONObject> banners(ShopServer.Call c, String position) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : c.st.banners) {
            if (position.equals(b.getString("position"))) {
                out.add(banner(c, b));
            }
        }
        return out;
    }

    /** The menu icons; the draw icon (id 6) counts the running draws. */
    private static Object menu(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : c.st.icons) {
            int num = 0;
            if (i.getIntValue("id") == 6) {
                for (JSONObject d : c.st.draws.values()) {
                    if (d.getIntValue("status") == 1) {
                        num++;
                    }
                }
            }
            out.add(State.obj("id", i.getIntValue("id"), "name", i.getString("name"), "icon", c.url(i.getString("icon")),
                    "num", num, "can_click", i.getIntValue("can_click"), "url", c.url(i.getString("url")),
                    "tips", i.getString("tips")));
        }
        return out;
    }

    /** Headlines, pinned ones first, then newest. */
    private static List<JSONObject> sortedHeadlines(ShopServer.Call c) {
        List<JSONObject> list = new ArrayList<>(c.st.headlines);
        list.sort((a, b) -> {
            int top = b.getIntValue("is_top") - a.getIntValue("is_top");
            return top != 0 ? top : String.valueOf(b.getString("update_time")).compareTo(String.valueOf(a.getString("update_time")));
        });
        return list;
    }

    private static Object simpleHeadlines(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : State.page(sortedHeadlines(c), 1, Math.max(1, c.i("max_num", 20)))) {
            out.add(State.obj("title", h.getString("title"), "is_top", h.getIntValue("is_top")));
        }
        return out;
    }

    private static Object headlines(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : State.page(sortedHeadlines(c), c.pageNum(), c.pageLimit())) {
            out.add(State.obj("title", h.getString("title"), "cover", c.url(h.getString("cover")),
                    "is_top", h.getIntValue("is_top"), "update_time", h.getString("update_time"),
                    "url", c.url(h.getString("url"))));
        }
        return State.listData(out);
    }

    /** The goods of one store type, as list items. */
    private static List<JSONObject> storeGoods(ShopServer.Call c, int shop) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : c.st.goods.values()) {
            if (g.getIntValue("shop") == shop) {
                out.add(GoodsApi.goodsItem(c, g));
            }
        }
        return out;
    }

    /** One home block: the block's first banner and its store's goods (at most 6). */
    private static Object homeContent(ShopServer.Call c, String position, int shop) {
        List<JSONObject> banners = banners(c, position);
        return State.obj("banner", banners.isEmpty() ? null : banners.get(0),
                "goods", State.page(storeGoods(c, shop), 1, 6));
    }

    private static Object version(ShopServer.Call c) {
        JSONObject v = c.st.version.clone();
        v.put("versionSrc", c.url(v.getString("versionSrc")));
        return v;
    }
}
