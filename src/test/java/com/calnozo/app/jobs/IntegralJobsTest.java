/*
 * Exercises the points page and its logs, the draw lists and draw detail, the join dialog, and the
 * buy-number and pay-password dialog screens against the stub server. Before each test, helpers
 * from WealthJobsTest save the users and records and the draws, demands and matches maps,
 * returning Runnables that put them back after the test. Further helpers lay a view's window out
 * at 720×1280, read texts from the visible rows of a RecyclerView, find a fragment's view by class
 * and draw type, and add running draws to the server. The pay-password tests register an Events
 * subscriber on the default EventBus to collect posted message codes, and unregister it before
 * asserting.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.BuyIssueTicketModel;
import com.calnozo.app.model.WalletTransferOrderModel;
import com.calnozo.app.model.entity.IntegralDrawViewType;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.entity.WalletTransferOrderMsgBean;
import com.calnozo.app.ui.EditBuyNumDialogStyleActivity;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.IntegralActivity;
import com.calnozo.app.ui.IntegralDrawDetailActivity;
import com.calnozo.app.ui.IntegralDrawListActivity;
import com.calnozo.app.ui.fragment.IntegralDrawListFragment;
import com.calnozo.app.ui.fragment.IntegralExpendFragment;
import com.calnozo.app.ui.fragment.IntegralIncomeFragment;
import com.calnozo.app.widget.JoinDrawDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The integral jobs: the points page and its logs, the draws, ticket buying and the two dialog screens. */
public class IntegralJobsTest extends AppTestSupport {

    /**
     * Phones of two seeded users. VIP spends, buys and sends. MEMBER is the receiver, passed as id
     * 10003 and checked through its wallet fields.
     */
    private static final String VIP = "13800000001";
    private static final String MEMBER = "13800000003";

    /**
     * Restore actions from the save helpers, run by putStateBack after each test.
     */
    private Runnable users;
    private Runnable kept;

    /** The jobs spend the seeded users' points and wallets, buy tickets of the seeded draws and add a market match. */
    @Before
    public void keepState() {
        users = WealthJobsTest.saveUsersAndRecords();
        kept = WealthJobsTest.saveMaps(server.state().draws, server.state().demands, server.state().matches);
    }

    @After
    public void putStateBack() {
        users.run();
        kept.run();
    }

