// Stand-in for the shop backend: trading market paths (demands, matches, vouchers, bank info,
// the older publish sales, currency prices).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The trading market. Sale and buy demands are in whole units of the total wallet (real_wealth).
 * A sale demand is published with a service charge order; once that is paid, confirm_order
 * freezes the seller's units and the demand is matched against open buy demands (and the other
 * way round). The buyer uploads a payment voucher for a match; the seller, after a pay password
 * check, confirms it and the units reach the buyer's total wallet.
 */
final class MarketApi {

    private MarketApi() {
    }

    static void register(ShopServer s) {
        s.route("app/wealthPlatform/get_demand_list", true, MarketApi::demandList);
        s.route("app/wealthPlatform/get_demand_info", true, MarketApi::demandInfo);
        s.route("app/wealthPlatform/get_sale_demand_match_list", true, c -> matchList(c, "sale_demand_id", "buyer"));
        s.route("app/wealthPlatform/get_buy_demand_match_list", true, c -> matchList(c, "buy_demand_id", "seller"));
        s.route("app/wealthPlatform/get_demand_match_info", true, MarketApi::matchInfo);
        s.route("app/wealthPlatform/submit_match_voucher", true, MarketApi::submitVoucher);
        s.route("app/wealthPlatform/get_match_voucher", true, MarketApi::getVoucher);
        s.route("app/wealthPlatform/comfirm_match", true, MarketApi::confirmMatch);
        s.route("app/wealthPlatform/publish_sale_demand", true, c -> publishDemand(c, 1));
        s.route("app/wealthPlatform/publish_buy_demand", true, c -> publishDemand(c, 2));
        s.route("app/wealthPlatform/confirm_order", true, MarketApi::confirmDemand);
        s.route("app/wealthPlatform/get_my_sale_list", true, c -> myDemands(c, 1));
        s.route("app/wealthPlatform/get_my_buy_list", true, c -> myDemands(c, 2));
        s.route("app/wealthPlatform/get_setting", true, c -> State.obj("service_mobile", c.st.config.getString("service_mobile")));
        s.route("app/my/get_last_bankcard_info", true, MarketApi::bankInfo);
        s.route("app/wealth/get_currency_cost", true, MarketApi::currencyCost);
        s.route("app/wealth/get_handicap_base_information", true, c -> State.obj("trade_url", c.st.config.getString("trade_url")));
        s.route("app/wealth/publish_demand", true, MarketApi::publish);
        s.route("app/wealth/buy_publish", true, MarketApi::buyPublish);
        s.route("app/wealth/get_publish_buyer_buy_list", true, c -> publishOrders(c, true));
        s.route("app/wealth/get_publish_all_buy_list", true, c -> publishOrders(c, false));
        s.route("app/wealth/cancel_publish_order", true, MarketApi::cancelPublishOrder);
        s.route("app/wealth/cancel_publish", true, MarketApi::cancelPublish);
        s.route("app/wealth/publish_setting", true, MarketApi::publishSetting);
    }

    private static void needWealthMember(ShopServer.Call c) {
        if (c.user.getIntValue("is_wealth_member") != 2) {
            throw new ShopServer.Fail("请先开通财富会员");
        }
    }

    private static String statusName(int status) {
        switch (status) {
            case 0:
                return "待确认";
            case 1:
                return "交易中";
            case 2:
                return "已完成";
            default:
                return "已取消";
        }
    }

    private static int unmatched(JSONObject d) {
        return d.getIntValue("total_currency") - d.getIntValue("matched_currency");
    }

    /** The fields shared by TradingListV2Bean and the personal-centre list beans. */
    private static JSONObject demandView(ShopServer.Call c, JSONObject d) {
        JSONObject owner = c.st.users.get(d.getString("uid"));
        int status = d.getIntValue("status");
        return State.obj("demand_id", d.getIntValue("demand_id"), "user_name", owner == null ? "" : State.name(owner),
                "currency_cost", d.getString("currency_cost"), "create_time", d.getString("create_time"),
                "total_currency", d.getString("total_currency"), "matched_currency", d.getString("matched_currency"),
                "unmatched_currency", String.valueOf(unmatched(d)), "finished_currency", d.getString("finished_currency"),
                "type", d.getIntValue("type"), "my_demand", c.uid().equals(d.getString("uid")) ? 1 : 0,
                "status", status, "status_name", statusName(status), "finish_time", d.getString("finish_time"));
    }

    private static JSONObject demandOrFail(ShopServer.Call c, int id) {
        JSONObject d = c.st.demands.get(id);
        if (d == null) {
            throw new ShopServer.Fail("该交易不存在");
        }
        return d;
    }

