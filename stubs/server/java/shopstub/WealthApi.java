// Stand-in for the shop backend: wealth paths (membership by invitation, wallets, transfers, gifts,
// team, settings, button rights).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Wealth membership (from an inviter's phone and wealth invite code), the four wallets
 * (1 online, 2 active, 3 total, 4 conversion), transfers between them and to other members,
 * gifts to team members, the wealth team and the member's settings.
 */
final class WealthApi {

    /** Transfer types: {from wallet, to wallet, 1 when the receiver is another user}. */
    private static final int[][] TRANSFERS = new int[15][];

    static {
        TRANSFERS[1] = new int[]{1, 3, 0};
        TRANSFERS[2] = new int[]{2, 1, 0};
        TRANSFERS[3] = new int[]{2, 3, 0};
        TRANSFERS[4] = new int[]{1, 1, 1};
        TRANSFERS[6] = new int[]{1, 4, 0};
        TRANSFERS[7] = new int[]{4, 1, 0};
        TRANSFERS[8] = new int[]{4, 3, 0};
        TRANSFERS[9] = new int[]{3, 4, 1};
        TRANSFERS[10] = new int[]{3, 4, 0};
        TRANSFERS[11] = new int[]{3, 2, 0};
        TRANSFERS[12] = new int[]{2, 4, 0};
        TRANSFERS[13] = new int[]{2, 2, 1};
        TRANSFERS[14] = new int[]{4, 2, 0};
    }

    private static final String[] WALLET_NAMES = {"", "在线钱包", "活跃钱包", "总钱包", "转换钱包"};

    private WealthApi() {
    }

    static void register(ShopServer s) {
        s.route("app/user/check_wealth_member", true, c -> State.obj("is_wealth_member", c.user.getIntValue("is_wealth_member")));
        s.route("app/wealth/get_wealth_package", true, WealthApi::wallets);
        s.route("app/wealth/get_team_info", true, WealthApi::teamInfo);
        s.route("app/wealth/get_team_member_list", true, WealthApi::teamMembers);
        s.route("app/wealth/get_setting", true, WealthApi::settings);
        s.route("app/wealth/get_button_auth", true, WealthApi::buttonAuth);
        s.route("app/wealth/get_deal_list", true, WealthApi::records);
        s.route("app/wealth/get_profit", true, WealthApi::profit);
        s.route("app/wealth/create_order", true, WealthApi::createTransfer);
        s.route("app/wealth/finish_order", true, WealthApi::finishTransfer);
        s.route("app/wealth/get_trade_service_charge", true, c -> State.obj("service_charge", State.fmt(rate(c, transferType(c)))));
        s.route("app/user/get_other_user_info", true, WealthApi::otherUser);
        s.route("app/wealth/give_online_wealth", true, WealthApi::give);
        s.route("app/wealth/invite_user", true, WealthApi::invite);
        s.route("app/wealth/change_invite_code", true, WealthApi::changeInviteCode);
    }

    private static void needMember(ShopServer.Call c) {
        if (c.user.getIntValue("is_wealth_member") != 2) {
            throw new ShopServer.Fail("请先开通财富会员");
        }
    }

    private static Object wallets(ShopServer.Call c) {
        JSONObject u = c.user;
        return State.obj("online_wealth", State.fmt(State.money(u.get("online_wealth"))),
                "dynamic_wealth", State.fmt(State.money(u.get("dynamic_wealth"))),
                "activation_wealth", State.fmt(State.money(u.get("activation_wealth"))),
                "real_wealth", State.fmt(State.money(u.get("real_wealth"))),
                "conversion_wealth", State.fmt(State.money(u.get("conversion_wealth"))));
    }

    private static Object teamInfo(ShopServer.Call c) {
        JSONObject parent = c.st.users.get(c.user.getString("wealth_parent"));
        return State.obj("team_people_num", c.st.wealthTeamAll(c.uid()).size(),
                "team_achievement", c.st.teamAchievement(c.uid()),
                "invite_code", c.user.getString("wealth_invite_code"),
                "parent_info", parent == null ? null : State.obj("head_pic", c.url(parent.getString("headImg")),
                        "nickname", State.name(parent), "mobile", parent.getString("phone"),
                        "invite_code", parent.getString("wealth_invite_code")));
    }

