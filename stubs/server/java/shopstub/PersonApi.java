// Stand-in for the shop backend: person centre paths (centre data, team tree, invitations).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The person centre, the invitation team tree, invite info and list, and binding an inviter. */
final class PersonApi {

    private PersonApi() {
    }

    static void register(ShopServer s) {
        s.route("app/my/center_all_my", true, PersonApi::center);
        s.route("app/my/referrerranking", true, PersonApi::team);
        s.route("app/my/invite_info", true, PersonApi::inviteInfo);
        s.route("app/my/invite_list", true, PersonApi::inviteList);
        s.route("app/my/invite_user", true, PersonApi::inviteUser);
    }

    private static int subtree(State st, JSONObject u) {
        return u == null ? 0 : 1 + st.inviteTreeSize(u.getString("uid"));
    }

    private static List<JSONObject> tree(State st, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : st.invitees(uid)) {
            out.add(u);
            out.addAll(tree(st, u.getString("uid")));
        }
        return out;
    }

    /** app/my/center_all_my: PersonData. */
    private static Object center(ShopServer.Call c) {
        String uid = c.uid();
        List<JSONObject> invitees = c.st.invitees(uid);
        JSONObject address = CartOrderApi.defaultAddress(c.st, uid);
        int waitPay = 0;
        int waitSend = 0;
        int waitGoods = 0;
        for (JSONObject o : c.st.orders.values()) {
            if (!uid.equals(o.getString("uid")) || !"goods".equals(o.getString("kind")) || o.getBooleanValue("deleted")) {
                continue;
            }
            switch (o.getIntValue("status")) {
                case 11:
                    waitPay++;
                    break;
                case 20:
                    waitSend++;
                    break;
                case 30:
                    waitGoods++;
                    break;
                default:
                    break;
            }
        }
        List<String> agency = new ArrayList<>();
        if (c.user.getIntValue("vip") != 0) {
            agency.add("VIP会员");
        }
        if (c.user.getIntValue("is_wealth_member") == 2) {
            agency.add("财富会员");
        }
        int agencySum = 0;
        for (JSONObject u : tree(c.st, uid)) {
            if (u.getIntValue("vip") != 0) {
                agencySum++;
            }
        }
        return State.obj("user_address", address == null ? "" : CartOrderApi.fullAddress(c.st, address),
                "invite_num", invitees.size(),
                "team_num", State.obj("num", c.st.inviteTreeSize(uid),
                        "left", subtree(c.st, invitees.size() > 0 ? invitees.get(0) : null),
                        "right", subtree(c.st, invitees.size() > 1 ? invitees.get(1) : null)),
                "agencySum", agencySum, "agencyLink", c.url(c.st.config.getString("agency_page")),
                "shopingCartSum", CartOrderApi.cartCount(c.st, uid),
                "shopingCartLink", c.url(c.st.config.getString("cart_page")),
                "order_status", State.obj("wait_pay", waitPay, "wait_send", waitSend, "wait_goods", waitGoods),
                "agency", agency);
    }

    /** A Team node with its first two invitees below it, down to the given depth; an empty seat is null. */
    private static JSONObject node(ShopServer.Call c, JSONObject u, int depth) {
        if (u == null) {
            return null;
        }
        String uid = u.getString("uid");
        JSONObject n = State.obj("user_id", uid, "user_name", State.name(u), "head_img", c.url(u.getString("headImg")),
                "count", c.st.inviteTreeSize(uid));
        if (depth > 1) {
            List<JSONObject> below = c.st.invitees(uid);
            n.put("team", State.obj("left", node(c, below.size() > 0 ? below.get(0) : null, depth - 1),
                    "right", node(c, below.size() > 1 ? below.get(1) : null, depth - 1)));
        }
        return n;
    }

    /** app/my/referrerranking: the own tree, or (userId) a member's tree inside it. */
    private static Object team(ShopServer.Call c) {
        String userId = c.s("userId");
        JSONObject root = c.user;
        if (userId != null && !userId.isEmpty() && !userId.equals(c.uid())) {
            root = c.st.userOrFail(userId);
            boolean inTree = false;
            for (JSONObject u : tree(c.st, c.uid())) {
                inTree |= u == root;
            }
            if (!inTree) {
                throw new ShopServer.Fail("该用户不在您的团队中");
            }
        }
        return node(c, root, 3);
    }

    /** app/my/invite_info: the invite code and the share page (its URL carries the code). */
    private static Object inviteInfo(ShopServer.Call c) {
        String code = c.user.getString("invite_code");
        JSONObject config = c.st.config;
        return State.obj("invite_code", code, "invite_count", c.st.invitees(c.uid()).size(),
                "share_info", State.obj("url", c.url(config.getString("invite_page")) + "?code=" + code,
                        "title", config.getString("share_title"), "content", config.getString("share_content"),
                        "cover", c.url(config.getString("share_cover"))));
    }

    /** app/my/invite_list: the direct invitees, newest first. */
    private static Object inviteList(ShopServer.Call c) {
        List<JSONObject> invitees = c.st.invitees(c.uid());
        List<JSONObject> out = new ArrayList<>();
        for (int i = invitees.size() - 1; i >= 0; i--) {
            JSONObject u = invitees.get(i);
            out.add(State.obj("head_img", c.url(u.getString("headImg")), "user_name", State.name(u),
                    "create_time", u.getString("invite_time")));
        }
        return State.listData(State.page(out, c.pageNum(), c.pageLimit()));
    }

    /** app/my/invite_user: binds the inviter (code = the inviter's phone or invite code) to the account. */
    private static Object inviteUser(ShopServer.Call c) {
        String code = c.need("code", "请输入邀请人手机号");
        String account = c.s("app_account");
        if (account != null && !account.isEmpty() && !account.equals(c.uid())) {
            throw new ShopServer.Fail("账号信息不一致");
        }
        JSONObject inviter = c.st.userByPhone(code);
        if (inviter == null) {
            for (JSONObject u : c.st.users.values()) {
                if (code.equalsIgnoreCase(u.getString("invite_code"))) {
                    inviter = u;
                }
            }
        }
        if (inviter == null) {
            throw new ShopServer.Fail("邀请人不存在");
        }
        if (inviter == c.user) {
            throw new ShopServer.Fail("不能邀请自己");
        }
        if (c.user.getString("inviter") != null) {
            throw new ShopServer.Fail("您已绑定过邀请人");
        }
        for (JSONObject u : tree(c.st, c.uid())) {
            if (u == inviter) {
                throw new ShopServer.Fail("不能绑定自己团队中的成员");
            }
        }
        c.user.put("inviter", inviter.getString("uid"));
        c.user.put("invite_time", State.now());
        c.message = "绑定邀请人成功";
        return new JSONObject();
    }
}