    /** app/wealthPlatform/get_demand_list: the open demands, newest first. */
    private static Object demandList(ShopServer.Call c) {
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject d : c.st.demands.values()) {
            if (d.getIntValue("status") == 1 && unmatched(d) > 0) {
                open.add(d);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : State.page(State.newestFirst(open, "demand_id"), c.pageNum(), c.pageLimit())) {
            out.add(demandView(c, d));
        }
        return State.listData(out);
    }

    private static Object demandInfo(ShopServer.Call c) {
        return demandView(c, demandOrFail(c, c.i("demand_id")));
    }

    private static String matchStatusName(JSONObject m) {
        switch (m.getIntValue("status")) {
            case 1:
                return m.getString("voucher_img").isEmpty() ? "待买家付款" : "待卖家确认";
            case 2:
                return "已完成";
            default:
                return "已超时";
        }
    }

    /** The matches of a demand (all for its owner, else those the caller is in), showing the other side. */
    private static Object matchList(ShopServer.Call c, String demandKey, String otherSide) {
        JSONObject d = demandOrFail(c, c.i("demand_id"));
        boolean owner = c.uid().equals(d.getString("uid"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : c.st.matches.values()) {
            if (m.getIntValue(demandKey) == d.getIntValue("demand_id")
                    && (owner || c.uid().equals(m.getString("buyer")) || c.uid().equals(m.getString("seller")))) {
                list.add(m);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : State.page(State.newestFirst(list, "match_id"), c.pageNum(), c.pageLimit())) {
            JSONObject u = c.st.users.get(m.getString(otherSide));
            out.add(State.obj("match_id", m.getIntValue("match_id"), "user_head_pic", c.url(u.getString("headImg")),
                    "user_name", State.name(u), "user_mobile", u.getString("phone"),
                    "currency_num", m.getString("currency_num"), "create_time", m.getString("create_time"),
                    "status", m.getIntValue("status"), "voucher_img", m.getString("voucher_img"),
                    "status_name", matchStatusName(m), "finish_time", m.getString("finish_time")));
        }
        return State.listData(out);
    }

    private static JSONObject myMatch(ShopServer.Call c) {
        JSONObject m = c.st.matches.get(c.i("match_id"));
        if (m == null || !(c.uid().equals(m.getString("buyer")) || c.uid().equals(m.getString("seller")))) {
            throw new ShopServer.Fail("该匹配不存在");
        }
        return m;
    }

    /** app/wealthPlatform/get_demand_match_info: the seller's bank card and the price of a match. */
    private static Object matchInfo(ShopServer.Call c) {
        JSONObject m = myMatch(c);
        JSONObject sale = c.st.demands.get(m.getIntValue("sale_demand_id"));
        JSONObject card = sale.getJSONObject("card");
        BigDecimal cost = State.money(m.get("currency_cost"));
        return State.obj("card_owner_name", card.getString("card_owner_name"), "card_owner_mobile", card.getString("card_owner_mobile"),
                "card_num", card.getString("card_num"), "card_bank_name", card.getString("card_bank_name"),
                "currency_cost", State.fmt(cost), "currency_num", m.getString("currency_num"),
                "order_price", State.fmt(cost.multiply(State.money(m.get("currency_num")))));
    }

    /** app/wealthPlatform/submit_match_voucher: the buyer's payment voucher (an uploaded image URL). */
    private static Object submitVoucher(ShopServer.Call c) {
        JSONObject m = myMatch(c);
        if (!c.uid().equals(m.getString("buyer"))) {
            throw new ShopServer.Fail("只有买家可以上传付款凭证");
        }
        if (m.getIntValue("status") != 1) {
            throw new ShopServer.Fail("该匹配已结束");
        }
        m.put("voucher_img", c.need("voucher_img", "请上传付款凭证"));
        m.put("voucher_time", State.now());
        c.message = "上传成功";
        return new JSONObject();
    }

    private static Object getVoucher(ShopServer.Call c) {
        return State.obj("voucher_img", myMatch(c).getString("voucher_img"));
    }

    /** app/wealthPlatform/comfirm_match: the seller confirms the payment; the units reach the buyer. */
    private static Object confirmMatch(ShopServer.Call c) {
        JSONObject m = myMatch(c);
        if (!c.uid().equals(m.getString("seller")) || m.getIntValue("sale_demand_id") != c.i("demand_id")) {
            throw new ShopServer.Fail("只有卖家可以确认收款");
        }
        if (m.getIntValue("status") != 1) {
            throw new ShopServer.Fail("该匹配已结束");
        }
        if (m.getString("voucher_img").isEmpty()) {
            throw new ShopServer.Fail("买家尚未上传付款凭证");
        }
        AccountApi.usePayCheck(c);
        String now = State.now();
        int num = m.getIntValue("currency_num");
        m.put("status", 2);
        m.put("finish_time", now);
        JSONObject buyer = c.st.users.get(m.getString("buyer"));
        c.st.addWealth(buyer, 3, BigDecimal.valueOf(num), "交易市场买入", "market");
        for (String key : new String[]{"sale_demand_id", "buy_demand_id"}) {
            JSONObject d = c.st.demands.get(m.getIntValue(key));
            d.put("finished_currency", d.getIntValue("finished_currency") + num);
            if (d.getIntValue("finished_currency") >= d.getIntValue("total_currency")) {
                d.put("status", 2);
                d.put("finish_time", now);
            }
        }
        c.message = "确认成功";
        return new JSONObject();
    }

    /** app/wealthPlatform/publish_sale_demand (type 1, with bank card and a service charge order) and publish_buy_demand (2). */
    private static Object publishDemand(ShopServer.Call c, int type) {
        needWealthMember(c);
        int num = c.i("currency_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入交易数量");
        }
        String cost = State.fmt(State.money(c.st.config.getJSONObject("currency").getJSONObject("1").get("cost")));
        int id = c.st.nextId();
        JSONObject d = State.obj("demand_id", id, "uid", c.uid(), "type", type, "total_currency", num,
                "matched_currency", 0, "finished_currency", 0, "currency_cost", cost, "status", 0,
                "create_time", State.now(), "finish_time", "", "fee_order_id", 0, "service_charge", "0.00");
        String showMsg = "";
        if (type == 1) {
            if (State.money(c.user.get("real_wealth")).compareTo(BigDecimal.valueOf(num)) < 0) {
                throw new ShopServer.Fail("总钱包余额不足");
            }
            JSONObject card = State.obj("card_owner_name", c.need("card_owner_name", "请填写持卡人姓名"),
                    "card_num", c.need("card_num", "请填写银行卡号"), "card_bank_name", c.need("card_bank_name", "请填写开户银行"),
                    "card_owner_mobile", c.user.getString("phone"));
            JSONObject old = c.user.getJSONObject("bank");
            if (old != null && old.getString("card_owner_name") != null && !old.getString("card_owner_name").isEmpty()) {
                card.put("card_owner_name", old.getString("card_owner_name"));
            }
            c.user.put("bank", card);
            d.put("card", card);
            BigDecimal charge = State.money(cost).multiply(BigDecimal.valueOf(num))
                    .multiply(State.money(c.st.config.get("market_fee_rate")));
            JSONObject order = CartOrderApi.newOrder(c.st, c.uid(), "market_fee", charge);
            order.put("demand_id", id);
            d.put("fee_order_id", order.getIntValue("order_id"));
            d.put("service_charge", State.fmt(charge));
            showMsg = "出售" + num + "个需支付服务费" + State.fmt(charge) + "元，确认发布吗？";
        }
        c.st.demands.put(id, d);
        c.message = "发布成功";
        return State.obj("demand_id", id, "order_id", d.getIntValue("fee_order_id"),
                "service_charge", d.getString("service_charge"), "show_msg", showMsg);
    }

    /** app/wealthPlatform/confirm_order: opens a demand (a sale freezes its units once its charge is paid) and matches it. */
    private static Object confirmDemand(ShopServer.Call c) {
        JSONObject d = demandOrFail(c, c.i("demand_id"));
        if (!c.uid().equals(d.getString("uid"))) {
            throw new ShopServer.Fail("该交易不存在");
        }
        if (d.getIntValue("status") != 0) {
            throw new ShopServer.Fail("该交易已确认");
        }
        if (d.getIntValue("type") == 1) {
            JSONObject fee = c.st.orders.get(d.getIntValue("fee_order_id"));
            if (fee != null && fee.getIntValue("status") != 40) {
                throw new ShopServer.Fail("请先支付服务费");
            }
            BigDecimal num = BigDecimal.valueOf(d.getIntValue("total_currency"));
            if (State.money(c.user.get("real_wealth")).compareTo(num) < 0) {
                throw new ShopServer.Fail("总钱包余额不足");
            }
            c.st.addWealth(c.user, 3, num.negate(), "交易市场挂卖", "market");
        }
        d.put("status", 1);
        match(c.st, d);
        c.message = "发布成功";
        return State.obj("demand_id", d.getIntValue("demand_id"), "matched_currency", d.getIntValue("matched_currency"));
    }

    /** Matches an open demand against the open demands of the other type and other users, oldest first. */
    static void match(State st, JSONObject d) {
        for (JSONObject other : new ArrayList<>(st.demands.values())) {
            if (unmatched(d) <= 0) {
                return;
            }
            if (other.getIntValue("type") == d.getIntValue("type") || other.getIntValue("status") != 1
                    || unmatched(other) <= 0 || other.getString("uid").equals(d.getString("uid"))) {
                continue;
            }
            JSONObject sale = d.getIntValue("type") == 1 ? d : other;
            JSONObject buy = sale == d ? other : d;
            int num = Math.min(unmatched(d), unmatched(other));
            int id = st.nextId();
            st.matches.put(id, State.obj("match_id", id, "sale_demand_id", sale.getIntValue("demand_id"),
                    "buy_demand_id", buy.getIntValue("demand_id"), "seller", sale.getString("uid"), "buyer", buy.getString("uid"),
                    "currency_num", num, "currency_cost", sale.getString("currency_cost"), "create_time", State.now(),
                    "status", 1, "voucher_img", "", "finish_time", ""));
            d.put("matched_currency", d.getIntValue("matched_currency") + num);
            other.put("matched_currency", other.getIntValue("matched_currency") + num);
        }
    }

    /** app/wealthPlatform/get_my_sale_list and get_my_buy_list. */
    private static Object myDemands(ShopServer.Call c, int type) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject d : c.st.demands.values()) {
            if (c.uid().equals(d.getString("uid")) && d.getIntValue("type") == type) {
                mine.add(d);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : State.page(State.newestFirst(mine, "demand_id"), c.pageNum(), c.pageLimit())) {
            out.add(demandView(c, d));
        }
        return State.listData(out);
    }

