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
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The integral jobs: the points page and its logs, the draws, ticket buying and the two dialog screens. */
public class IntegralJobsTest extends AppTestSupport {

    private static final String VIP = "13800000001";
    private static final String MEMBER = "13800000003";

    /** Event codes posted on the app's EventBus. */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(Message m) {
            codes.add(m.what);
        }
    }

    private static void layout(View v) {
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
            if (type.isInstance(f) && (drawType == null
                    || drawType == f.getArguments().getSerializable(IntegralDrawListFragment.KEY_VIEW_TYPE))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int yf() {
        return server.user(VIP).getIntValue("yfintergral");
    }

    private static BigDecimal wallet(String phone, String field) {
        return new BigDecimal(server.user(phone).getString(field));
    }

    /** Adds a running draw to the server and gives its id. */
    private static int addDraw(String name, int single, int total) {
        synchronized (server.state()) {
            int id = 900 + server.state().draws.size();
            server.state().draws.put(id, obj("issue_id", id, "issue_sn", "2099" + id, "goods_name", name,
                    "original_img", "files/goods1.png", "goods_image", new JSONArray(), "single_yfintergral", single,
                    "total_yfintergral", total, "expired_time", "2030-12-31 23:59:59", "status", 1, "win_ticket", "",
                    "win_time", "", "buyall_time", "", "tickets", new JSONArray(), "purchases", new JSONArray()));
            return id;
        }
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private IntegralDrawDetailActivity openDraw(int id) {
        return open(IntegralDrawDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralDrawDetailActivity.class).putExtra(IntegralDrawDetailActivity.KEY_ID, id));
    }

    /** Taps join on a draw detail and waits for the join dialog. */
    private static JoinDrawDialog joinDialog(IntegralDrawDetailActivity detail) {
        waitFor(() -> detail.findViewById(R.id.join_view).getVisibility() == View.VISIBLE);
        click(detail, R.id.join_view);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JoinDrawDialog && ShadowDialog.getLatestDialog().isShowing());
        return (JoinDrawDialog) ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog d, int id) {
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
        EventBus.getDefault().register(e);
        return e;
    }

    // ---- the jobs ----

    @Test
    public void integralPageShowsTheCountAndBothLogs() {
        signIn(VIP);
        new BuyIssueTicketModel().post(1, 1).blockingFirst();
        int count = yf();
        // as home's first icon opens it
        IntegralActivity page = open(IntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IntegralActivity.class).putExtra("storeType", StoreType.CHAOYING));
        waitFor(() -> text(page, R.id.num_view).equals(String.valueOf(count)));
        assertEquals("当前星河积分", text(page, R.id.num_hint_view));
        View income = page(page, IntegralIncomeFragment.class, null);
        waitFor(() -> rows(income, R.id.name_view).contains("新用户赠送"));
        View spend = page(page, IntegralExpendFragment.class, null);
        waitFor(() -> rows(spend, R.id.store_name_view).size() > 0);
        assertEquals("便携蓝牙音箱", rows(spend, R.id.store_name_view).get(0));
        assertEquals("10", rows(spend, R.id.num_view).get(0));
    }

    @Test
    public void drawListShowsRunningEndedAndMyDrawsAndOpensOne() {
        signIn(VIP);
        new BuyIssueTicketModel().post(1, 1).blockingFirst();
        IntegralDrawListActivity list = open(IntegralDrawListActivity.class);
        View ing = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.ING);
        View end = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.END);
        View mine = page(list, IntegralDrawListFragment.class, IntegralDrawViewType.MY);
        waitFor(() -> rows(ing, R.id.name_view).contains("智能手环") && rows(end, R.id.name_view).contains("不锈钢保温杯")
                && rows(mine, R.id.name_view).contains("便携蓝牙音箱"));
        assertFalse(rows(ing, R.id.name_view).contains("不锈钢保温杯"));
        assertFalse(rows(end, R.id.name_view).contains("智能手环"));
        assertFalse(rows(mine, R.id.name_view).contains("智能手环"));
        assertEquals("10000002", text(row(end, "不锈钢保温杯"), R.id.win_number_view));
        row(ing, "智能手环").performClick();
        assertEquals(2, nextStarted(list).getIntExtra(IntegralDrawDetailActivity.KEY_ID, -1));
    }

    @Test
    public void joiningADrawBuysTicketsAndListsTheBuyer() {
        signIn(VIP);
        int id = addDraw("蓝牙耳机", 20, 200);
        int before = yf();
        IntegralDrawDetailActivity detail = openDraw(id);
        waitFor(() -> "蓝牙耳机".equals(text(detail, R.id.name_view)));
        assertEquals("0%", text(detail, R.id.progress_number_view));
        JoinDrawDialog dialog = joinDialog(detail);
        assertEquals(String.valueOf(before), text(dialog.findViewById(R.id.dialog_root), R.id.integral_balance_view));
        tap(dialog, R.id.add_view);
        tap(dialog, R.id.add_view);
        assertEquals("2", text(dialog.findViewById(R.id.dialog_root), R.id.buy_num_view));
        assertEquals("40", text(dialog.findViewById(R.id.dialog_root), R.id.total_price_view));
        tap(dialog, R.id.join_view);
        waitFor(() -> text(detail, R.id.progress_number_view).equals("20%"));
        assertEquals(before - 40, yf());
        assertEquals("总需200积分，还差160积分", text(detail, R.id.progress_hint_view));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.lottery_number_view)).getChildCount());
        waitFor(() -> rows(detail.getWindow().getDecorView(), R.id.name_view).contains("张三"));
        assertEquals("2", text(row(detail.getWindow().getDecorView(), "张三"), R.id.buy_num_view));
        synchronized (server.state()) {
            assertEquals(2, server.state().draws.get(id).getJSONArray("tickets").size());
        }
    }

    @Test
    public void buyNumberScreenReturnsTheTypedNumber() {
        EditBuyNumDialogStyleActivity a = open(EditBuyNumDialogStyleActivity.class);
        type(a, R.id.edit_view, "3");
        click(a, R.id.commit_tv);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(3, shadowOf(a).getResultIntent().getIntExtra("buy_num", 0));
    }

    @Test
    public void payPasswordGivesPointsToATeamMember() {
        signIn(VIP);
        Events events = listen();
        BigDecimal mine = wallet(VIP, "online_wealth");
        BigDecimal theirs = wallet(MEMBER, "online_wealth");
        Intent give = new Intent().putExtra("transferType", 102).putExtra("receiveName", "王五")
                .putExtra("receiveId", 10003).putExtra("currencyNum", 5);
        EditPayPswDialogStyleActivity a = payDialog(give);
        assertEquals("拨积分给“王五”", text(a, R.id.type_tv));
        assertEquals("5", text(a, R.id.currency_tv));
        typePassword(a, "666666");
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(events);
        assertTrue(events.codes.contains(16));
        assertEquals(mine.subtract(BigDecimal.valueOf(5)), wallet(VIP, "online_wealth"));
        assertEquals(theirs.add(BigDecimal.valueOf(5)), wallet(MEMBER, "online_wealth"));
    }
}
