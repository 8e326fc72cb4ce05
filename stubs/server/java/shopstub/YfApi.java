// Stand-in for the shop backend: YF and CY points paths (rights, records, buying YF, YF to CY,
// YF to a person, CY balance and statistics).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * YF points (the user's yfintergral, also spent in the CHAOYING store and on draws) and CY points.
 * YF is bought through an order paid like any other (see {@link ShopServer#markPaid(String)}).
 */
final class YfApi {

    private YfApi() {
    }

    static void register(ShopServer s) {
        s.route("app/intergralYf/get_button_auth", true, YfApi::rights);
        s.route("app/intergralYf/get_itemized_list", true, c -> records(c, "yf"));
        s.route("app/intergralYf/create_buy_order", true, YfApi::createBuyOrder);
        s.route("app/intergralYf/transfer_intergral", true, YfApi::transfer);
        s.route("app/intergralYf/move_to_intergralcy", true, YfApi::moveToCy);
        s.route("app/intergralCy/get_balance", true, c -> State.obj("balance", c.user.getIntValue("cy")));
        s.route("app/intergralCy/get_itemized_list", true, c -> records(c, "cy"));
        s.route("app/intergralCy/get_statistical_data", true, YfApi::cyStatistics);
    }

    /** app/intergralYf/get_button_auth: anyone may buy; VIP members may also move to CY and transfer. */
    private static Object rights(ShopServer.Call c) {
        int vip = c.user.getIntValue("vip") != 0 ? 1 : 0;
        return State.obj("buy_yfintergral", 1, "move_to_intergralcy", vip, "transfer_yfintergral", vip);
    }

    /** type 1 income, 2 spending; newest first. */
    private static Object records(ShopServer.Call c, String points) {
        int type = c.i("type", 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject log : State.page(IntegralApi.pointLogs(c, points, type == 2 ? 1 : 0), c.pageNum(), c.pageLimit())) {
            int amount = log.getIntValue("amount");
            out.add(State.obj("record_id", log.getIntValue("log_id"), "title", log.getString("title"),
                    "amount", (type == 2 ? "-" : "+") + amount, "create_time", log.getString("time"), "type", type));
        }
        return State.listData(out);
    }

    /** app/intergralYf/create_buy_order: an unpaid order for buy_num YF points. */
    private static Object createBuyOrder(ShopServer.Call c) {
        int num = c.i("buy_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入购买数量");
        }
        BigDecimal amount = State.money(c.st.config.get("yf_price")).multiply(BigDecimal.valueOf(num));
        JSONObject o = CartOrderApi.newOrder(c.st, c.uid(), "yf", amount);
        o.put("buy_num", num);
        return State.obj("order_id", o.getIntValue("order_id"), "order_amount", o.getString("order_amount"), "buy_num", num);
    }

    private static void needRight(ShopServer.Call c) {
        if (c.user.getIntValue("vip") == 0) {
            throw new ShopServer.Fail("开通VIP会员后才能使用");
        }
    }

    /** app/intergralYf/transfer_intergral: YF points to another user by phone. */
    private static Object transfer(ShopServer.Call c) {
        needRight(c);
        int num = c.i("transfer_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入转出数量");
        }
        JSONObject receiver = c.st.userByPhone(c.need("receiver_phone", "请输入接收人手机号"));
        if (receiver == null) {
            throw new ShopServer.Fail("接收人不存在");
        }
        if (receiver == c.user) {
            throw new ShopServer.Fail("不能转给自己");
        }
        if (num > c.user.getIntValue("yfintergral")) {
            throw new ShopServer.Fail("YF积分不足");
        }
        State.addPoints(c.user, "yfintergral", -num);
        State.addPoints(receiver, "yfintergral", num);
        c.st.logPoints(c.uid(), "yf", 1, num, "转给" + State.name(receiver), null);
        c.st.logPoints(receiver.getString("uid"), "yf", 0, num, "来自" + State.name(c.user) + "的转赠", null);
        c.message = "转出成功";
        return new JSONObject();
    }

    /** app/intergralYf/move_to_intergralcy: YF points to CY points at the configured rate. */
    private static Object moveToCy(ShopServer.Call c) {
        needRight(c);
        int num = c.i("move_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入转出数量");
        }
        if (num > c.user.getIntValue("yfintergral")) {
            throw new ShopServer.Fail("YF积分不足");
        }
        int cy = num * Math.max(1, c.st.config.getIntValue("yf_to_cy_rate"));
        State.addPoints(c.user, "yfintergral", -num);
        State.addPoints(c.user, "cy", cy);
        c.st.logPoints(c.uid(), "yf", 1, num, "转入CY积分", null);
        c.st.logPoints(c.uid(), "cy", 0, cy, "YF积分转入", null);
        c.message = "转出成功";
        return new JSONObject();
    }

    /** app/intergralCy/get_statistical_data: take-outs (CY spending) of the user and of everyone. */
    private static Object cyStatistics(ShopServer.Call c) {
        int myTimes = 0;
        int myNum = 0;
        int allTimes = 0;
        int allNum = 0;
        for (JSONObject log : c.st.pointLogs) {
            if (!"cy".equals(log.getString("points")) || log.getIntValue("dir") != 1) {
                continue;
            }
            allTimes++;
            allNum += log.getIntValue("amount");
            if (c.uid().equals(log.getString("uid"))) {
                myTimes++;
                myNum += log.getIntValue("amount");
            }
        }
        return State.obj("my_take_out_time", String.valueOf(myTimes), "my_take_out_num", String.valueOf(myNum),
                "total_take_out_time", String.valueOf(allTimes), "total_take_out_num", String.valueOf(allNum));
    }
}
