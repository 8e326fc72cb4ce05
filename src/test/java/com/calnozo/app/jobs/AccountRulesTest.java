/*
 * Drives the account screens under Robolectric with input that a screen or the test server must
 * turn down, then checks the toast and that nothing changed. Each test opens a screen, types into
 * its fields and taps a button. Checks made on the device are asserted against the latest toast at
 * once. Server answers are polled with waitFor, since they arrive later. Afterwards the server's
 * user records and the session are read to prove that a refused form left passwords, names,
 * inviters and VIP flags as they were.
 */
package com.calnozo.app.jobs;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.FillInfoActivity;
import com.calnozo.app.ui.ForgetPasswordActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.LoginActivity;
import com.calnozo.app.ui.ModifyPasswordActivity;
import com.calnozo.app.ui.OpenVipActivity;
import com.calnozo.app.ui.PhoneCodeLoginActivity;
import com.calnozo.app.ui.QuickLoginActivity;
import com.calnozo.app.ui.RegisterActivity;
import com.calnozo.app.ui.SetPswActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calnozo.app.jobs.AccountJobsTest.code;
import static com.calnozo.app.jobs.AccountJobsTest.newUser;
import static com.calnozo.app.jobs.AccountJobsTest.next;
import static com.calnozo.app.jobs.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The checks, refusals and branches the account jobs rest on. */
public class AccountRulesTest extends AppTestSupport {

    /**
     * Returns a six-digit code that always differs from the given one: "000000" becomes "111111",
     * and any other code, such as "123456", becomes "000000", so a wrong-code case cannot pass by
     * chance.
     */
    private static String wrong(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }

    @Test
    public void signInScreensCatchEmptyAndMalformedFields() {
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class);
        type(login, R.id.phone_edit_view, "13800000001");
        click(login, R.id.login_view);
        // A phone with no password on the first tab trips the empty-password check; the toast is
        // asserted without waiting, so the check runs before any request.
        assertEquals("密码不能为空", lastToast());
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // After the second tab is selected, the same login button demands a verification code
        // instead of a password.
        click(login, R.id.login_view);
        assertEquals("验证码不能为空", lastToast());
        // Clearing the phone and asking for a code is refused before any code is requested.
        type(login, R.id.phone_edit_view, "");
        click(login, R.id.get_verify_code_view);
        assertEquals("手机号码不能为空", lastToast());

        LoginActivity password = open(LoginActivity.class);
        // Seven digits fail the phone format check even with a six-character password.
        type(password, R.id.phone_view, "1380000");
        type(password, R.id.password_view, "123456");
        click(password, R.id.login_view);
        assertEquals("手机号码格式不正确", lastToast());