    /** app/wealth/get_team_member_list: the direct wealth team. */
    private static Object teamMembers(ShopServer.Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : State.page(c.st.wealthTeam(c.uid()), c.pageNum(), c.pageLimit())) {
            String uid = u.getString("uid");
            out.add(State.obj("user_id", Integer.parseInt(uid), "head_pic", c.url(u.getString("headImg")),
                    "nickname", State.name(u), "mobile", u.getString("phone"),
                    "online_wealth", State.fmt(State.money(u.get("online_wealth"))),
                    "team_people_num", c.st.wealthTeamAll(uid).size(), "team_achievement", c.st.teamAchievement(uid)));
        }
        return State.listData(out);
    }

    private static Object settings(ShopServer.Call c) {
        return State.obj("conversion_to_online", c.st.config.getIntValue("conversion_to_online"),
                "wealth_invite_code", c.user.getString("wealth_invite_code"),
                "had_set_paypwd", AccountApi.hasPayPassword(c.user) ? 1 : 0,
                "online_package_can_give", c.user.getIntValue("is_wealth_member") == 2 ? 1 : 0);
    }

    /** app/wealth/get_button_auth: members may use every button; conversion to online (14) only when open. */
    private static Object buttonAuth(ShopServer.Call c) {
        if (c.user.getIntValue("is_wealth_member") != 2) {
            return State.obj("can_operate", 0, "remark", "请先开通财富会员");
        }
        if (c.i("button_id") == 14 && c.st.config.getIntValue("conversion_to_online") != 1) {
            return State.obj("can_operate", 0, "remark", "转换钱包暂不能转入在线钱包");
        }
        return State.obj("can_operate", 1, "remark", "");
    }

    /** app/wealth/get_deal_list: one wallet's records, newest first. */
    private static Object records(ShopServer.Call c) {
        int packageType = c.i("package_type", 1);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : c.st.wealthRecords) {
            if (c.uid().equals(r.getString("uid")) && r.getIntValue("package_type") == packageType) {
                mine.add(r);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : State.page(State.newestFirst(mine, "record_id"), c.pageNum(), c.pageLimit())) {
            BigDecimal amount = State.money(r.get("amount"));
            out.add(State.obj("record_id", r.getIntValue("record_id"), "title", r.getString("title"),
                    "amount", (amount.signum() > 0 ? "+" : "") + State.fmt(amount), "create_time", r.getString("time"),
                    "type", amount.signum() >= 0 ? 1 : 2));
        }
        return State.listData(out);
    }

    /** app/wealth/get_profit: the sums of the user's profit records by kind. */
    private static Object profit(ShopServer.Call c) {
        JSONObject out = new JSONObject(true);
        for (String kind : new String[]{"day_profit", "share_profit", "leader_profit", "team_profit"}) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject r : c.st.wealthRecords) {
                if (c.uid().equals(r.getString("uid")) && kind.equals(r.getString("kind"))) {
                    sum = sum.add(State.money(r.get("amount")));
                }
            }
            out.put(kind, State.fmt(sum));
        }
        return out;
    }

    private static int transferType(ShopServer.Call c) {
        int type = c.i("type");
        if (type < 1 || type >= TRANSFERS.length || TRANSFERS[type] == null) {
            throw new ShopServer.Fail("不支持的转账类型");
        }
        return type;
    }

    private static BigDecimal rate(ShopServer.Call c, int type) {
        JSONObject rates = c.st.config.getJSONObject("transfer_fee_rate");
        return rates == null ? BigDecimal.ZERO : State.money(rates.get(String.valueOf(type)));
    }

    /** app/wealth/create_order: a transfer order with its service charge; nothing moves yet. */
    private static Object createTransfer(ShopServer.Call c) {
        needMember(c);
        int type = transferType(c);
        int[] t = TRANSFERS[type];
        int num = c.i("trade_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入转出数量");
        }
        if (type == 7 && c.st.config.getIntValue("conversion_to_online") != 1) {
            throw new ShopServer.Fail("转换钱包暂不能转入在线钱包");
        }
        JSONObject receiver = c.user;
        if (t[2] == 1) {
            receiver = c.st.userByPhone(c.need("receiver_mobile", "请输入接收人手机号"));
            if (receiver == null) {
                throw new ShopServer.Fail("接收人不存在");
            }
            if (receiver == c.user) {
                throw new ShopServer.Fail("不能转给自己");
            }
            if (receiver.getIntValue("is_wealth_member") != 2) {
                throw new ShopServer.Fail("接收人不是财富会员");
            }
        }
        BigDecimal amount = BigDecimal.valueOf(num);
        if (State.money(c.user.get(State.walletField(t[0]))).compareTo(amount) < 0) {
            throw new ShopServer.Fail(WALLET_NAMES[t[0]] + "余额不足");
        }
        BigDecimal charge = amount.multiply(rate(c, type));
        BigDecimal arrive = amount.subtract(charge);
        int id = c.st.nextId();
        c.st.transfers.put(id, State.obj("order_id", id, "uid", c.uid(), "type", type, "trade_num", num,
                "service_charge", State.fmt(charge), "order_amount", State.fmt(arrive), "receiver", receiver.getString("uid"),
                "status", 0, "create_time", State.now()));
        String showMsg = charge.signum() > 0
                ? "本次转出" + num + "，手续费" + State.fmt(charge) + "，实际到账" + State.fmt(arrive) : "";
        return State.obj("show_msg", showMsg, "order_id", id, "trade_num", num,
                "service_charge", State.fmt(charge), "order_amount", State.fmt(arrive));
    }

    /** app/wealth/finish_order: carries out a transfer order (types 9 and 13, to another user, after a pay password check). */
    private static Object finishTransfer(ShopServer.Call c) {
        JSONObject order = c.st.transfers.get(c.i("order_id"));
        if (order == null || !c.uid().equals(order.getString("uid"))) {
            throw new ShopServer.Fail("订单不存在");
        }
        if (order.getIntValue("status") != 0) {
            throw new ShopServer.Fail("该订单已完成");
        }
        int[] t = TRANSFERS[order.getIntValue("type")];
        BigDecimal amount = BigDecimal.valueOf(order.getIntValue("trade_num"));
        if (State.money(c.user.get(State.walletField(t[0]))).compareTo(amount) < 0) {
            throw new ShopServer.Fail(WALLET_NAMES[t[0]] + "余额不足");
        }
        if (order.getIntValue("type") == 9 || order.getIntValue("type") == 13) {
            AccountApi.usePayCheck(c);
        }
        JSONObject receiver = c.st.users.get(order.getString("receiver"));
        String to = receiver == c.user ? WALLET_NAMES[t[1]] : State.name(receiver) + "的" + WALLET_NAMES[t[1]];
        c.st.addWealth(c.user, t[0], amount.negate(), "转出到" + to, "transfer");
        c.st.addWealth(receiver, t[1], State.money(order.get("order_amount")),
                receiver == c.user ? "从" + WALLET_NAMES[t[0]] + "转入" : "来自" + State.name(c.user) + "的转账", "transfer");
        order.put("status", 1);
        order.put("finish_time", State.now());
        c.message = "转账成功";
        return new JSONObject();
    }

    /** app/user/get_other_user_info: by phone. */
    private static Object otherUser(ShopServer.Call c) {
        JSONObject u = c.st.userByPhone(c.need("mobile", "请输入手机号"));
        if (u == null) {
            throw new ShopServer.Fail("用户不存在");
        }
        return State.obj("head_pic", c.url(u.getString("headImg")), "nickname", u.getString("userName"), "mobile", u.getString("phone"));
    }

    /** app/wealth/give_online_wealth: online wallet units to a direct team member (after a pay password check). */
    private static Object give(ShopServer.Call c) {
        needMember(c);
        int num = c.i("give_num");
        if (num < 1) {
            throw new ShopServer.Fail("请输入赠送数量");
        }
        JSONObject receiver = c.st.users.get(String.valueOf(c.i("receive_user_id")));
        if (receiver == null || !c.st.wealthTeam(c.uid()).contains(receiver)) {
            throw new ShopServer.Fail("只能赠送给自己团队的成员");
        }
        BigDecimal amount = BigDecimal.valueOf(num);
        if (State.money(c.user.get("online_wealth")).compareTo(amount) < 0) {
            throw new ShopServer.Fail("在线钱包余额不足");
        }
        AccountApi.usePayCheck(c);
        c.st.addWealth(c.user, 1, amount.negate(), "赠送给" + State.name(receiver), "give");
        c.st.addWealth(receiver, 1, amount, "来自" + State.name(c.user) + "的赠送", "give");
        c.message = "赠送成功";
        return new JSONObject();
    }

    /** app/wealth/invite_user: becomes a wealth member under an inviting member (phone, and invite code when sent). */
    private static Object invite(ShopServer.Call c) {
        if (c.user.getIntValue("is_wealth_member") == 2) {
            throw new ShopServer.Fail("您已是财富会员");
        }
        JSONObject inviter = c.st.userByPhone(c.need("inviter_mobile", "请输入邀请人手机号"));
        if (inviter == null) {
            throw new ShopServer.Fail("邀请人不存在");
        }
        if (inviter == c.user) {
            throw new ShopServer.Fail("不能邀请自己");
        }
        if (inviter.getIntValue("is_wealth_member") != 2) {
            throw new ShopServer.Fail("邀请人不是财富会员");
        }
        String code = c.s("inviter_code");
        if (code != null && !code.trim().isEmpty() && !code.trim().equalsIgnoreCase(inviter.getString("wealth_invite_code"))) {
            throw new ShopServer.Fail("邀请码错误");
        }
        c.user.put("is_wealth_member", 2);
        c.user.put("wealth_parent", inviter.getString("uid"));
        c.user.put("wealth_join_time", State.now());
        String own = c.user.getString("wealth_invite_code");
        if (own == null || own.isEmpty()) {
            c.user.put("wealth_invite_code", "W" + c.uid());
        }
        c.message = "绑定成功";
        return State.obj("is_wealth_member", 2);
    }

    /** app/wealth/change_invite_code: a member's own wealth invite code, unique. */
    private static Object changeInviteCode(ShopServer.Call c) {
        needMember(c);
        String code = c.need("invite_code", "请输入邀请码");
        for (JSONObject u : c.st.users.values()) {
            if (u != c.user && code.equalsIgnoreCase(u.getString("wealth_invite_code"))) {
                throw new ShopServer.Fail("该邀请码已被使用");
            }
        }
        c.user.put("wealth_invite_code", code);
        c.message = "设置成功";
        return new JSONObject();
    }
}