    /** app/my/get_last_bankcard_info: the card of the last sale; the owner name is fixed once set. */
    private static Object bankInfo(ShopServer.Call c) {
        JSONObject bank = c.user.getJSONObject("bank");
        String name = bank == null ? "" : bank.getString("card_owner_name");
        return State.obj("can_change_name", name == null || name.isEmpty() ? 1 : 0,
                "card_owner_name", name == null ? "" : name,
                "card_owner_mobile", c.user.getString("phone"),
                "card_num", bank == null ? "" : bank.getString("card_num"),
                "card_bank_name", bank == null ? "" : bank.getString("card_bank_name"));
    }

    /** app/wealth/get_currency_cost: the price of currency type 1 or 2 and its change over 24 hours. */
    private static Object currencyCost(ShopServer.Call c) {
        JSONObject price = c.st.config.getJSONObject("currency").getJSONObject(String.valueOf(c.i("type", 1)));
        if (price == null) {
            throw new ShopServer.Fail("参数错误: type");
        }
        BigDecimal cost = State.money(price.get("cost"));
        BigDecimal last = State.money(price.get("last_cost"));
        BigDecimal change = last.signum() == 0 ? BigDecimal.ZERO
                : cost.subtract(last).multiply(BigDecimal.valueOf(100)).divide(last, 2, RoundingMode.HALF_UP);
        return State.obj("currency_cost", State.fmt(cost),
                "hour24_situation", (change.signum() > 0 ? "+" : "") + State.fmt(change) + "%",
                "hour24_rise_or_fall", change.signum() > 0 ? 1 : change.signum() < 0 ? 2 : 0);
    }

