// Stand-in for the shop backend: account paths (phone codes, login, register, passwords, profile).
package shopstub;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/** Phone codes, login and register, login and pay passwords, profile and avatar. */
final class AccountApi {

    private AccountApi() {
    }

    static void register(ShopServer s) {
        s.route("app/phoneCode", false, AccountApi::phoneCode);
        s.route("app/appLogin", false, AccountApi::login);
        s.route("app/quickLogin", false, AccountApi::quickLogin);
        s.route("app/h5/weChatRegister", false, AccountApi::register);
        s.route("app/user/check_phone_verify", false, AccountApi::checkPhoneVerify);
        s.route("app/user/forget_password", false, AccountApi::forgetPassword);
        s.route("app/alertUserPsw", false, AccountApi::alertPassword);
        s.route("app/my/set_pay_pwd", true, AccountApi::setPayPassword);
        s.route("app/my/check_pay_pwd", true, AccountApi::checkPayPassword);
        s.route("app/updateUserInfo", true, AccountApi::updateUserInfo);
        s.route("app/alertHeadImage", true, AccountApi::alertHeadImage);
    }

    /** The User bean of the client (camelCase keys plus its snake_case wealth flags). */
    static JSONObject userInfo(ShopServer.Call c, JSONObject u) {
        boolean wealth = u.getIntValue("is_wealth_member") == 2;
        return State.obj(
                "appAccount", u.getString("uid"),
                "userName", u.getString("userName"),
                "headImg", c.url(u.getString("headImg")),
                "signature", u.getString("signature"),
                "introduction", u.getString("introduction"),
                "sex", u.getString("sex"),
                "vip", u.getIntValue("vip"),
                "is_wealth_member", u.getIntValue("is_wealth_member"),
                "had_set_paypwd", hasPayPassword(u) ? 1 : 0,
                "wealth_invite_code", u.getString("wealth_invite_code"),
                "online_package_can_give", wealth ? 1 : 0,
                "conversion_to_online", c.st.config.getIntValue("conversion_to_online"));
    }

    static boolean hasPayPassword(JSONObject u) {
        String p = u.getString("pay_password");
        return p != null && !p.isEmpty();
    }

    /** A fresh token for the user (older tokens of the user stop working) and the LoginResponse. */
    private static JSONObject signIn(ShopServer.Call c, JSONObject u) {
        String uid = u.getString("uid");
        c.st.tokens.values().removeIf(uid::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        c.st.tokens.put(token, uid);
        c.user = u;
        return State.obj("appAccount", uid, "token", token, "userInfo", userInfo(c, u));
    }

    /** Checks the code last sent to the phone and uses it up. */
    private static void useCode(ShopServer.Call c, String phone, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new ShopServer.Fail("请输入验证码");
        }
        String sent = c.st.codes.get(phone);
        if (sent == null || !sent.equals(code.trim())) {
            throw new ShopServer.Fail("验证码错误或已失效");
        }
        c.st.codes.remove(phone);
    }

    private static String phone(ShopServer.Call c, String key) {
        String phone = c.need(key, "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Fail("手机号格式不正确");
        }
        return phone;
    }

    private static JSONObject registeredUser(ShopServer.Call c, String phone) {
        JSONObject u = c.st.userByPhone(phone);
        if (u == null) {
            throw new ShopServer.Fail("该手机号尚未注册");
        }
        return u;
    }

    /** app/phoneCode: makes a code for the phone, keeps it and "sends" it. */
    private static Object phoneCode(ShopServer.Call c) {
        String phone = phone(c, "phone");
        String code = c.st.digits(6);
        c.st.codes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        c.message = "验证码已发送";
        return new JSONObject();
    }

    /** app/appLogin: phone and login password. */
    private static Object login(ShopServer.Call c) {
        String phone = c.need("loginNo", "请输入手机号");
        String password = c.need("password", "请输入密码");
        JSONObject u = registeredUser(c, phone);
        if (!password.equals(u.getString("password"))) {
            throw new ShopServer.Fail("账号或密码错误");
        }
        c.message = "登录成功";
        return signIn(c, u);
    }

    /** app/quickLogin: phone and SMS code of a registered user. */
    private static Object quickLogin(ShopServer.Call c) {
        String phone = phone(c, "phone");
        JSONObject u = registeredUser(c, phone);
        useCode(c, phone, c.s("code"));
        c.message = "登录成功";
        return signIn(c, u);
    }

    /** app/h5/weChatRegister: phone and SMS code of a new user; signs the new user in. */
    private static Object register(ShopServer.Call c) {
        String phone = phone(c, "phone");
        if (c.st.userByPhone(phone) != null) {
            throw new ShopServer.Fail("该手机号已注册，请直接登录");
        }
        useCode(c, phone, c.s("code"));
        String uid = c.st.nextUid();
        JSONObject u = State.obj("uid", uid, "phone", phone, "password", null, "pay_password", null,
                "userName", "", "headImg", "", "signature", "", "introduction", "", "sex", null,
                "vip", 0, "is_wealth_member", 0, "wealth_invite_code", "", "wealth_parent", null,
                "invite_code", "A" + uid, "inviter", null, "invite_time", null,
                "yfintergral", 0, "intergral", 0, "coupon", 0, "cy", 0,
                "online_wealth", "0.00", "dynamic_wealth", "0.00", "activation_wealth", "0.00",
                "real_wealth", "0.00", "conversion_wealth", "0.00", "bank", null, "create_time", State.now());
        c.st.users.put(uid, u);
        c.message = "注册成功";
        return signIn(c, u);
    }

