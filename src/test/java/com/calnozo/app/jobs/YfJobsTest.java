/*
 * Tests the YF and CY points screens against the stub server, using WealthJobsTest's view helpers
 * and its snapshot and restore around each test. yfPage signs in, taps the home icon and waits
 * until the list shows a given record title, so each test starts on a loaded page. Balances are
 * read straight from the server's user records before and after each action. The purchase test
 * creates an order through the app, then marks it paid on the server and hands a success response
 * to the WeChat result screen.
 */
package com.calnozo.app.jobs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.CyIntegralRecordModel;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.yfIntegral.BuyYfIntegralActivity;
import com.calnozo.app.ui.yfIntegral.YfIntegralActivity;
import com.calnozo.app.ui.yfIntegral.YfOutToCyActivity;
import com.calnozo.app.ui.yfIntegral.YfOutToPersonActivity;
import com.calnozo.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import shopstub.State;

import static com.calnozo.app.jobs.WealthJobsTest.clickText;
import static com.calnozo.app.jobs.WealthJobsTest.find;
import static com.calnozo.app.jobs.WealthJobsTest.saveUsersAndRecords;
import static com.calnozo.app.jobs.WealthJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The YF and CY points jobs (issue 15), started from the YF page, which opens from its home icon. */
public class YfJobsTest extends AppTestSupport {

    /**
     * Undo task for the seeded users, records and logs, taken before each test and run after it.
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

    /** The YF page as a user reaches it, from its icon on the home page, once it shows the given record. */
    private YfIntegralActivity yfPage(String phone, String record) {
        signIn(phone);
        HomeActivity home = open(HomeActivity.class);
        waitFor(() -> find(home, "星河积分") != null);
        clickText(home, "星河积分");
        YfIntegralActivity page = openNext(home);
        // Waiting for a record title proves the page's first list has loaded, not just that the
        // screen opened.
        waitFor(() -> find(page, record) != null);
        return page;
    }

    private YfIntegralActivity yfPage(String phone) {
        // With only the seeded logs this title is on the first page; the first test adds newer
        // logs that push it to a later page.
        return yfPage(phone, "新用户赠送");
    }