    // ---- the older publish sales ----

    private static JSONObject publishOrFail(ShopServer.Call c) {
        JSONObject p = c.st.publishes.get(c.i("publish_id"));
        if (p == null) {
            throw new ShopServer.Fail("该挂卖不存在");
        }
        return p;
    }

    /** app/wealth/publish_demand: puts units of the total wallet up for sale (after a pay password check). */
    private static Object publish(ShopServer.Call c) {
        needWealthMember(c);
        int num = c.i("currency_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入挂卖数量");
        }
        if (State.money(c.user.get("real_wealth")).compareTo(BigDecimal.valueOf(num)) < 0) {
            throw new ShopServer.Fail("总钱包余额不足");
        }
        AccountApi.usePayCheck(c);
        c.st.addWealth(c.user, 3, BigDecimal.valueOf(-num), "挂卖", "publish");
        int id = c.st.nextId();
        c.st.publishes.put(id, State.obj("publish_id", id, "uid", c.uid(), "total_currency", num, "now_currency", num,
                "single_price", State.fmt(State.money(c.st.config.getJSONObject("currency").getJSONObject("1").get("cost"))),
                "status", 1, "create_time", State.now(), "finish_time", ""));
        c.message = "挂卖成功";
        return State.obj("publish_id", id);
    }

    /** app/wealth/buy_publish: takes buy_num units of someone's sale. */
    private static Object buyPublish(ShopServer.Call c) {
        JSONObject p = publishOrFail(c);
        int num = c.i("buy_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入购买数量");
        }
        if (c.uid().equals(p.getString("uid"))) {
            throw new ShopServer.Fail("不能购买自己的挂卖");
        }
        if (p.getIntValue("status") != 1 || num > p.getIntValue("now_currency")) {
            throw new ShopServer.Fail("剩余数量不足");
        }
        p.put("now_currency", p.getIntValue("now_currency") - num);
        if (p.getIntValue("now_currency") == 0) {
            p.put("status", 2);
            p.put("finish_time", State.now());
        }
        int id = c.st.nextId();
        c.st.publishOrders.put(id, State.obj("order_id", id, "publish_id", p.getIntValue("publish_id"), "buyer", c.uid(),
                "currency_num", num, "status", 1, "create_time", State.now(), "finish_time", ""));
        c.message = "购买成功";
        return State.obj("order_id", id, "publish_id", p.getIntValue("publish_id"), "buy_num", num);
    }

    /** app/wealth/get_publish_buyer_buy_list (mine only) and get_publish_all_buy_list. */
    private static Object publishOrders(ShopServer.Call c, boolean mineOnly) {
        JSONObject p = publishOrFail(c);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : c.st.publishOrders.values()) {
            if (o.getIntValue("publish_id") == p.getIntValue("publish_id") && (!mineOnly || c.uid().equals(o.getString("buyer")))) {
                list.add(o);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : State.page(State.newestFirst(list, "order_id"), c.pageNum(), c.pageLimit())) {
            JSONObject buyer = c.st.users.get(o.getString("buyer"));
            int status = o.getIntValue("status");
            out.add(State.obj("status_name", status == 1 ? "交易中" : status == 2 ? "已完成" : "已取消",
                    "buyer_head_pic", c.url(buyer.getString("headImg")), "buyer_nickname", State.name(buyer),
                    "buyer_mobile", buyer.getString("phone"), "finish_time", o.getString("finish_time"),
                    "publish_status", p.getIntValue("status"), "order_id", o.getIntValue("order_id"),
                    "publish_id", p.getIntValue("publish_id"), "currency_num", o.getString("currency_num"),
                    "create_time", o.getString("create_time"), "status", status));
        }
        return State.listData(out);
    }

    /** app/wealth/cancel_publish_order: the buyer or the seller cancels a purchase; the units go back on sale. */
    private static Object cancelPublishOrder(ShopServer.Call c) {
        JSONObject o = c.st.publishOrders.get(c.i("order_id"));
        JSONObject p = o == null ? null : c.st.publishes.get(o.getIntValue("publish_id"));
        if (o == null || !(c.uid().equals(o.getString("buyer")) || c.uid().equals(p.getString("uid")))) {
            throw new ShopServer.Fail("订单不存在");
        }
        if (o.getIntValue("status") != 1) {
            throw new ShopServer.Fail("该订单不能取消");
        }
        o.put("status", 3);
        o.put("finish_time", State.now());
        if (p.getIntValue("status") == 3) {
            c.st.addWealth(c.st.users.get(p.getString("uid")), 3, BigDecimal.valueOf(o.getIntValue("currency_num")), "挂卖订单取消退还", "publish");
        } else {
            p.put("now_currency", p.getIntValue("now_currency") + o.getIntValue("currency_num"));
            p.put("status", 1);
            p.put("finish_time", "");
        }
        c.message = "订单已取消";
        return new JSONObject();
    }

    /** app/wealth/cancel_publish: the seller withdraws a sale; what is left goes back to the total wallet. */
    private static Object cancelPublish(ShopServer.Call c) {
        JSONObject p = publishOrFail(c);
        if (!c.uid().equals(p.getString("uid")) || p.getIntValue("status") == 3) {
            throw new ShopServer.Fail("该挂卖不能撤销");
        }
        int left = p.getIntValue("now_currency");
        p.put("status", 3);
        p.put("now_currency", 0);
        p.put("finish_time", State.now());
        if (left > 0) {
            c.st.addWealth(c.user, 3, BigDecimal.valueOf(left), "撤销挂卖退还", "publish");
        }
        c.message = "撤销成功";
        return new JSONObject();
    }

    /** app/wealth/publish_setting: the kept rate and the most the user can put up (whole units of the total wallet). */
    private static Object publishSetting(ShopServer.Call c) {
        return State.obj("keep_rate", c.st.config.getString("keep_rate"),
                "max_currency", String.valueOf(State.money(c.user.get("real_wealth")).intValue()));
    }
}
