/*
 * Drives the wealth-points screens under Robolectric against the in-process stub server. Each test
 * signs in a seeded user and opens a screen the way a user reaches it. It types and clicks through
 * real views, then checks both what the views show and the user records held by the server. A
 * snapshot taken before each test and run back after it keeps one test's balance changes out of
 * the next. The static helpers at the end find views by their shown text, force a layout so
 * visibility and list rows exist, and compute wallet deltas as decimal strings; the YF tests
 * import several of them.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.SetPswActivity;
import com.calnozo.app.ui.tradingMarket.TradingMarketHomeActivity;
import com.calnozo.app.ui.wealthIntegral.ConfirmOldPayPswActivity;
import com.calnozo.app.ui.wealthIntegral.OpenWealthVipActivity;
import com.calnozo.app.ui.wealthIntegral.SetWealthInviteCodeActivity;
import com.calnozo.app.ui.wealthIntegral.WalletTransferWalletActivity;
import com.calnozo.app.ui.wealthIntegral.WealthGiveCurrencyActivity;
import com.calnozo.app.ui.wealthIntegral.WealthHomeActivity;
import com.calnozo.app.ui.wealthIntegral.WealthSettingActivity;
import com.calnozo.app.ui.wealthIntegral.WealthWalletHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopstub.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The wealth jobs (issue 14), each started where a user starts it. */
public class WealthJobsTest extends AppTestSupport {

    /**
     * Undo task from saveUsersAndRecords, taken fresh before every test and run after it, even
     * when the test fails.
     */
    private Runnable restore;

    @Before
    public void saveState() {
        restore = saveUsersAndRecords();
    }

    @After
    public void restoreState() {
        restore.run();
    }

    @Test
    public void wealthHomeShowsWalletsTeamAndMarketAndOpensItsEntries() {
        signIn("13800000001");
        HomeActivity start = open(HomeActivity.class);
        waitFor(() -> find(start, "财富积分") != null);
        clickText(start, "财富积分");
        WealthHomeActivity home = openNext(start);
        JSONObject me = server.user("13800000001");
        // The home loads its data asynchronously, so the wait holds until the balance, team count,
        // inviter row and price have all arrived; the assertions below then read settled values.
        waitFor(() -> text(home, R.id.online_money).equals(me.getString("online_wealth"))
                && text(home, R.id.team_people_num).endsWith("会员") && find(home, "王五") != null
                && text(home, R.id.parent_price_tv).contains("1.20"));
        assertEquals(me.getString("real_wealth"), text(home, R.id.all_money));
        // teamSize counts the whole downline recursively, so the shown figure must match every
        // member under this user, not only the direct invitees.
        assertEquals(teamSize("10001") + "会员", text(home, R.id.team_people_num));
        assertEquals("立即进入", text(home, R.id.market_tv));

        // the wallets and the settings open in the tests below; the market after its button right
        click(home, R.id.market_enter_ll);
        // nextStarted gives the intent of the activity the screen asked to start; only its target
        // class is checked and the market is never opened.
        waitFor(() -> nextStarted(home) != null);
        assertEquals(TradingMarketHomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void walletShowsBalancesProfitAndPagedRecords() {
        signIn("13800000001");
        State st = server.state();
        // The server threads read the same State, so records are added under its lock; ids from
        // 900000 keep clear of the seeded ones, and the @After restore truncates them away again.
        synchronized (st) {
            for (int i = 0; i < 12; i++) {
                st.wealthRecords.add(JSONObject.parseObject("{\"record_id\":" + (900000 + i)
                        + ",\"uid\":\"10001\",\"package_type\":2,\"amount\":\"1.00\",\"title\":\"分红" + i + "\",\"time\":\"2024-06-01 00:00:00\"}"));
            }
        }
        WealthHomeActivity home = open(WealthHomeActivity.class);
        waitFor(() -> find(home, "王五") != null);
        click(home, R.id.active_ll);
        WealthWalletHomeActivity wallet = openNext(home);
        JSONObject me = server.user("13800000001");
        // Title 11 is the last of the twelve added records, so its presence shows that the first
        // page has loaded with the new rows.
        waitFor(() -> text(wallet, R.id.active_money_tv).equals(me.getString("dynamic_wealth"))
                && text(wallet, R.id.day_profit).contains("300.00") && find(wallet, "分红11") != null);
        assertEquals(me.getString("activation_wealth"), text(wallet, R.id.activation_integral_tv));
        // the second page comes when the list is scrolled to its end
        RecyclerView list = wallet.findViewById(R.id.mRecyclerView);
        // Each poll scrolls to the current last row and lays the window out again, so rows
        // appended by the next page become the new end for the following poll; the loop ends once
        // a title from the seeded records shows.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(wallet);
            return find(wallet, "每日收益") != null;
        });
    }