    /** Event codes posted on the app's EventBus. */
    public static class Events {
        /**
         * Collects each posted Message's what in arrival order. The tests only check whether a
         * code is present.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(Message m) {
            codes.add(m.what);
        }
    }

    private static void layout(View v) {
        // Lays out the whole window that holds v at 720×1280, so the list creates child rows that
        // the helpers below can read.
        View decor = v.getRootView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The texts of textId in the laid-out rows of the list under root. */
    private static List<String> rows(View root, int textId) {
        layout(root);
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        // Only rows currently attached as children are read, so items outside the laid-out area
        // are not seen. Text views that are missing or not visible are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && t.getVisibility() == View.VISIBLE) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The first laid-out row of the list under root that shows this text. */
    private static View row(View root, String text) {
        // Returns null when no attached row shows the text. Callers wait for a non-null result
        // before using it.
        layout(root);
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the given
        // text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The view of the page (fragment) of this class, and of this draw type when given. */
    private static View page(FragmentActivity a, Class<?> type, IntegralDrawViewType drawType) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // With drawType null the fragment's arguments are never read. When given, the draw
            // type stored under KEY_VIEW_TYPE is compared with ==, which holds for enum constants.
            if (type.isInstance(f) && (drawType == null
                    || drawType == f.getArguments().getSerializable(IntegralDrawListFragment.KEY_VIEW_TYPE))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int yf() {
        // The VIP's point balance as held in the server's user record.
        return server.user(VIP).getIntValue("yfintergral");
    }

    private static BigDecimal wallet(String phone, String field) {
        // Parsed from the server's string into BigDecimal so that additions and subtractions
        // compare without floating-point error.
        return new BigDecimal(server.user(phone).getString(field));
    }

    /** Adds a running draw to the server and gives its id. */
    private static int addDraw(String name, int single, int total) {
        synchronized (server.state()) {
            // The new id is one past the larger of 900 and the highest existing id. With seeded
            // ids below 900 the first added draw gets 901 and the next 902. Collections.max throws
            // on an empty key set.
            int id = Math.max(900, Collections.max(server.state().draws.keySet())) + 1;
            // Status 1 with a far-off expiry makes the draw running, with no tickets sold. The
            // number of tickets is total divided by single.
            server.state().draws.put(id, obj("issue_id", id, "issue_sn", "2099" + id, "goods_name", name,
                    "original_img", "files/goods1.png", "goods_image", new JSONArray(), "single_yfintergral", single,
                    "total_yfintergral", total, "expired_time", "2030-12-31 23:59:59", "status", 1, "win_ticket", "",
                    "win_time", "", "buyall_time", "", "tickets", new JSONArray(), "purchases", new JSONArray()));
            return id;
        }
    }

    private static JSONObject obj(Object... kv) {
        // JSONObject(true) keeps insertion order. Arguments are taken as key, value pairs, so an
        // odd count throws ArrayIndexOutOfBoundsException.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private IntegralDrawDetailActivity openDraw(int id) {
        // The detail screen reads the draw id from the KEY_ID extra.
        return open(IntegralDrawDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralDrawDetailActivity.class).putExtra(IntegralDrawDetailActivity.KEY_ID, id));
    }

    /** Taps join on a draw detail and waits for the join dialog. */
    private static JoinDrawDialog joinDialog(IntegralDrawDetailActivity detail) {
        // The join button appears only after the detail has loaded, so the click waits for that
        // first.
        waitFor(() -> detail.findViewById(R.id.join_view).getVisibility() == View.VISIBLE);
        click(detail, R.id.join_view);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JoinDrawDialog && ShadowDialog.getLatestDialog().isShowing());
        return (JoinDrawDialog) ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog d, int id) {
        // Fails if the view has no click listener, then runs the pending work the click posted.
        assertTrue(d.findViewById(id).performClick());
        idle();
    }

    private static void typePassword(Activity a, String psw) {
        ((EditText) ((ViewGroup) a.findViewById(R.id.pswView)).getChildAt(0)).setText(psw);
    }

    private EditPayPswDialogStyleActivity payDialog(Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditPayPswDialogStyleActivity.class);
        return open(EditPayPswDialogStyleActivity.class, i.putExtras(extras));
    }

    private static Events listen() {
        Events e = new Events();
        // The caller has to unregister the returned subscriber, or it keeps collecting codes from
        // later tests.
        EventBus.getDefault().register(e);
        return e;
    }

    // ---- the jobs ----

    @Test
    public void integralPageShowsTheCountAndBothLogs() {
        signIn(VIP);
        // Buys one ticket of draw 1 through the model and blocks on it, so the spend log has an
        // entry before the page opens.
        new BuyIssueTicketModel().post(1, 1).blockingFirst();
        // The balance is read after the purchase, matching what the page should show.
        int count = yf();
        // as home's first icon opens it
        IntegralActivity page = open(IntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralActivity.class).putExtra("storeType", StoreType.CHAOYING));
        waitFor(() -> text(page, R.id.num_view).equals(String.valueOf(count)));
        assertEquals("当前星河积分", text(page, R.id.num_hint_view));
        View income = page(page, IntegralIncomeFragment.class, null);
        // The income log starts with the seeded new-user grant.
        waitFor(() -> rows(income, R.id.name_view).contains("新用户赠送"));
        View spend = page(page, IntegralExpendFragment.class, null);
        waitFor(() -> rows(spend, R.id.store_name_view).size() > 0);
        // The spend log's first row is the ticket just bought, at 10 points.
        assertEquals("便携蓝牙音箱", rows(spend, R.id.store_name_view).get(0));
        assertEquals("10", rows(spend, R.id.num_view).get(0));
    }