    /** Shows the spending tab and waits for its list. */
    private static void spending(YfIntegralActivity page) {
        clickText(page, "支出");
        // Switching tabs reloads the list, so the wait holds until the refresh indicator stops.
        waitFor(() -> !((SwipeRefreshLayout) page.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());
    }

    private static int yf(String phone) {
        return server.user(phone).getIntValue("yfintergral");
    }

    @Test
    public void yfPageShowsRightsAndPagedIncomeAndSpending() {
        State st = server.state();
        synchronized (st) {
            // Log 0 has dir 1 and the ten others dir 0. The page opens on the list that shows
            // title 10 but not title 0, and title 0 appears only under the spending tab.
            for (int i = 0; i < 11; i++) {
                st.pointLogs.add(JSONObject.parseObject("{\"log_id\":" + (900000 + i) + ",\"uid\":\"10001\",\"points\":\"yf\",\"dir\":"
                        + (i == 0 ? 1 : 0) + ",\"amount\":1,\"title\":\"签到" + i + "\",\"time\":\"2024-06-01 00:00:00\"}"));
            }
        }
        YfIntegralActivity page = yfPage("13800000001", "签到10");
        assertEquals(View.VISIBLE, page.findViewById(R.id.out_to_cy_ll).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.out_to_person_ll).getVisibility());
        assertEquals(null, find(page, "签到0"));
        // the older income comes as the list reaches its end
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        // Each poll scrolls to the current last row, so further pages keep loading until the
        // seeded title shows.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(page, "新用户赠送") != null;
        });
        list.scrollToPosition(0);
        clickText(page, "支出");
        waitFor(() -> find(page, "签到0") != null && find(page, "签到10") == null);
    }

    @Test
    public void buyYfIsPaidOnlyWhenThePaymentSaysSo() {
        YfIntegralActivity page = yfPage("13800000001");
        int before = yf("13800000001");
        // Kept to compare by identity: a new order object in the map means the purchase created
        // one.
        JSONObject older = yfOrder();
        page.findViewById(R.id.buy_yf_ll).performClick();
        BuyYfIntegralActivity buy = openNext(page);
        type(buy, R.id.edit_view, "5");
        click(buy, R.id.buy_tv);
        // The order already exists when the payment step fails with its toast, so the order and
        // the unchanged balance are checked before any payment.
        waitFor(() -> yfOrder() != older && "当前微信版本不支持支付".equals(lastToast()));
        JSONObject order = yfOrder();
        // The unpaid order stays at status 11 with the typed amount as 5.00.
        assertEquals(11, order.getIntValue("status"));
        assertEquals("5.00", order.getString("order_amount"));
        assertEquals(before, yf("13800000001"));
        // test code plays the payment: the server's notice, then WeChat's answer to the app
        server.markPaid(order.getString("order_sn"));
        WXPayEntryActivity wx = open(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        wx.onResp(paid);
        waitFor(buy::isFinishing);
        // Only the server's notice and the success response together credit the points: 5 units
        // for the 5.00 order.
        assertEquals(before + 5, yf("13800000001"));
        waitFor(() -> find(page, "购买YF积分") != null);
    }

    @Test
    public void moveYfToCy() {
        YfIntegralActivity page = yfPage("13800000001");
        int yfBefore = yf("13800000001");
        int cyBefore = server.user("13800000001").getIntValue("cy");
        // Size of the first CY record page, fetched synchronously through the app's own model, to
        // compare against after the move.
        int cyRecords = new CyIntegralRecordModel().post(1, 1).blockingFirst().size();
        // Shows the spending tab first, so the reload that follows the move brings up the new
        // spending row.
        spending(page);
        page.findViewById(R.id.out_to_cy_ll).performClick();
        YfOutToCyActivity move = openNext(page);
        type(move, R.id.edit_view, "100");
        click(move, R.id.buy_tv);
        waitFor(move::isFinishing);
        assertEquals("转出成功", lastToast());
        assertEquals(yfBefore - 100, yf("13800000001"));
        // YF falls and CY rises by the same 100, and one CY record is added.
        assertEquals(cyBefore + 100, server.user("13800000001").getIntValue("cy"));
        assertEquals(cyRecords + 1, new CyIntegralRecordModel().post(1, 1).blockingFirst().size());
        // event 25 reloads the page's list
        waitFor(() -> find(page, "转入CY积分") != null);
    }

    @Test
    public void giveYfToAPerson() {
        YfIntegralActivity page = yfPage("13800000001");
        int mine = yf("13800000001");
        int his = yf("13800000003");
        // The spending tab, so the transfer row can show once the page reloads.
        spending(page);
        page.findViewById(R.id.out_to_person_ll).performClick();
        YfOutToPersonActivity give = openNext(page);
        type(give, R.id.phone_edit_view, "13800000003");
        waitFor(() -> text(give, R.id.receiver_name_view).equals("王五"));
        type(give, R.id.edit_view, "200");
        click(give, R.id.commit_tv);
        waitFor(give::isFinishing);
        assertEquals(mine - 200, yf("13800000001"));
        assertEquals(his + 200, yf("13800000003"));
        // event 26 reloads the page's list
        waitFor(() -> find(page, "转给王五") != null);
    }

    // ---- rules and mistakes ----

    @Test
    public void mistakesMoveNoPoints() {
        YfIntegralActivity page = yfPage("13800000001");
        int mine = yf("13800000001");
        page.findViewById(R.id.out_to_cy_ll).performClick();
        YfOutToCyActivity move = openNext(page);
        // One point more than the balance is refused with a toast, and the screen stays open.
        type(move, R.id.edit_view, String.valueOf(mine + 1));
        click(move, R.id.buy_tv);
        waitFor(() -> "YF积分不足".equals(lastToast()));
        assertFalse(move.isFinishing());

        page.findViewById(R.id.out_to_person_ll).performClick();
        YfOutToPersonActivity give = openNext(page);
        type(give, R.id.edit_view, "10");
        type(give, R.id.phone_edit_view, "13900000000");
        // An unknown number brings the empty-receiver toast and leaves commit disabled.
        waitFor(() -> give.getString(R.string.receive_person_info_empty).equals(lastToast()));
        assertFalse(give.findViewById(R.id.commit_tv).isEnabled());

        page.findViewById(R.id.buy_yf_ll).performClick();
        BuyYfIntegralActivity buy = openNext(page);
        // A zero amount is refused locally.
        type(buy, R.id.edit_view, "0");
        click(buy, R.id.buy_tv);
        waitFor(() -> "请输入购买数量".equals(lastToast()));
        // None of the three refused actions changed the YF balance.
        assertEquals(mine, yf("13800000001"));
    }

    /** The newest YF order of 10001, or null. */
    private static JSONObject yfOrder() {
        // Keeps the last matching order in the map's iteration order and reads it under the state
        // lock, since the server may add orders meanwhile.
        JSONObject last = null;
        synchronized (server.state()) {
            for (JSONObject o : server.state().orders.values()) {
                if ("yf".equals(o.getString("kind")) && "10001".equals(o.getString("uid"))) {
                    last = o;
                }
            }
        }
        return last;
    }
}