    @Test
    public void transferToAnotherMemberWithThePayPassword() {
        signIn("13800000001");
        JSONObject me = server.user("13800000001");
        JSONObject him = server.user("13800000003");
        // The extra walletType 2 picks which wallet the screen shows; its transfer button is the
        // one that leads to the member transfer below.
        WealthWalletHomeActivity wallet = open(WealthWalletHomeActivity.class, intent(WealthWalletHomeActivity.class, "walletType", 2));
        click(wallet, R.id.active_to_order_active);
        WalletTransferWalletActivity transfer = openNext(wallet);
        type(transfer, R.id.phone_edit_view, "13800000003");
        waitFor(() -> text(transfer, R.id.receiver_name_view).equals("王五"));
        type(transfer, R.id.currency_edit_view, "100");
        // Right after opening, the screen has no balance yet and refuses any amount, so the commit
        // is retried until no toast appears.
        commitWhenBalanceCame(transfer);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the dialog is what starts the pay-password screen checked next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditPayPswDialogStyleActivity pay = openNext(transfer);
        assertEquals("即将转给“王五”", text(pay, R.id.type_tv));
        typePassword(pay, "666666");
        waitFor(() -> pay.isFinishing() && transfer.isFinishing());
        // Both values are BigDecimal differences printed plainly: the sender loses 100.00 while
        // the receiver gains only 95.00, so 5.00 of each 100 never reaches the receiver.
        assertEquals("-100.00", change(me, "dynamic_wealth"));
        assertEquals("95.00", change(him, "dynamic_wealth"));
    }

    @Test
    public void giveCurrencyToATeamMember() {
        signIn("13800000001");
        JSONObject me = server.user("13800000001");
        JSONObject him = server.user("13800000003");
        WealthWalletHomeActivity wallet = open(WealthWalletHomeActivity.class);
        waitFor(() -> text(wallet, R.id.money_tv).equals(me.getString("online_wealth")));   // before the reload below
        click(wallet, R.id.give_tv);
        WealthGiveCurrencyActivity give = openNext(wallet);
        // The cap shown on the give screen must contain the same online balance the wallet showed,
        // so the wait also proves the cap loaded.
        waitFor(() -> find(give, "王五") != null && text(give, R.id.max_currency_tv).contains(me.getString("online_wealth")));
        clickText(give, "王五");
        type(give, R.id.edit_view, "50");
        click(give, R.id.next_tv);
        EditPayPswDialogStyleActivity pay = openNext(give);
        typePassword(pay, "666666");
        waitFor(() -> pay.isFinishing() && give.isFinishing());
        assertEquals("-50.00", change(me, "online_wealth"));
        assertEquals("50.00", change(him, "online_wealth"));
        // The wallet stays open beneath the give screen and must reload to the new server balance
        // once that screen finishes.
        waitFor(() -> text(wallet, R.id.money_tv).equals(server.user("13800000001").getString("online_wealth")));
    }