    @Test
    public void drawListShowsRunningEndedAndMyDraws() {
        signIn(VIP);
        // The ticket bought in draw 1 is what puts that draw in the "my draws" tab.
        new BuyIssueTicketModel().post(1, 1).blockingFirst();
        IntegralDrawListActivity list = open(IntegralDrawListActivity.class);
        View ing = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.ING);
        View end = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.END);
        View mine = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.MY);
        waitFor(() -> rows(ing, R.id.name_view).contains("智能手环") && rows(end, R.id.name_view).contains("不锈钢保温杯")
                && rows(mine, R.id.name_view).contains("便携蓝牙音箱"));
        // Each tab holds only its own kind: a running draw is not among the ended ones, and the
        // reverse.
        assertFalse(rows(ing, R.id.name_view).contains("不锈钢保温杯"));
        assertFalse(rows(end, R.id.name_view).contains("智能手环"));
        assertFalse(rows(mine, R.id.name_view).contains("不锈钢保温杯"));
        // The ended draw's row shows its winning ticket number.
        assertEquals("10000002", text(row(end, "不锈钢保温杯"), R.id.win_number_view));
    }

    @Test
    public void aDrawWhoseTimeRunsOutEndsUnsoldAndGivesThePointsBack() {
        signIn(VIP);
        int id = addDraw("过期音箱", 10, 1000);
        int before = yf();
        // Two tickets at 10 points each cost 20.
        new BuyIssueTicketModel().post(id, 2).blockingFirst();
        assertEquals(before - 20, yf());
        synchronized (server.state()) {
            // Moving the expiry into the past makes the server treat the draw as ended without
            // selling out.
            server.state().draws.get(id).put("expired_time", "2024-01-01 00:00:00");
        }
        IntegralDrawListActivity list = open(IntegralDrawListActivity.class);
        View end = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.END);
        waitFor(() -> row(end, "过期音箱") != null);
        ImageView icon = row(end, "过期音箱").findViewById(R.id.state_icon_view);
        assertEquals(R.drawable.icon_draw_open_failure, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row(end, "过期音箱").performClick();
        IntegralDrawDetailActivity detail = openNext(list);
        waitFor(() -> "过期音箱".equals(text(detail, R.id.name_view)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.open_fail_view).getVisibility());
        // The total in the reason text is the draw's total_yfintergral of 1000.
        assertEquals("抽奖时间到期总积分未到达1000分，积分已退回", text(detail, R.id.open_fail_reason_view));
        assertEquals(View.GONE, detail.findViewById(R.id.join_view).getVisibility());

        IntegralActivity page = open(IntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralActivity.class).putExtra("storeType", StoreType.CHAOYING));
        // The refund brings the balance back to what it was before the purchase.
        waitFor(() -> text(page, R.id.num_view).equals(String.valueOf(before)));
        View income = page(page, IntegralIncomeFragment.class, null);
        waitFor(() -> rows(income, R.id.name_view).contains("积分夺宝退回"));
    }

    @Test
    public void joiningADrawBuysTicketsAndListsTheBuyer() {
        signIn(VIP);
        int before = yf();
        int sold;
        synchronized (server.state()) {
            // Ticket count read under the lock before the app runs, so the expected percentages
            // can be derived from it.
            sold = server.state().draws.get(2).getJSONArray("tickets").size();
        }
        IntegralDrawListActivity list = open(IntegralDrawListActivity.class);
        View ing = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.ING);
        waitFor(() -> row(ing, "智能手环") != null);
        row(ing, "智能手环").performClick();
        IntegralDrawDetailActivity detail = openNext(list);
        RecyclerView members = detail.findViewById(R.id.mRecyclerView);   // its first answer, before the reload below
        waitFor(() -> "智能手环".equals(text(detail, R.id.name_view))
                && ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData().size() > 0);
        // Draw 2 totals 200 points at 20 a ticket, so it has 10 tickets and each sold ticket is
        // 10%. For example, 3 sold shows 30%.
        assertEquals(sold * 10 + "%", text(detail, R.id.progress_number_view));
        JoinDrawDialog dialog = joinDialog(detail);
        assertEquals(String.valueOf(before), text(dialog.findViewById(R.id.dialog_root), R.id.integral_balance_view));
        tap(dialog, R.id.add_view);
        tap(dialog, R.id.add_view);
        assertEquals("2", text(dialog.findViewById(R.id.dialog_root), R.id.buy_num_view));
        // Two tickets at 20 points each cost 40.
        assertEquals("40", text(dialog.findViewById(R.id.dialog_root), R.id.total_price_view));
        tap(dialog, R.id.join_view);
        waitFor(() -> text(detail, R.id.progress_number_view).equals((sold + 2) * 10 + "%"));
        assertEquals(before - 40, yf());
        // The shortfall is 200 − (sold + 2) × 20, which equals 160 − sold × 20. With 3 sold that
        // gives 100.
        assertEquals("总需200积分，还差" + (160 - sold * 20) + "积分", text(detail, R.id.progress_hint_view));
        // One lottery number is shown for each ticket bought.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.lottery_number_view)).getChildCount());
        waitFor(() -> rows(detail.getWindow().getDecorView(), R.id.name_view).contains("张三"));
        assertEquals("2", text(row(detail.getWindow().getDecorView(), "张三"), R.id.buy_num_view));
        synchronized (server.state()) {
            assertEquals(sold + 2, server.state().draws.get(2).getJSONArray("tickets").size());
        }
    }

    @Test
    public void buyNumberScreenReturnsTheTypedNumber() {
        EditBuyNumDialogStyleActivity a = open(EditBuyNumDialogStyleActivity.class);
        type(a, R.id.edit_view, "3");
        click(a, R.id.commit_tv);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The typed number comes back as the int extra buy_num, with RESULT_OK.
        assertEquals(3, shadowOf(a).getResultIntent().getIntExtra("buy_num", 0));
    }

    @Test
    public void payPasswordGivesPointsToATeamMember() {
        signIn(VIP);
        Events events = listen();
        BigDecimal mine = wallet(VIP, "online_wealth");
        BigDecimal theirs = wallet(MEMBER, "online_wealth");
        // Type 102 gives points to a team member: 5 points to receiver id 10003.
        Intent give = new Intent().putExtra("transferType", 102).putExtra("receiveName", "王五")
                .putExtra("receiveId", 10003).putExtra("currencyNum", 5);
        EditPayPswDialogStyleActivity a = payDialog(give);
        assertEquals("拨积分给“王五”", text(a, R.id.type_tv));
        assertEquals("5", text(a, R.id.currency_tv));
        // 666666 is the pay password that the server accepts for this user.
        typePassword(a, "666666");
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(events);
        // Code 16 is posted after a successful gift.
        assertTrue(events.codes.contains(16));
        assertEquals(mine.subtract(BigDecimal.valueOf(5)), wallet(VIP, "online_wealth"));
        assertEquals(theirs.add(BigDecimal.valueOf(5)), wallet(MEMBER, "online_wealth"));
    }

    // ---- rules and mistakes ----

    @Test
    public void anotherStoreTypeShowsItsOwnPoints() {
        signIn(VIP);
        // as ConfirmOrderActivity opens it for shopping coupons
        IntegralActivity page = open(IntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralActivity.class).putExtra("storeType", StoreType.COUPON));
        // With the COUPON store type the page shows the user's coupon balance instead of the draw
        // points.
        String coupons = server.user(VIP).getString("coupon");
        waitFor(() -> text(page, R.id.num_view).equals(coupons));
        assertEquals("当前购物券", text(page, R.id.num_hint_view));
        View income = page(page, IntegralIncomeFragment.class, null);
        waitFor(() -> rows(income, R.id.type_view).size() > 0);
        assertEquals("购物券", rows(income, R.id.type_view).get(0));
    }

    @Test
    public void drawListLoadsTheNextPageAtTheEnd() {
        signIn(VIP);
        List<Integer> added = new ArrayList<>();
        // Adds 25 draws marked status 3, more than the 20 rows of one page.
        for (int i = 0; i < 25; i++) {
            added.add(addDraw("旧奖品" + i, 10, 100));
            synchronized (server.state()) {
                server.state().draws.get(added.get(i)).put("status", 3);
            }
        }
        try {
            int ended;
            synchronized (server.state()) {
                // The ended tab lists every draw with status 3 or above, seeded ones included, so
                // the expected total is counted the same way.
                ended = (int) server.state().draws.values().stream().filter(d -> d.getIntValue("status") >= 3).count();
            }
            IntegralDrawListActivity list = open(IntegralDrawListActivity.class);
            View end = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.END);
            RecyclerView grid = end.findViewById(R.id.mRecyclerView);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
            // The first answer fills exactly one page of 20.
            waitFor(() -> adapter.getData().size() == 20);
            // Each poll scrolls to the last item so that the list asks for the next page, until
            // every ended draw has loaded.
            waitFor(() -> {
                grid.scrollToPosition(adapter.getItemCount() - 1);
                layout(end);
                return adapter.getData().size() == ended;
            });
        } finally {
            // Removes the added draws even when an assertion fails, so they never stay in the
            // shared map.
            synchronized (server.state()) {
                server.state().draws.keySet().removeAll(added);
            }
        }
    }

    @Test
    public void buyingTheLastTicketsDrawsAWinner() {
        signIn(VIP);
        // Price 20 and total 40, so only two tickets exist.
        int id = addDraw("电动牙刷", 20, 40);
        IntegralDrawDetailActivity detail = openDraw(id);
        JoinDrawDialog dialog = joinDialog(detail);
        ((EditText) dialog.findViewById(R.id.join_num_view)).setText("5");
        assertEquals("2", text(dialog.findViewById(R.id.dialog_root), R.id.buy_num_view));
        assertFalse(dialog.findViewById(R.id.add_view).isEnabled());
        tap(dialog, R.id.join_view);
        // Buying the last tickets closes the draw at once: the opened view shows and the join
        // button is hidden.
        waitFor(() -> detail.findViewById(R.id.opened_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.join_view).getVisibility());
        assertEquals("张三", text(detail, R.id.winner_name_view));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.win_icon_View).getVisibility());
        // The server marks the draw ended (status 3) with the buyer 10001 as winner. The screen
        // shows the same winning ticket.
        synchronized (server.state()) {
            JSONObject draw = server.state().draws.get(id);
            assertEquals(3, draw.getIntValue("status"));
            assertEquals("10001", draw.getString("winner"));
            assertEquals(draw.getString("win_ticket"), text(detail, R.id.win_number_view));
        }
    }

    @Test
    public void joinMistakesBuyNothing() {
        signIn(VIP);
        int before = yf();
        // One ticket costs 100000 points, more than the VIP holds, so buying one must fail for
        // lack of points.
        IntegralDrawDetailActivity detail = openDraw(addDraw("扫地机器人", 100000, 1000000));
        JoinDrawDialog dialog = joinDialog(detail);
        // With zero tickets chosen, the join is refused before any request is sent.
        tap(dialog, R.id.join_view);
        assertEquals("购买张数不能为0", lastToast());
        dialog = joinDialog(detail);
        tap(dialog, R.id.add_view);
        tap(dialog, R.id.join_view);
        waitFor(() -> "YF积分不足".equals(lastToast()));
        // Neither mistake changed the balance.
        assertEquals(before, yf());
    }

    @Test
    public void buyNumberMistakesKeepTheScreenOpen() {
        EditBuyNumDialogStyleActivity a = open(EditBuyNumDialogStyleActivity.class);
        // Each row pairs an input with its expected toast: blank, zero, and a number beyond the
        // int range, which tops out at 2147483647.
        String[][] cases = {{" ", "购买数量不能为空！"}, {"0", "购买数量不能为0！"}, {"9999999999", "输入积分数有误，请重新输入！"}};
        for (String[] c : cases) {
            type(a, R.id.edit_view, c[0]);
            click(a, R.id.commit_tv);
            assertEquals(c[1], lastToast());
            assertFalse(a.isFinishing());
        }
        click(a, R.id.cancel_tv);
        assertTrue(a.isFinishing());
        // Cancelling closes the screen with RESULT_CANCELED and no number.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void payPasswordFinishesTransfersToAnotherUser() {
        signIn(VIP);
        // Each row holds the transfer type, the VIP wallet field debited and the MEMBER field
        // credited. For type 9 the credited field differs from the debited one.
        String[][] wallets = {{"9", "real_wealth", "conversion_wealth"}, {"13", "dynamic_wealth", "dynamic_wealth"}};
        for (String[] w : wallets) {
            int type = Integer.parseInt(w[0]);
            // Creates the transfer order of 3 to MEMBER through the model first. The screen then
            // confirms it with the password.
            WalletTransferOrderMsgBean order = new WalletTransferOrderModel().post(type, 3, MEMBER).blockingFirst();
            BigDecimal mine = wallet(VIP, w[1]);
            BigDecimal theirs = wallet(MEMBER, w[2]);
            Events events = listen();
            EditPayPswDialogStyleActivity a = payDialog(new Intent().putExtra("transferType", type)
                    .putExtra("orderMsgBean", order).putExtra("receiveName", "王五"));
            assertEquals("即将转给“王五”", text(a, R.id.type_tv));
            typePassword(a, "666666");
            waitFor(a::isFinishing);
            EventBus.getDefault().unregister(events);
            // Code 18 is posted after a confirmed transfer.
            assertTrue(events.codes.contains(18));
            assertEquals(mine.subtract(BigDecimal.valueOf(3)), wallet(VIP, w[1]));
            // MEMBER is credited the order's own order_amount, which is not assumed to equal the 3
            // debited.
            assertEquals(theirs.add(new BigDecimal(order.getOrder_amount())), wallet(MEMBER, w[2]));
        }
    }

    @Test
    public void payPasswordConfirmsAMarketMatch() {
        signIn(VIP);
        synchronized (server.state()) {
            // Seeds a sell demand by 10001 and a buy demand by 10003, each for 7, and a match of 7
            // between them at status 1.
            server.state().demands.put(9101, obj("demand_id", 9101, "uid", "10001", "type", 1, "total_currency", 7,
                    "matched_currency", 7, "finished_currency", 0, "status", 1));
            server.state().demands.put(9102, obj("demand_id", 9102, "uid", "10003", "type", 2, "total_currency", 7,
                    "matched_currency", 7, "finished_currency", 0, "status", 1));
            server.state().matches.put(9103, obj("match_id", 9103, "sale_demand_id", 9101, "buy_demand_id", 9102,
                    "seller", "10001", "buyer", "10003", "currency_num", 7, "currency_cost", "1.20", "status", 1,
                    "voucher_img", "oss/voucher.png", "finish_time", ""));
        }
        BigDecimal theirs = wallet(MEMBER, "real_wealth");
        Events events = listen();
        // Type 101 confirms the match, taking the demand and match ids and the amount 7.
        EditPayPswDialogStyleActivity a = payDialog(new Intent().putExtra("transferType", 101)
                .putExtra("demand_id", 9101).putExtra("match_id", 9103).putExtra("currencyNum", 7));
        assertEquals("转出积分", text(a, R.id.type_tv));
        assertEquals("7", text(a, R.id.currency_tv));
        typePassword(a, "666666");
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(events);
        // Code 20 is posted once the match is confirmed.
        assertTrue(events.codes.contains(20));
        assertEquals(theirs.add(BigDecimal.valueOf(7)), wallet(MEMBER, "real_wealth"));
        synchronized (server.state()) {
            // The confirmed match moves from status 1 to status 2.
            assertEquals(2, server.state().matches.get(9103).getIntValue("status"));
        }
    }

    @Test
    public void payPasswordMistakesCloseWithoutTheAction() {
        signIn(VIP);
        BigDecimal mine = wallet(VIP, "online_wealth");
        Intent give = new Intent().putExtra("transferType", 102).putExtra("receiveName", "王五")
                .putExtra("receiveId", 10003).putExtra("currencyNum", 5);
        Events events = listen();
        EditPayPswDialogStyleActivity a = payDialog(give);
        // Five digits are not enough to submit, so the screen stays open.
        typePassword(a, "12345");
        idle();
        assertFalse(a.isFinishing());
        // A wrong six-digit password submits and closes the screen, with an error toast. No gift
        // event is posted and the wallet is unchanged.
        typePassword(a, "123456");
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(events);
        assertEquals("支付密码错误", lastToast());
        assertFalse(events.codes.contains(16));
        assertEquals(mine, wallet(VIP, "online_wealth"));

        EditPayPswDialogStyleActivity b = payDialog(give);
        // Forgot-password starts the code screen with the VIP's phone and the "Pay" business type,
        // and closes this screen.
        click(b, R.id.forget_psw_tv);
        Intent next = nextStarted(b);
        assertEquals(GetPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(VIP, next.getStringExtra("phone"));
        assertEquals("Pay", next.getStringExtra("businessType"));
        assertTrue(b.isFinishing());
    }
}