        QuickLoginActivity quick = open(QuickLoginActivity.class);
        type(quick, R.id.phone_view, "13800000001");
        click(quick, R.id.login_view);
        assertEquals("验证码不能为空", lastToast());
        // A refused quick login must not start any further screen.
        assertNull(nextStarted(quick));
    }

    @Test
    public void accountFormsCatchTheirMistakesBeforeSending() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phone_edit_view, "13971000001");
        type(register, R.id.code_edit_view, "123456");
        // Ticking the VIP option makes the inviter's phone mandatory; the null server record shows
        // no account was made.
        click(register, R.id.cf_vip_view);
        click(register, R.id.register_view);
        assertEquals("开通财富积分会员，邀请人手机号不能为空！", lastToast());
        assertNull(server.user("13971000001"));

        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        type(modify, R.id.phone_view, "13800000001");
        type(modify, R.id.verify_code_view, "123456");
        // Five characters is one below the 6-18 range that the toast names.
        type(modify, R.id.password_view, "12345");
        click(modify, R.id.sure_view);
        assertEquals("密码长度为6-18位", lastToast());

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        click(forget, R.id.get_verify_code_view);
        assertEquals("手机号码不能为空", lastToast());

        // SetPswActivity reads the phone and businessType extras from its intent.
        SetPswActivity set = open(SetPswActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetPswActivity.class)
                .putExtra("phone", "13800000001").putExtra("businessType", "App"));
        type(set, R.id.code_edit_first_view, "abc123");
        type(set, R.id.code_edit_second_view, "abc124");
        click(set, R.id.next_handle_view);
        assertEquals("抱歉！两次输入的密码不匹配！", lastToast());
        // The stored password is still the seeded "123456", so the mismatched entries never
        // reached the server.
        assertEquals("123456", server.user("13800000001").getString("password"));

        signIn("13800000002");
        FillInfoActivity fill = open(FillInfoActivity.class);
        type(fill, R.id.name_content_view, "");
        click(fill, R.id.save_view);
        assertEquals("请输入真实姓名", lastToast());
        // Eleven Chinese characters is one over the limit of ten; the stored name stays the seeded
        // "李四".
        type(fill, R.id.name_content_view, "一二三四五六七八九十一");
        click(fill, R.id.save_view);
        assertEquals("最多输入10个汉字字符", lastToast());
        assertEquals("李四", server.user("13800000002").getString("userName"));
    }

    @Test
    public void wrongCodesPasswordsAndInvitersComeBackWithTheServersMessage() {
        PhoneCodeLoginActivity login = open(PhoneCodeLoginActivity.class);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.phone_edit_view, "13800000003");
        click(login, R.id.get_verify_code_view);
        // code() supplies the code issued for this phone, and wrong() turns it into one that
        // cannot match.
        type(login, R.id.code_edit_view, wrong(code("13800000003")));
        click(login, R.id.login_view);
        // The server's refusal arrives asynchronously, so the toast is polled rather than read
        // once.
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));

        LoginActivity password = open(LoginActivity.class);
        type(password, R.id.phone_view, "13800000003");
        type(password, R.id.password_view, "654321");
        click(password, R.id.login_view);
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        // A failed password login leaves the session signed out.
        assertFalse(SessionManager.getInstance().getIsLogin());

        GetPhoneCodeActivity check = open(GetPhoneCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GetPhoneCodeActivity.class).putExtra("phone", "13800000003").putExtra("businessType", "App"));
        type(check, R.id.code_edit_view, wrong(code("13800000003")));
        click(check, R.id.next_handle_view);
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));

        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        type(modify, R.id.phone_view, "13800000003");
        // Here the code comes from server.latestCode, and this screen makes no fresh code request.
        type(modify, R.id.verify_code_view, wrong(server.latestCode("13800000003")));
        type(modify, R.id.password_view, "abcdef");
        // The previous step left the same wrong-code toast behind; clearing toasts makes the wait
        // below match only the toast this tap causes.
        ShadowToast.reset();
        click(modify, R.id.sure_view);
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));
        // The screen stays open and the stored password is unchanged after the refusal.
        assertFalse(modify.isFinishing());
        assertEquals("123456", server.user("13800000003").getString("password"));
        assertNull(nextStarted(login));

        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phone_edit_view, "13971000002");
        click(register, R.id.get_verify_code_view);
        type(register, R.id.code_edit_view, code("13971000002"));
        type(register, R.id.inviter_edit_view, "13971999999");
        click(register, R.id.register_view);
        waitFor(() -> "邀请人不存在".equals(lastToast()));
        // getString is called on this record, so the server holds one for the phone, but the
        // unknown inviter was not stored on it.
        JSONObject user = server.user("13971000002");
        assertNull(user.getString("inviter"));
        assertNull(nextStarted(register));
    }

    @Test
    public void aStoredSessionSkipsTheRegisterRequestAndBackSignsOut() {
        signIn("13800000004");
        // A signed-in session marked VIP makes the register tap skip the server: no user appears
        // for the typed phone, and the screen goes straight to FillInfoActivity.
        SessionManager.getInstance().setVip(1);
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.phone_edit_view, "13971000003");
        type(register, R.id.code_edit_view, "123456");
        click(register, R.id.register_view);
        assertEquals("a VIP without a name fills in the info", FillInfoActivity.class.getName(), next(register));
        assertNull(server.user("13971000003"));

        // Back on this screen both closes it and clears the stored login.
        register.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(register.isFinishing());
        assertFalse(SessionManager.getInstance().getIsLogin());
    }

    @Test
    public void unpaidWeChatAndAlipayPaymentsLeaveTheUserWithoutVip() {
        newUser("13971000004");
        OpenVipActivity vip = open(OpenVipActivity.class);
        // Waits until the price has loaded before paying.
        waitFor(() -> text(vip, R.id.price_view).equals("¥99.00"));
        click(vip, R.id.open_view);
        // WeChat is the default choice, and this test installs no WeChat package (unlike
        // CartJobsTest.installWeChat), so paying is refused with this toast.
        waitFor(() -> "当前微信版本不支持支付".equals(lastToast()));
        click(vip, R.id.alipay_view);
        click(vip, R.id.open_view);
        // Alipay is then tried and reports a failed payment.
        waitFor(() -> "支付失败".equals(lastToast()));

        assertNull(nextStarted(vip));
        assertFalse(vip.isFinishing());
        assertFalse(SessionManager.getInstance().getIsVip());
        JSONObject user = server.user("13971000004");
        assertEquals(0, user.getIntValue("vip"));
        // Streams the orders under the lock on the server state; the order left by the unpaid
        // Alipay attempt keeps status 11.
        synchronized (server.state()) {
            JSONObject order = server.state().orders.values().stream()
                    .filter(o -> user.getString("uid").equals(o.getString("uid"))).findFirst().get();
            assertEquals("AliPay", order.getString("pay_type"));
            assertEquals(11, order.getIntValue("status"));
        }
    }
}
