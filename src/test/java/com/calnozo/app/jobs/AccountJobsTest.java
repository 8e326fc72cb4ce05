/*
 * Runs the account screens end to end under Robolectric: each test types into and clicks an
 * activity's views, lets the app's own requests reach the shared ShopServer, then checks which
 * screen was started next, what SessionManager holds and what the server stored. SMS codes are
 * read from the server once the screen's toast says one was sent, and the server drops a code once
 * it has been used. Users created during a test are removed afterwards and the PayTask gateway
 * hook is cleared, so later tests start from the server's original users.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.LoginModel;
import com.calnozo.app.model.PhoneCodeModel;
import com.calnozo.app.model.RegisterModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.FillInfoActivity;
import com.calnozo.app.ui.ForgetPasswordActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.LoginActivity;
import com.calnozo.app.ui.ModifyPasswordActivity;
import com.calnozo.app.ui.OpenVipActivity;
import com.calnozo.app.ui.PhoneCodeLoginActivity;
import com.calnozo.app.ui.QuickLoginActivity;
import com.calnozo.app.ui.RegisterActivity;
import com.calnozo.app.ui.SetPswActivity;
import com.calnozo.app.ui.imageloader.imageloader.SelectPicMainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import shopstub.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of issue 7, each run from its screen against the stand-in server. */
public class AccountJobsTest extends AppTestSupport {

    /**
     * Keys of the server's users map as they stood before the test; dropNewUsers keeps only these.
     */
    private final Set<String> uids = new HashSet<>();

    @Before
    public void keepUsers() {
        // Reads the server's state under the same lock used by every other access to it in these
        // tests.
        synchronized (server.state()) {
            uids.addAll(server.state().users.keySet());
        }
    }

    @After
    public void unpaid() {
        // Removes the hook set by the VIP payment test so no later payment is answered by that
        // test's lambda.
        PayTask.setGateway(null);
    }

    /** Drops the users a test made: one of them counts as an invitee and team member of 10001. */
    @After
    public void dropNewUsers() {
        synchronized (server.state()) {
            server.state().users.keySet().retainAll(uids);
        }
    }

    /** The SMS code the server sent to the phone, once the screen says it was sent. */
    static String code(String phone) {
        // Waits for the sent-code toast, then clears the toasts so the next call waits for a new
        // one instead of matching this one.
        waitFor(() -> "验证码已发送".equals(lastToast()));
        ShadowToast.reset();
        // Null once the code has been used, as the sign-in tests assert.
        return server.latestCode(phone);
    }

    /** A new user made through the app's own register request, left signed in. */
    static void newUser(String phone) {
        // Each call blocks on the first emission, so the user exists and the session is signed in
        // before any screen opens.
        new PhoneCodeModel().get(phone, 2).blockingFirst();
        new RegisterModel().post(phone, server.latestCode(phone)).blockingFirst();
    }

    /** Takes the next started screen off the (app-wide) list of started screens. */
    static String next(Activity a) {
        waitFor(() -> nextStarted(a) != null);
        // getNextStartedActivity removes the intent it returns, so a second call waits for the
        // screen started after it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void phoneCodeSignInAndAnUnknownNumberGoesOnToRegister() {
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.phone_edit_view, "13800000002");
        click(login, R.id.get_verify_code_view);
        type(login, R.id.code_edit_view, code("13800000002"));
        click(login, R.id.login_view);

        assertEquals(HomeActivity.class.getName(), next(login));
        SessionManager session = SessionManager.getInstance();
        assertEquals("10002", session.getUid());
        synchronized (server.state()) {
            // The token saved in the session must be the one the server maps to this user.
            assertEquals("10002", server.state().tokens.get(session.getToken()));
        }
        assertNull("the code is used up", server.latestCode("13800000002"));