    /** app/user/check_phone_verify: checks the code; the next password setting for the phone may follow. */
    private static Object checkPhoneVerify(ShopServer.Call c) {
        String phone = phone(c, "phone");
        JSONObject u = registeredUser(c, phone);
        useCode(c, phone, c.s("code"));
        int operation = c.i("operation", 1);
        c.st.verifiedPhones.put(phone, operation);
        if (operation == 4) {
            c.st.payResetAllowed.add(u.getString("uid"));
        }
        c.message = "验证成功";
        return new JSONObject();
    }

    /** app/user/forget_password: sets the login password of a phone whose code was just checked. */
    private static Object forgetPassword(ShopServer.Call c) {
        String phone = phone(c, "phone");
        String password = c.need("password", "请输入密码");
        if (password.length() < 6) {
            throw new ShopServer.Fail("密码不能少于6位");
        }
        JSONObject u = registeredUser(c, phone);
        Integer operation = c.st.verifiedPhones.remove(phone);
        if (operation == null || operation == 4) {
            throw new ShopServer.Fail("请先验证手机号");
        }
        u.put("password", password);
        c.message = "密码设置成功";
        return new JSONObject();
    }

    /** app/alertUserPsw: sets the login password with an SMS code. */
    private static Object alertPassword(ShopServer.Call c) {
        String phone = c.need("loginNo", "请输入手机号").trim();
        String password = c.need("password", "请输入密码");
        if (password.length() < 6 || password.length() > 18) {
            throw new ShopServer.Fail("密码长度为6-18位");
        }
        JSONObject u = registeredUser(c, phone);
        useCode(c, phone, c.s("code"));
        u.put("password", password);
        c.message = "密码修改成功";
        return new JSONObject();
    }

    /** app/my/set_pay_pwd: a first pay password, or a new one after a code or old-password check. */
    private static Object setPayPassword(ShopServer.Call c) {
        String password = c.need("password", "请输入支付密码");
        if (password.length() < 6) {
            throw new ShopServer.Fail("支付密码不能少于6位");
        }
        String uid = c.uid();
        if (hasPayPassword(c.user) && !c.st.payResetAllowed.remove(uid)) {
            throw new ShopServer.Fail("请先验证原支付密码或手机号");
        }
        c.st.payResetAllowed.remove(uid);
        c.user.put("pay_password", password);
        c.message = "支付密码设置成功";
        return new JSONObject();
    }

    /** app/my/check_pay_pwd: checks the pay password; operation 4 allows a new one to be set. */
    private static Object checkPayPassword(ShopServer.Call c) {
        String password = c.need("password", "请输入支付密码");
        if (!hasPayPassword(c.user)) {
            throw new ShopServer.Fail("请先设置支付密码");
        }
        if (!password.equals(c.user.getString("pay_password"))) {
            throw new ShopServer.Fail("支付密码错误");
        }
        String uid = c.uid();
        if (c.i("operation") == 4) {
            c.st.payResetAllowed.add(uid);
        } else {
            c.st.payChecked.add(uid);
        }
        c.message = "验证成功";
        return new JSONObject();
    }

    /** Uses up a pay password check for a guarded call (gift, transfer to a person, sale, match). */
    static void usePayCheck(ShopServer.Call c) {
        if (!c.st.payChecked.remove(c.uid())) {
            throw new ShopServer.Fail("请先输入支付密码");
        }
    }

    /** app/updateUserInfo: takes the profile fields of the sent User (name, avatar, sex, signature, introduction). */
    private static Object updateUserInfo(ShopServer.Call c) {
        JSONObject info = c.content.getJSONObject("userInfo");
        if (info == null) {
            throw new ShopServer.Fail("用户信息不能为空");
        }
        for (String key : new String[]{"userName", "headImg", "sex", "signature", "introduction"}) {
            if (info.containsKey(key)) {
                c.user.put(key, info.getString(key));
            }
        }
        c.message = "修改成功";
        return userInfo(c, c.user);
    }

    /** app/alertHeadImage: multipart part "headImg"; stores it in the object store as the avatar. */
    private static Object alertHeadImage(ShopServer.Call c) {
        byte[] image = c.files.get("headImg");
        if (image == null || image.length == 0) {
            throw new ShopServer.Fail("请选择头像图片");
        }
        String fileName = c.fileNames.get("headImg");
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "head/" + c.uid() + "-" + c.st.nextId() + ext;
        c.st.oss.put(name, image);
        String url = c.url("oss/" + name);
        c.user.put("headImg", url);
        c.message = "头像修改成功";
        return State.obj("url", url);
    }
}
