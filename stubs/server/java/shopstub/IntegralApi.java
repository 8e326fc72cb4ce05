// Stand-in for the shop backend: integral paths (balances, income/spend logs, draws and tickets).
package shopstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Point balances and logs of the three stores, and the draws: tickets are bought with YF points;
 * when the last one is sold the draw picks a winning ticket at random; when time runs out first,
 * the points go back.
 */
final class IntegralApi {

    private IntegralApi() {
    }

    static void register(ShopServer s) {
        s.route("app/my/intergral_look", true, IntegralApi::balance);
        s.route("app/my/intergral_log", true, IntegralApi::logs);
        s.route("app/luckdraw/issue_list", true, IntegralApi::drawList);
        s.route("app/luckdraw/issue_info", true, IntegralApi::drawDetail);
        s.route("app/luckdraw/issue_participation_record", true, IntegralApi::drawMembers);
        s.route("app/luckdraw/get_issue_buy_info", true, IntegralApi::buyInfo);
        s.route("app/luckdraw/buy_issue_ticket", true, IntegralApi::buyTickets);
    }

    private static int fromshop(ShopServer.Call c) {
        int fromshop = c.i("fromshop");
        if (State.pointField(fromshop) == null) {
            throw new ShopServer.Fail("参数错误: fromshop");
        }
        return fromshop;
    }

    /** app/my/intergral_look: the balance of a store's points. */
    private static Object balance(ShopServer.Call c) {
        int fromshop = fromshop(c);
        return State.obj("intergral", c.user.getIntValue(State.pointField(fromshop)), "fromshop", fromshop);
    }