        PhoneCodeLoginActivity again = open(PhoneCodeLoginActivity.class);
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(again, R.id.phone_edit_view, "13970000001");
        click(again, R.id.get_verify_code_view);
        type(again, R.id.code_edit_view, code("13970000001"));
        click(again, R.id.login_view);
        // An unknown number shows the not-registered toast and starts no screen until the register
        // button is pressed.
        waitFor(() -> "该手机号尚未注册".equals(lastToast()));
        assertNull(nextStarted(again));
        click(again, R.id.register_view);
        assertEquals(RegisterActivity.class.getName(), next(again));
    }

    @Test
    public void passwordSignInRoutesByMembershipAndName() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone_view, "13800000003");
        type(login, R.id.password_view, "123456");
        click(login, R.id.login_view);
        // This account goes to the home screen, and its user name is loaded into the session.
        assertEquals(HomeActivity.class.getName(), next(login));
        assertEquals("王五", SessionManager.getInstance().getUserInfo().getUserName());
        synchronized (server.state()) {
            assertEquals("10003", server.state().tokens.get(SessionManager.getInstance().getToken()));
        }

        LoginActivity notVip = open(LoginActivity.class);
        type(notVip, R.id.phone_view, "13800000004");
        type(notVip, R.id.password_view, "123456");
        click(notVip, R.id.login_view);
        // Signing in as a non-member account leads to the open-VIP screen instead of home.
        assertEquals(OpenVipActivity.class.getName(), next(notVip));
    }

    @Test
    public void quickLoginWithTheSentCode() {
        QuickLoginActivity quick = open(QuickLoginActivity.class);
        type(quick, R.id.phone_view, "13800000001");
        TestScheduler clock = new TestScheduler();   // the countdown ticks in real seconds: only when told to here
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            click(quick, R.id.get_verify_code_view);
            waitFor(() -> {
                // triggerActions runs only work already due without moving the clock, so the label
                // shows the countdown's starting value.
                clock.triggerActions();
                return text(quick, R.id.get_verify_code_view).equals("60秒");
            });
        } finally {
            // Restores the default computation scheduler even if the wait fails, so later tests
            // tick normally.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // The code button stays disabled while the countdown runs.
        assertFalse(quick.findViewById(R.id.get_verify_code_view).isEnabled());
        type(quick, R.id.verify_code_view, code("13800000001"));
        click(quick, R.id.login_view);
        assertEquals(HomeActivity.class.getName(), next(quick));
        assertEquals("10001", SessionManager.getInstance().getUid());
        assertNull(server.latestCode("13800000001"));
    }

    @Test
    public void registerWithAnInviterAndTheWealthOption() {
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class);
        click(login, R.id.register_view);
        // The register button starts RegisterActivity, opened here with the intent that was
        // started.
        RegisterActivity register = openNext(login);
        type(register, R.id.phone_edit_view, "13970000002");
        click(register, R.id.get_verify_code_view);
        type(register, R.id.code_edit_view, code("13970000002"));
        // The inviter is given by phone number; the server stores the inviter's uid, 10001.
        type(register, R.id.inviter_edit_view, "13800000001");
        click(register, R.id.cf_vip_view);
        click(register, R.id.register_view);

        // A new user without VIP goes on to the open-VIP screen.
        assertEquals(OpenVipActivity.class.getName(), next(register));
        JSONObject user = server.user("13970000002");
        assertEquals("10001", user.getString("inviter"));
        // The checked wealth option is stored as 2 with the inviter as wealth parent.
        assertEquals(2, user.getIntValue("is_wealth_member"));
        assertEquals("10001", user.getString("wealth_parent"));
        assertEquals(0, user.getIntValue("vip"));
        assertEquals(user.getString("uid"), SessionManager.getInstance().getUid());
        assertTrue(SessionManager.getInstance().getIsWealthMember());
    }

    @Test
    public void forgottenPasswordFromTheLoginScreenThenModifiedAndReset() {
        newUser("13970000003");
        // Signed out so the login screen shows the forgotten-password path rather than a session.
        SessionManager.getInstance().signOut();

        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_password_view);
        ModifyPasswordActivity forget = openNext(login);
        // The same activity is reused for forgetting and changing a password, told apart by its
        // title.
        assertEquals("忘记密码", text(forget, R.id.title_bar_title_text_view));
        type(forget, R.id.phone_view, "13970000003");
        click(forget, R.id.get_verify_code_view);
        type(forget, R.id.verify_code_view, code("13970000003"));
        type(forget, R.id.password_view, "first1");
        click(forget, R.id.sure_view);
        // The screen closes itself after the server accepts the new password.
        waitFor(forget::isFinishing);
        assertEquals("成功", lastToast());
        assertEquals("first1", server.user("13970000003").getString("password"));

        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        assertEquals("修改密码", text(modify, R.id.title_bar_title_text_view));
        type(modify, R.id.phone_view, "13970000003");
        click(modify, R.id.get_verify_code_view);
        type(modify, R.id.verify_code_view, code("13970000003"));
        type(modify, R.id.password_view, "second2");
        click(modify, R.id.sure_view);
        waitFor(modify::isFinishing);
        assertEquals("second2", server.user("13970000003").getString("password"));

        // The old screen's own button requests no code: the code comes from the app's code request.
        ForgetPasswordActivity old = open(ForgetPasswordActivity.class);
        // The single-argument code request, used here because this older screen has no working
        // code button.
        new PhoneCodeModel().get("13970000003").blockingFirst();
        type(old, R.id.phone_view, "13970000003");
        type(old, R.id.verify_code_view, server.latestCode("13970000003"));
        type(old, R.id.password_view, "third3");
        click(old, R.id.sure_view);
        // This screen starts nothing, so the test waits until the server holds the new password.
        waitFor(() -> "third3".equals(server.user("13970000003").getString("password")));
    }

    @Test
    public void phoneCheckThenSetLoginPasswordAndPayPassword() {
        newUser("13970000004");
        SessionManager.getInstance().signOut();
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class);
        click(login, R.id.forget_psw_view);
        GetPhoneCodeActivity check = openNext(login);
        type(check, R.id.phone_edit_view, "13970000004");
        click(check, R.id.get_code_view);
        type(check, R.id.code_edit_view, code("13970000004"));
        click(check, R.id.next_handle_view);
        SetPswActivity set = openNext(check);
        assertEquals("设置登录密码", text(set, R.id.title_tv));
        type(set, R.id.code_edit_first_view, "login123");
        type(set, R.id.code_edit_second_view, "login123");
        click(set, R.id.next_handle_view);
        // Saving the password closes both this screen and the phone-check screen before it.
        waitFor(() -> set.isFinishing() && check.isFinishing());
        assertEquals("login123", server.user("13970000004").getString("password"));

        // Signing in with the new password shows that the server stored it for login.
        new LoginModel().signIn("13970000004", "login123").blockingFirst();
        GetPhoneCodeActivity payCheck = open(GetPhoneCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GetPhoneCodeActivity.class)
                        .putExtra("phone", "13970000004").putExtra("businessType", "Pay"));
        // The middle four digits of the phone are masked on screen.
        assertEquals("139****0004", text(payCheck, R.id.phone_view));
        type(payCheck, R.id.code_edit_view, code("13970000004"));
        click(payCheck, R.id.next_handle_view);
        SetPswActivity setPay = openNext(payCheck);
        type(setPay, R.id.code_edit_first_view, "246810");
        type(setPay, R.id.code_edit_second_view, "246810");
        click(setPay, R.id.next_handle_view);
        waitFor(() -> setPay.isFinishing() && payCheck.isFinishing());
        assertEquals("246810", server.user("13970000004").getString("pay_password"));
        // The session's user info records that a pay password is now set.
        assertEquals(1, SessionManager.getInstance().getUserInfo().getHad_set_paypwd());
    }

    @Test
    public void fillInAvatarAndName() throws Exception {
        newUser("13970000005");
        // VIP status is set in the session before the screen opens.
        SessionManager.getInstance().setVip(1);
        FillInfoActivity fill = open(FillInfoActivity.class);
        ShadowActivity shadow = shadowOf(fill);

        click(fill, R.id.face_view);
        // The avatar click starts the picture picker for a result.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectPicMainActivity.class.getName(), pick.getComponent().getClassName());
        byte[] png = avatarPng();
        File picked = new File(fill.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), png);
        // Delivers the picked file path as the picker would, in a one-element list under "data".
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("data", new ArrayList<>(Collections.singletonList(picked.getPath()))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes the image where the crop screen was told to save its output, as that screen would
        // have.
        Files.write(new File(out.getPath()).toPath(), png);
        // Empties the started list so next(fill) below sees only what follows the upload.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));

        // With an avatar but still no name, the screen starts itself again.
        assertEquals("still no name", FillInfoActivity.class.getName(), next(fill));
        String url = server.user("13970000005").getString("headImg");
        assertTrue(url, url.startsWith(server.baseUrl() + "oss/"));
        synchronized (server.state()) {
            // Skipping the base URL plus the four characters of "oss/" leaves the key under which
            // the server kept the uploaded bytes, which must equal the file sent.
            assertArrayEquals(png, server.state().oss.get(url.substring(server.baseUrl().length() + 4)));
        }
        assertEquals(url, SessionManager.getInstance().getUserInfo().getHeadImg());

        type(fill, R.id.name_content_view, "赵六");
        click(fill, R.id.save_view);
        assertEquals(HomeActivity.class.getName(), next(fill));
        assertEquals("赵六", server.user("13970000005").getString("userName"));
        assertEquals("赵六", SessionManager.getInstance().getUserInfo().getUserName());
    }

    private static byte[] avatarPng() throws Exception {
        try (InputStream in = ShopServer.class.getResourceAsStream("/files/avatar.png")) {
            // The picture comes from the classpath resources next to ShopServer.
            return in.readAllBytes();
        }
    }

    @Test
    public void openVipPaidByAlipayOpensTheNextScreen() {
        newUser("13970000006");
        OpenVipActivity vip = open(OpenVipActivity.class);
        // Waits for the price to load before paying, so the order is made for a known amount.
        waitFor(() -> text(vip, R.id.price_view).equals("¥99.00"));
        PayTask.setGateway(orderInfo -> {
            // The gateway stands in for the payment SDK: it marks the order paid on the server,
            // fails the test if the trade number is unknown, and reports a status that the screen
            // treats as paid.
            assertTrue(server.markPaid(tradeNo(orderInfo)));
            Map<String, String> result = new LinkedHashMap<>();
            result.put("resultStatus", "9000");
            return result;
        });
        // Choose the payment method first, then open the order.
        click(vip, R.id.alipay_view);
        click(vip, R.id.open_view);

        // A paid VIP order closes this screen and starts FillInfoActivity, and both session and
        // server record the membership.
        assertEquals(FillInfoActivity.class.getName(), next(vip));
        assertEquals("支付成功", lastToast());
        assertTrue(vip.isFinishing());
        assertTrue(SessionManager.getInstance().getIsVip());
        assertEquals(1, server.user("13970000006").getIntValue("vip"));
    }

    /** out_trade_no of an Alipay order string. */
    static String tradeNo(String orderInfo) {
        // Order strings are "&"-joined key=value pairs; only the biz_content pair holds the trade
        // number.
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("biz_content=")) {
                // 12 is the length of "biz_content=", so the value starts right after it; it is
                // URL-decoded before being parsed as JSON.
                String biz = URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8);
                return JSONObject.parseObject(biz).getString("out_trade_no");
            }
        }
        // An order string without biz_content fails the test instead of returning null.
        throw new AssertionError("no biz_content in " + orderInfo);
    }

    @Test
    public void aTokenTheServerRejectsSignsOutToTheLoginScreen() {
        signIn("13800000002");
        String mine = SessionManager.getInstance().getToken();
        signIn("13800000002"); // the same account signs in on another device
        // Puts the first sign-in's token back into the session; the test expects the server to
        // reject it because the second sign-in followed.
        SessionManager.getInstance().setToken(mine);

        FillInfoActivity fill = open(FillInfoActivity.class);
        type(fill, R.id.name_content_view, "李四四");
        click(fill, R.id.save_view);

        waitFor(fill::isFinishing);
        // The login screen is started from the application, so it is read from the application's
        // started list rather than the activity's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("当前账号在其他设备登录，请重新登录！", lastToast());
        assertFalse(SessionManager.getInstance().getIsLogin());
        // The rejected request must not have changed the stored name.
        assertEquals("李四", server.user("13800000002").getString("userName"));
    }
}