    @Test
    public void openWealthMembershipWithTheInvitersPhoneAndCode() {
        signIn("13800000002");
        HomeActivity start = open(HomeActivity.class);
        waitFor(() -> find(start, "财富积分") != null);
        clickText(start, "财富积分");
        WealthHomeActivity home = openNext(start);
        // This user starts as a non-member, so the home shows its empty view with the join button
        // instead of the member body.
        assertEquals(View.VISIBLE, home.findViewById(R.id.null_view).getVisibility());
        click(home, R.id.open_now_view);
        OpenWealthVipActivity open = openNext(home);
        type(open, R.id.phone_view, "13800000001");
        type(open, R.id.code_view, "W10001");
        click(open, R.id.next_handle_view);
        waitFor(open::isFinishing);
        assertEquals("绑定成功", lastToast());
        // 2 is the same member value teamSize counts; the inviter's uid is stored as the new
        // parent.
        assertEquals(2, server.user("13800000002").getIntValue("is_wealth_member"));
        assertEquals("10001", server.user("13800000002").getString("wealth_parent"));
        // Besides the server record, the local session flag must flip, since the home decides what
        // to show from it on resume.
        assertTrue(SessionManager.getInstance().getIsWealthMember());
        // back on the home, the member's screen shows with the inviter
        resume(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.body_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.null_view).getVisibility());
        waitFor(() -> find(home, "张三") != null);
    }

    @Test
    public void changeThePayPasswordFromTheSettings() {
        signIn("13800000001");
        WealthHomeActivity home = open(WealthHomeActivity.class);
        click(home, R.id.setting_view);
        WealthSettingActivity settings = openNext(home);
        // The button text shows that a pay password already exists, so the flow goes through
        // confirming the old one.
        assertEquals("修改密码", text(settings, R.id.set_psw_tv));
        assertEquals("W10001", text(settings, R.id.invite_code));
        click(settings, R.id.set_psw_view);
        ConfirmOldPayPswActivity old = openNext(settings);
        // The old password must match before the new-password screen opens; the new one is typed
        // twice and both entries must agree.
        type(old, R.id.code_edit_first_view, "666666");
        click(old, R.id.next_handle_view);
        SetPswActivity set = openNext(old);
        type(set, R.id.code_edit_first_view, "135790");
        type(set, R.id.code_edit_second_view, "135790");
        click(set, R.id.next_handle_view);
        // Both the set screen and the old-password screen close when the change succeeds.
        waitFor(() -> set.isFinishing() && old.isFinishing());
        assertEquals("135790", server.user("13800000001").getString("pay_password"));
    }

    @Test
    public void setTheWealthInviteCode() {
        signIn("13800000001");
        WealthSettingActivity settings = open(WealthSettingActivity.class);
        click(settings, R.id.set_invite_code);
        SetWealthInviteCodeActivity code = openNext(settings);
        // The screen pre-fills the user's current invite code.
        assertEquals("W10001", text(code, R.id.edit_view));
        type(code, R.id.edit_view, "ZS2024");
        click(code, R.id.commit_tv);
        waitFor(code::isFinishing);
        assertEquals("ZS2024", server.user("13800000001").getString("wealth_invite_code"));
        // Pausing and resuming makes the settings screen read the code again; without it the old
        // text would stay.
        resume(settings);
        assertEquals("ZS2024", text(settings, R.id.invite_code));
    }

    // ---- rules and mistakes ----

    @Test
    public void transferMistakesMoveNothing() {
        signIn("13800000001");
        JSONObject me = server.user("13800000001");
        // Opened directly with transferType 13, without going through a wallet first.
        WalletTransferWalletActivity transfer = open(WalletTransferWalletActivity.class, intent(WalletTransferWalletActivity.class, "transferType", 13));
        type(transfer, R.id.currency_edit_view, "10");
        // Commit stays disabled until a phone number resolves to a receiver, whatever the amount.
        assertFalse(transfer.findViewById(R.id.commit_tv).isEnabled());   // no receiver yet
        type(transfer, R.id.phone_edit_view, "13900000000");
        waitFor(() -> transfer.getString(R.string.receive_person_info_empty).equals(lastToast()));
        type(transfer, R.id.phone_edit_view, "13800000003");
        waitFor(() -> text(transfer, R.id.receiver_name_view).equals("王五"));
        // The over-balance check runs locally on click, so its toast is read at once without a
        // wait.
        type(transfer, R.id.currency_edit_view, "99999");
        click(transfer, R.id.commit_tv);
        assertEquals("抱歉！转出积分数不能大于当前已拥有积分数", lastToast());
        type(transfer, R.id.currency_edit_view, "10");
        commitWhenBalanceCame(transfer);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditPayPswDialogStyleActivity pay = openNext(transfer);
        // A wrong password closes the pay screen with a toast, and the delta stays at 0.00 because
        // the two equal two-place strings subtract to 0.00, not 0.
        typePassword(pay, "111111");
        waitFor(pay::isFinishing);
        assertEquals("支付密码错误", lastToast());
        assertEquals("0.00", change(me, "dynamic_wealth"));
    }

    @Test
    public void giveNeedsAnAmountAndAMember() throws Exception {
        signIn("13800000001");
        WealthGiveCurrencyActivity give = open(WealthGiveCurrencyActivity.class);
        // The amount is checked before the member, so an empty form gets the amount toast first.
        click(give, R.id.next_tv);
        assertEquals("请先输入拨积分数量", lastToast());
        type(give, R.id.edit_view, "10");
        click(give, R.id.next_tv);
        assertEquals("抱歉！请先选择要拨积分的会员！", lastToast());
        // a pull to refresh brings fresh rows and drops the member chosen among the old ones
        waitFor(() -> find(give, "王五") != null);
        clickText(give, "王五");
        // The choice is only known to have landed once the row's check view is selected.
        waitFor(() -> memberChecked(give, "王五"));
        pull(give);
        // Refreshing replaces the rows, so the earlier selection is gone and the next click is
        // refused as if nothing was chosen.
        waitFor(() -> !memberChecked(give, "王五"));
        click(give, R.id.next_tv);
        assertEquals("抱歉！请先选择要拨积分的会员！", lastToast());
        // Refused clicks start no pay screen.
        assertEquals(null, nextStarted(give));
    }

    private static boolean memberChecked(Activity give, String name) {
        // Climbs two parents from the name text to its row and reads the row's check view; this
        // relies on the name sitting exactly two levels below the row.
        return ((View) find(give, name).getParent().getParent()).findViewById(R.id.check_view).isSelected();
    }

    @Test
    public void membershipNeedsAFullPhoneAndTheInvitersCode() {
        signIn("13800000002");
        OpenWealthVipActivity open = open(OpenWealthVipActivity.class);
        // Ten digits, one short of a full phone number, so the format check refuses it before any
        // request.
        type(open, R.id.phone_view, "1380000000");
        type(open, R.id.code_view, "W10001");
        click(open, R.id.next_handle_view);
        assertEquals(open.getString(R.string.mobile_phone_format_error), lastToast());
        type(open, R.id.phone_view, "13800000001");
        // The phone is right, but the code belongs to another user, so the server answers with an
        // error toast and nothing changes.
        type(open, R.id.code_view, "W10003");
        click(open, R.id.next_handle_view);
        waitFor(() -> "邀请码错误".equals(lastToast()));
        // Still 0, and the screen stays open so the user can correct the input.
        assertEquals(0, server.user("13800000002").getIntValue("is_wealth_member"));
        assertFalse(open.isFinishing());
    }

    @Test
    public void anInviteCodeInUseIsRefused() {
        signIn("13800000001");
        SetWealthInviteCodeActivity code = open(SetWealthInviteCodeActivity.class);
        // An emptied field is refused locally before any request.
        type(code, R.id.edit_view, "");
        click(code, R.id.commit_tv);
        assertEquals(code.getString(R.string.invite_code_can_not_be_empty), lastToast());
        // This code is already taken by another user, so the server refuses it and the user's own
        // code stays as it was.
        type(code, R.id.edit_view, "W10003");
        click(code, R.id.commit_tv);
        waitFor(() -> "该邀请码已被使用".equals(lastToast()));
        assertEquals("W10001", server.user("13800000001").getString("wealth_invite_code"));
    }

    /** Each transfer button asks the server first; conversion to online is refused while the server has it off. */
    @Test
    public void aTransferButtonFollowsItsRight() {
        signIn("13800000001");
        JSONObject me = server.user("13800000001");
        // walletType 4 shows the wallet whose button converts into the online wallet; the wait
        // holds until that button becomes visible.
        WealthWalletHomeActivity wallet = open(WealthWalletHomeActivity.class, intent(WealthWalletHomeActivity.class, "walletType", 4));
        waitFor(() -> wallet.findViewById(R.id.change_to_online_btn).getVisibility() == View.VISIBLE);
        // The flag is turned back on in finally, so a failed assertion cannot leave conversion
        // disabled for the tests that follow.
        try {
            setConfig("conversion_to_online", 0);
            // The button asks the server before it opens anything, so with the flag at 0 it only
            // toasts and starts nothing.
            click(wallet, R.id.change_to_online_btn);
            waitFor(() -> "转换钱包暂不能转入在线钱包".equals(lastToast()));
            assertEquals(null, nextStarted(wallet));
        } finally {
            setConfig("conversion_to_online", 1);
        }
        click(wallet, R.id.change_to_online_btn);
        WalletTransferWalletActivity transfer = openNext(wallet);
        type(transfer, R.id.currency_edit_view, "30");
        commitWhenBalanceCame(transfer);
        waitFor(transfer::isFinishing);
        // The conversion moves 30.00 one for one: the conversion wallet drops by 30.00 and the
        // online wallet rises by the same 30.00.
        assertEquals("-30.00", change(me, "conversion_wealth"));
        assertEquals("30.00", change(me, "online_wealth"));
    }

    // ---- helpers ----

    /** The jobs change the seeded users, records and logs; the returned task puts them back as they were. */
    static Runnable saveUsersAndRecords() {
        // Users are copied by uid; the record and log lists are saved only as sizes, so the
        // restore truncates back to those sizes and expects the tests only to append.
        State st = server.state();
        Map<String, JSONObject> users = new HashMap<>();
        synchronized (st) {
            for (JSONObject u : st.users.values()) {
                users.put(u.getString("uid"), (JSONObject) u.clone());
            }
            int records = st.wealthRecords.size();
            int logs = st.pointLogs.size();
            // The task is built under the lock but runs later, taking the lock again itself.
            return () -> {
                synchronized (st) {
                    for (Map.Entry<String, JSONObject> e : users.entrySet()) {
                        // Each user object is cleared and refilled in place rather than replaced
                        // in the map, so anything still holding that user's object sees the
                        // restored fields.
                        st.users.get(e.getKey()).clear();
                        st.users.get(e.getKey()).putAll(e.getValue());
                    }
                    st.wealthRecords.subList(records, st.wealthRecords.size()).clear();
                    st.pointLogs.subList(logs, st.pointLogs.size()).clear();
                }
            };
        }
    }

    /** Keeps these maps of the server (draws, demands...) as they are; the returned task puts them back. */
    @SafeVarargs
    static Runnable saveMaps(Map<Integer, JSONObject>... maps) {
        // Each map is copied value by value, every value through a JSON round trip; OrderedField
        // and LinkedHashMap keep field and key order.
        List<Map<Integer, JSONObject>> copies = new ArrayList<>();
        synchronized (server.state()) {
            for (Map<Integer, JSONObject> m : maps) {
                Map<Integer, JSONObject> copy = new LinkedHashMap<>();
                m.forEach((k, v) -> copy.put(k, JSON.parseObject(v.toJSONString(), Feature.OrderedField)));
                copies.add(copy);
            }
        }
        return () -> {
            synchronized (server.state()) {
                // The copies are matched to the maps by position, so the maps are put back in the
                // order they were passed.
                for (int i = 0; i < maps.length; i++) {
                    maps[i].clear();
                    maps[i].putAll(copies.get(i));
                }
            }
        };
    }

    /** Commits the transfer once its balance has come (before, the screen refuses any amount with a toast). */
    private static void commitWhenBalanceCame(Activity transfer) {
        // Each try clears the toasts first, so lastToast is null exactly when this click drew no
        // refusal; any toast means the balance has not come and the click is tried again.
        waitFor(() -> {
            ShadowToast.reset();
            click(transfer, R.id.commit_tv);
            return lastToast() == null;
        });
    }

    private static void setConfig(String key, int value) {
        // The server reads config while it handles requests, so the write takes the same lock.
        synchronized (server.state()) {
            server.state().config.put(key, value);
        }
    }

    /**
     * Counts every member below uid, depth first. For example, if 10002 and 10003 are members
     * under 10001 and 10004 is a member under 10003, the count for 10001 is 1+0 plus 1+1, which is
     * 3; non-members and their subtrees are left out.
     */
    private static int teamSize(String uid) {
        int n = 0;
        for (JSONObject u : server.state().users.values()) {
            if (uid.equals(u.getString("wealth_parent")) && u.getIntValue("is_wealth_member") == 2) {
                n += 1 + teamSize(u.getString("uid"));
            }
        }
        return n;
    }

    /** How much a wallet of the user (as read before) has changed on the server since. */
    static String change(JSONObject before, String key) {
        // Reads the user's current values again by the snapshot's phone; for example, "500.00"
        // before and "400.00" now give "-100.00". toPlainString keeps exponent notation out of the
        // result.
        BigDecimal now = new BigDecimal(server.user(before.getString("phone")).getString(key));
        return now.subtract(new BigDecimal(before.getString(key))).toPlainString();
    }

    private static Intent intent(Class<?> screen, String key, int value) {
        // Builds an explicit intent carrying one int extra, for opening a screen directly in a
        // given mode.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    static void resume(Activity a) {
        // Pause then resume runs the activity's onResume reload; idle then lets the queued work
        // finish before the caller reads views.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle();
    }

    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        // Measures and lays the whole window out at an exact 720 by 1280. Without a pass the views
        // have no size, and a RecyclerView binds no rows for find to see.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    static String text(Activity a, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown TextView whose text is the given one, after a layout; null when none. */
    static TextView find(Activity a, String text) {
        // Lays the window out first so freshly bound rows are found.
        layout(a);
        return find(a.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // Matches the exact full text, and only when isShown is true, which also needs every
        // ancestor visible; the first match in depth-first child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the row or button that holds the given text. */
    static void clickText(Activity a, String text) {
        View v = find(a, text);
        // The text itself is the failure message when nothing shows it.
        assertNotNull(text, v);
        // The text view is often not the clickable part, so the walk climbs to the nearest
        // clickable ancestor, such as the row that holds it.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Types the digits into the pay-password dialog's grid. */
    static void typePassword(Activity pay, String psw) {
        ViewGroup grid = pay.findViewById(R.id.pswView);
        ((TextView) grid.getChildAt(0)).setText(psw);
        idle();
    }
}