    /** The user's logs of one point kind and direction (0 income, 1 spend), newest first. */
    static List<JSONObject> pointLogs(ShopServer.Call c, String points, int dir) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject log : c.st.pointLogs) {
            if (c.uid().equals(log.getString("uid")) && points.equals(log.getString("points")) && log.getIntValue("dir") == dir) {
                out.add(log);
            }
        }
        return State.newestFirst(out, "log_id");
    }

    /** app/my/intergral_log: type 0 income (IntegralIncomeLog), 1 spend (IntegralExpendLog); a bare list. */
    private static Object logs(ShopServer.Call c) {
        int fromshop = fromshop(c);
        int type = c.i("type");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject log : State.page(pointLogs(c, State.pointKind(fromshop), type), c.pageNum(), c.pageLimit())) {
            String amount = log.getString("amount");
            if (type == 0) {
                out.add(State.obj("fromshop", fromshop, "intergral_from", log.getString("title"),
                        "time", log.getString("time"), "intergral", amount));
            } else {
                out.add(State.obj("goods_image", c.url(log.getString("goods_image")),
                        "goods_price", log.getString("goods_price") == null ? "" : log.getString("goods_price"),
                        "fromshop", fromshop,
                        "cost_yfintergral", fromshop == 1 ? amount : "0", "cost_intergral", fromshop == 2 ? amount : "0",
                        "cost_coupon", fromshop == 3 ? amount : "0",
                        "goods_name", log.getString("goods_name") == null ? log.getString("title") : log.getString("goods_name"),
                        "time", log.getString("time")));
            }
        }
        return out;
    }

    // ---- draws ----

    private static JSONObject drawOrFail(ShopServer.Call c) {
        JSONObject d = c.st.draws.get(c.i("issue_id"));
        if (d == null) {
            throw new ShopServer.Fail("该期活动不存在");
        }
        return expire(c, d);
    }

    /**
     * A running draw read or bought after its expired_time ends unsold (status 4): each buyer's YF
     * points come back, the purchase marked returned and the refund logged.
     */
    private static JSONObject expire(ShopServer.Call c, JSONObject d) {
        String now = State.now();
        if (d.getIntValue("status") != 1 || String.valueOf(d.getString("expired_time")).compareTo(now) >= 0) {
            return d;
        }
        for (JSONObject p : items(d, "purchases")) {   // a running draw has returned nothing yet
            int back = p.getIntValue("ticket_num") * d.getIntValue("single_yfintergral");
            JSONObject buyer = c.st.users.get(p.getString("uid"));
            if (buyer != null) {
                State.addPoints(buyer, "yfintergral", back);
                c.st.logPoints(p.getString("uid"), "yf", 0, back, "积分夺宝退回", null);
            }
            p.put("had_return", 1);
            p.put("return_intergral", back);
            p.put("return_time", now);
        }
        d.put("status", 4);
        return d;
    }

    private static List<JSONObject> items(JSONObject d, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = d.getJSONArray(key);
        for (int i = 0; a != null && i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    private static int surplus(JSONObject d) {
        return d.getIntValue("total_yfintergral") - items(d, "tickets").size() * d.getIntValue("single_yfintergral");
    }

    private static List<String> ticketsOf(JSONObject d, String uid) {
        List<String> out = new ArrayList<>();
        for (JSONObject t : items(d, "tickets")) {
            if (uid.equals(t.getString("uid"))) {
                out.add(t.getString("sn"));
            }
        }
        return out;
    }

    private static boolean isWinner(JSONObject d, String uid) {
        return uid.equals(d.getString("winner"));
    }

    /** app/luckdraw/issue_list: type 1 running, 2 ended, 3 mine. */
    private static Object drawList(ShopServer.Call c) {
        int type = c.i("type", 1);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject d : c.st.draws.values()) {
            int status = expire(c, d).getIntValue("status");
            boolean bought = !ticketsOf(d, c.uid()).isEmpty();
            if ((type == 1 && status <= 2) || (type == 2 && status >= 3) || (type == 3 && bought)) {
                all.add(State.obj("issue_id", d.getIntValue("issue_id"), "issue_sn", d.getString("issue_sn"),
                        "goods_name", d.getString("goods_name"), "original_img", c.url(d.getString("original_img")),
                        "expired_time", d.getString("expired_time"), "status", status,
                        "total_yfintergral", d.getIntValue("total_yfintergral"), "surplus_yfintergral", surplus(d),
                        "win_time", d.getString("win_time"), "win_ticket", d.getString("win_ticket"),
                        "is_winner", isWinner(d, c.uid()), "had_buy", bought));
            }
        }
        return State.listData(State.page(all, c.pageNum(), c.pageLimit()));
    }

    /** app/luckdraw/issue_info: DrawDetail. */
    private static Object drawDetail(ShopServer.Call c) {
        JSONObject d = drawOrFail(c);
        List<String> images = new ArrayList<>();
        JSONArray pics = d.getJSONArray("goods_image");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            images.add(c.url(pics.getString(i)));
        }
        List<String> mine = ticketsOf(d, c.uid());
        JSONObject winner = d.getString("winner") == null ? null : c.st.users.get(d.getString("winner"));
        return State.obj("issue_id", d.getIntValue("issue_id"), "issue_sn", d.getString("issue_sn"),
                "goods_name", d.getString("goods_name"), "goods_image", images,
                "original_img", c.url(d.getString("original_img")), "expired_time", d.getString("expired_time"),
                "win_time", d.getString("win_time"), "buyall_time", d.getString("buyall_time"),
                "win_ticket", d.getString("win_ticket"), "winner_id", d.getString("winner"),
                "status", d.getIntValue("status"), "had_buy", !mine.isEmpty(), "is_winner", isWinner(d, c.uid()),
                "winner_name", winner == null ? "" : State.name(winner),
                "winner_head_image", winner == null ? "" : c.url(winner.getString("headImg")),
                "total_yfintergral", d.getIntValue("total_yfintergral"), "surplus_yfintergral", surplus(d),
                "my_ticket_sn", mine);
    }

    /** app/luckdraw/issue_participation_record: the purchases, newest first. */
    private static Object drawMembers(ShopServer.Call c) {
        JSONObject d = drawOrFail(c);
        List<JSONObject> purchases = items(d, "purchases");
        List<JSONObject> out = new ArrayList<>();
        for (int i = purchases.size() - 1; i >= 0; i--) {
            JSONObject p = purchases.get(i);
            JSONObject u = c.st.users.get(p.getString("uid"));
            out.add(State.obj("user_name", u == null ? "" : State.name(u), "user_image", u == null ? "" : c.url(u.getString("headImg")),
                    "ticket_num", p.getIntValue("ticket_num"), "buy_time", p.getString("buy_time"),
                    "had_return", p.getIntValue("had_return"), "return_intergral", p.getIntValue("return_intergral"),
                    "return_time", p.getString("return_time")));
        }
        return State.listData(State.page(out, c.pageNum(), c.pageLimit()));
    }

    /** app/luckdraw/get_issue_buy_info: balance, ticket price and what is left. */
    private static Object buyInfo(ShopServer.Call c) {
        JSONObject d = drawOrFail(c);
        if (d.getIntValue("status") != 1) {
            throw new ShopServer.Fail("本期活动已结束");
        }
        return State.obj("my_yfintergral", c.user.getIntValue("yfintergral"),
                "single_yfintergral", d.getIntValue("single_yfintergral"), "surplus_yfintergral", surplus(d));
    }

    /** app/luckdraw/buy_issue_ticket: buy_num tickets for YF points; the last ticket starts the draw. */
    private static Object buyTickets(ShopServer.Call c) {
        JSONObject d = drawOrFail(c);
        int num = c.i("buy_num");
        if (num < 1) {
            throw new ShopServer.Fail("请选择购买份数");
        }
        if (d.getIntValue("status") != 1) {
            throw new ShopServer.Fail("本期活动已结束");
        }
        int cost = num * d.getIntValue("single_yfintergral");
        if (cost > surplus(d)) {
            throw new ShopServer.Fail("剩余份数不足");
        }
        if (cost > c.user.getIntValue("yfintergral")) {
            throw new ShopServer.Fail("YF积分不足");
        }
        State.addPoints(c.user, "yfintergral", -cost);
        c.st.logPoints(c.uid(), "yf", 1, cost, "积分夺宝",
                State.obj("goods_name", d.getString("goods_name"), "goods_image", d.getString("original_img"), "goods_price", ""));
        JSONArray tickets = d.getJSONArray("tickets");
        if (tickets == null) {
            tickets = new JSONArray();
            d.put("tickets", tickets);
        }
        String now = State.now();
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            String sn = String.valueOf(10000001 + tickets.size());
            tickets.add(State.obj("sn", sn, "uid", c.uid(), "buy_time", now));
            sns.add(sn);
        }
        JSONArray purchases = d.getJSONArray("purchases");
        if (purchases == null) {
            purchases = new JSONArray();
            d.put("purchases", purchases);
        }
        purchases.add(State.obj("uid", c.uid(), "ticket_num", num, "buy_time", now, "had_return", 0,
                "return_intergral", 0, "return_time", ""));
        if (surplus(d) <= 0) {
            JSONObject win = tickets.getJSONObject(c.st.random.nextInt(tickets.size()));
            d.put("buyall_time", now);
            d.put("win_ticket", win.getString("sn"));
            d.put("winner", win.getString("uid"));
            d.put("win_time", now);
            d.put("status", 3);
        }
        c.message = "购买成功";
        return State.obj("issue_id", d.getIntValue("issue_id"), "ticket_sn", sns);
    }
}
