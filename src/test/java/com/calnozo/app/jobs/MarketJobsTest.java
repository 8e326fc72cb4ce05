/*
 * Drives the trading-market screens end to end under Robolectric against the fake server from
 * AppTestSupport, checking what each screen shows against the server's state maps. Each test signs
 * in, opens activities through clicks, waits for asynchronous loads with waitFor, and then
 * compares views with server.state(). The @Before hook snapshots users, demands and matches and
 * one @After runs the restores, so tests can publish demands and move wallets without leaking into
 * the next test. Several helpers read server state under its monitor and return clones, so
 * assertions see a snapshot rather than an entry the server keeps changing.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.CreateMarketModel;
import com.calnozo.app.model.MarketConfirmOrderModel;
import com.calnozo.app.model.MatchVoucherModel;
import com.calnozo.app.model.entity.TradingCenterSellV2ListBean;
import com.calnozo.app.model.entity.TradingListV2Bean;
import com.calnozo.app.model.entity.TradingSaleMatchListBean;
import com.calnozo.app.ui.ChoosePayWayActivity;
import com.calnozo.app.ui.EditPayPswDialogStyleActivity;
import com.calnozo.app.ui.imageloader.imageloader.SelectPicMainActivity;
import com.calnozo.app.ui.tradingMarket.PersonalCenterActivity;
import com.calnozo.app.ui.tradingMarket.PersonalCenterListFragment;
import com.calnozo.app.ui.tradingMarket.TradingDetailActivity;
import com.calnozo.app.ui.tradingMarket.TradingEditBuyMsgActivity;
import com.calnozo.app.ui.tradingMarket.TradingEditSaleMsgActivity;
import com.calnozo.app.ui.tradingMarket.TradingMarketHomeActivity;
import com.calnozo.app.ui.wealthIntegral.WealthHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trading market jobs: market home, trade detail, publishing a sale or a buy, personal centre. */
public class MarketJobsTest extends AppTestSupport {

    /**
     * Restore actions returned by the save calls in keepState; putStateBack runs them after every
     * test.
     */
    private Runnable users;
    private Runnable market;

    /** The jobs move the seeded users' wallets and match against the seeded demands. */
    @Before
    public void keepState() {
        // Taken before the test body runs, so the restore puts back the seeded wallets, demands
        // and matches even after a test publishes or confirms trades.
        users = WealthJobsTest.saveUsersAndRecords();
        market = WealthJobsTest.saveMaps(server.state().demands, server.state().matches);
    }

    @After
    public void resetPayment() {
        // Clears any payment stub so it cannot answer a later test's pay request;
        // mistakesTheMarketScreensCatch installs no gateway and expects its payment to fail.
        PayTask.setGateway(null);
    }

    @After
    public void putStateBack() {
        users.run();
        market.run();
    }

    @Test
    public void marketHomeListsDemandsAndOpensThem() {
        signIn("13800000001");
        WealthHomeActivity wealth = open(WealthHomeActivity.class);
        // Measures the wealth screen at a fixed size before clicking the market entry.
        layout(wealth);
        assertTrue(wealth.findViewById(R.id.market_enter_ll).performClick());
        TradingMarketHomeActivity home = openNext(wealth);
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        // The adapter fills asynchronously from the server, so the row is read only once at least
        // one item has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // The newest open demand comes first, as the server holds it.
        TradingListV2Bean bean = ((BaseQuickAdapter<TradingListV2Bean, ?>) list.getAdapter()).getItem(0);
        JSONObject demand = demand(bean.getDemand_id());
        View row = row(home, list, 0);
        assertEquals(demand.getString("total_currency"), text(row, R.id.sell_total_tv));
        // A demand of type 1 is a sale and gets the first label; any other type gets the second.
        assertEquals(demand.getIntValue("type") == 1 ? "出售人" : "收购人", text(row, R.id.name_tip_tv));

        row.performClick();
        Intent detail = nextStarted(home);
        assertEquals(bean.getDemand_id(), detail.getIntExtra("demand_id", -1));
        // The detail screen gets viewType 1 for a buy demand (type 2) and 0 for anything else.
        assertEquals(demand.getIntValue("type") == 2 ? 1 : 0, detail.getIntExtra("viewType", -1));
        TradingDetailActivity opened = openNext(home);
        // The detail screen loads its own copy of the demand, so the test waits until its total
        // matches the server's.
        waitFor(() -> demand.getString("total_currency").equals(text(opened, R.id.sell_total_tv)));
        assertEquals(demand.getString("create_time"), text(opened, R.id.time_tv));

        // The editor helper opens the home's create menu and follows its buy entry.
        assertTrue(editor(home, R.id.create_buy) instanceof TradingEditBuyMsgActivity);

        click(home, R.id.person_center_tv);
        // Only the started intent is checked; the personal centre itself is not opened here.
        assertEquals(PersonalCenterActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void buyerSeesTheBankCardAndUploadsAVoucher() throws Exception {
        signIn("13800000001");
        // Posts and confirms the buy through the models, skipping the editor; the server then
        // matches it against a seeded sale, which matchOfBuy finds.
        int buyId = publishBuy(10);
        JSONObject match = matchOfBuy(buyId);
        JSONObject sale = demand(match.getIntValue("sale_demand_id"));

        PersonalCenterActivity centre = open(PersonalCenterActivity.class);
        ((TabLayout) centre.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the buy list, so centreList looks for the fragment whose view type is 1.
        RecyclerView buys = centreList(centre, 1);
        waitFor(() -> data(buys).size() > 0);
        row(centre, buys, 0).performClick();
        TradingDetailActivity detail = openNext(centre);
        RecyclerView matches = detail.findViewById(R.id.mRecyclerView);
        // Waits for both the match rows and a matched amount of 10, because the whole buy of 10
        // was matched.
        waitFor(() -> data(matches).size() > 0 && "10".equals(text(detail, R.id.matched_tv)));
        assertEquals("10", text(detail, R.id.sell_total_tv));

        row(detail, matches, 0).findViewById(R.id.bank_msg_view).performClick();
        // The bank dialog fills after a fetch, so the test waits for a dialog that has a card
        // number view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.card_num) != null);
        Dialog bank = ShadowDialog.getLatestDialog();
        // The displayed card number has spaces in it, so they are stripped before comparing with
        // the sale's card.
        assertEquals(sale.getJSONObject("card").getString("card_num"), text(bank, R.id.card_num).replace(" ", ""));
        assertEquals("12.00", text(bank, R.id.order_price));

        row(detail, matches, 0).findViewById(R.id.commit_pic_tv).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectPicMainActivity.class.getName(), pick.getComponent().getClassName());
        // Writes a small file whose bytes are compared later with what the fake OSS stored.
        File picture = File.createTempFile("voucher", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // Feeds the picker's answer back as the "data" string list extra, which the detail screen
        // uploads.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(picture.getPath()))));
        waitFor(() -> "上传成功".equals(lastToast()));

        String url = matchNow(match.getIntValue("match_id")).getString("voucher_img");
        // The stored key follows the base URL and the four characters "oss/": with a base URL of
        // length n, substring(n + 4) leaves only the key.
        assertTrue(url.startsWith(server.baseUrl() + "oss/"));
        assertArrayEquals(bytes, server.state().oss.get(url.substring(server.baseUrl().length() + 4)));
        // After a successful upload the row's voucher button changes its label.
        waitFor(() -> "修改凭证".equals(text(row(detail, matches, 0), R.id.commit_pic_tv)));
    }

    @Test
    public void sellerConfirmsAMatchWithThePayPassword() {
        signIn("13800000001");
        JSONObject match = matchOfBuy(publishBuy(10));
        // Attaches a voucher while still signed in as the buyer, so the seller's row offers the
        // confirm button.
        new MatchVoucherModel().commit(match.getIntValue("match_id"), server.baseUrl() + "oss/v.png").blockingFirst();
        // Read before the seller confirms, so the later assertion sees only what the confirmation
        // added.
        BigDecimal buyerBefore = wallet("13800000001");

        signIn("13800000003");
        TradingDetailActivity detail = saleDetailFromCentre(match.getIntValue("sale_demand_id"));
        RecyclerView matches = detail.findViewById(R.id.mRecyclerView);
        // The seeded sale may carry several matches, so the row is located by match id rather than
        // taken from position 0.
        int at = matchRow(matches, match.getIntValue("match_id"));
        View deal = row(detail, matches, at).findViewById(R.id.deal_pic_tv);
        assertEquals(View.VISIBLE, deal.getVisibility());
        deal.performClick();
        EditPayPswDialogStyleActivity pay = openNext(detail);
        password(pay, "666666");
        waitFor(pay::isFinishing);

        waitFor(() -> "已完成".equals(text(row(detail, matches, at), R.id.status_tv)));
        // A confirmed match has status 2; with a wrong password it stays at 1, as the last test
        // checks.
        assertEquals(2, matchNow(match.getIntValue("match_id")).getIntValue("status"));
        // The buyer's wallet grows by exactly the 10 bought.
        assertEquals(buyerBefore.add(BigDecimal.TEN), wallet("13800000001"));
    }

    @Test
    public void publishesASaleOnceTheServiceChargeIsPaid() {
        signIn("13800000001");
        BigDecimal before = wallet("13800000001");
        TradingEditSaleMsgActivity editor = editor(open(TradingMarketHomeActivity.class), R.id.create_sale);
        // The editor prefills the name from the signed-in user and locks the field.
        waitFor(() -> "张三".equals(text(editor, R.id.name_et)));
        assertFalse(editor.findViewById(R.id.name_et).isEnabled());
        type(editor, R.id.edit_view, "100");
        click(editor, R.id.commit_tv);
        // Submitting first raises a confirm dialog; its positive button leads to the pay screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ChoosePayWayActivity pay = openNext(editor);
        assertEquals("￥6.00", text(pay, R.id.price_view));
        // Stubs the Alipay call: decodes the URL-encoded order info, pulls out out_trade_no and
        // marks that order paid on the fake server before returning a result map to the app.
        PayTask.setGateway(orderInfo -> {
            Matcher m = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"").matcher(decode(orderInfo));
            // markPaid must report the order as known; a false answer fails the test inside the
            // payment call.
            assertTrue(m.find() && server.markPaid(m.group(1)));
            Map<String, String> result = new LinkedHashMap<>();
            result.put("resultStatus", "9000");
            return result;
        });
        click(pay, R.id.alipay_view);
        click(pay, R.id.pay_view);
        waitFor(editor::isFinishing);

        assertEquals("支付成功", lastToast());
        JSONObject sale = newestDemand("10001", 1);
        assertEquals(100, sale.getIntValue("total_currency"));
        // Status 1 means the paid sale is confirmed; the service charge went through the stubbed
        // gateway, so only the 100 sold leaves the wallet.
        assertEquals(1, sale.getIntValue("status"));
        assertEquals(before.subtract(BigDecimal.valueOf(100)), wallet("13800000001"));
    }

    @Test
    public void publishesABuyFromThePersonalCentre() {
        signIn("13800000001");
        PersonalCenterActivity centre = open(PersonalCenterActivity.class);
        RecyclerView buys = centreList(centre, 1);
        // its first answer must come before the buy: one that comes between publishing and confirming shows it unmatched
        waitFor(() -> !((SwipeRefreshLayout) buys.getParent()).isRefreshing());
        TradingEditBuyMsgActivity editor = editor(centre, R.id.create_buy);
        type(editor, R.id.currency_edit_view, "20");
        click(editor, R.id.commit_tv);
        waitFor(editor::isFinishing);

        JSONObject buy = newestDemand("10001", 2);
        assertEquals(20, buy.getIntValue("total_currency"));
        assertEquals(1, buy.getIntValue("status"));
        // The list reloads after the editor closes, so the test waits for the new buy of 20 to
        // show in the top row.
        waitFor(() -> data(buys).size() > 0 && "20".equals(text(row(centre, buys, 0), R.id.sell_total_tv)));
        assertEquals(buy.getString("matched_currency"), text(row(centre, buys, 0), R.id.matched_tv));
    }

    @Test
    public void personalCentreShowsMyRecordsPageByPage() {
        // Seeds eleven finished buys with ids 900001 to 900011 and totals 1 to 11, enough for two
        // pages, holding the server lock while writing.
        synchronized (server.state()) {
            for (int i = 1; i <= 11; i++) {
                server.state().demands.put(900000 + i, obj("demand_id", 900000 + i, "uid", "10003", "type", 2,
                        "total_currency", i, "matched_currency", i, "finished_currency", i, "currency_cost", "1.20",
                        "status", 2, "create_time", "2024-06-03 10:00:00", "finish_time", "2024-06-04 10:00:00"));
            }
        }
        signIn("13800000003");
        PersonalCenterActivity centre = open(PersonalCenterActivity.class);
        String total = wallet("13800000003").toPlainString();
        waitFor(() -> total.equals(text(centre, R.id.currency_tv)));
        RecyclerView sales = centreList(centre, 0);
        // The sales tab must list every sale the server holds for this user.
        waitFor(() -> data(sales).size() == myDemands("10003", 1));

        ((TabLayout) centre.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView buys = centreList(centre, 1);
        // The first page holds ten rows; asking for the row at position 10, one past them, scrolls
        // to the end so the next page loads.
        waitFor(() -> data(buys).size() == 10);
        row(centre, buys, 10);
        waitFor(() -> data(buys).size() == myDemands("10003", 2));
        // The newest seeded buy, 900011 with a total of 11, is expected at the top.
        assertEquals("11", text(row(centre, buys, 0), R.id.sell_total_tv));
        assertEquals("已完成", text(row(centre, buys, 0), R.id.my_type_tv));

        row(centre, buys, 0).performClick();
        Intent detail = nextStarted(centre);
        assertEquals(900011, detail.getIntExtra("demand_id", -1));
        // A buy opens its detail with viewType 1, as on the market home.
        assertEquals(1, detail.getIntExtra("viewType", -1));
    }

    @Test
    public void mistakesTheMarketScreensCatch() {
        signIn("13800000001");
        // A buy of nothing is refused before any request.
        int buysBefore = myDemands("10001", 2);
        TradingMarketHomeActivity home = open(TradingMarketHomeActivity.class);
        TradingEditBuyMsgActivity buy = editor(home, R.id.create_buy);
        type(buy, R.id.currency_edit_view, "0");
        click(buy, R.id.commit_tv);
        // Read without waiting, since the zero amount is refused on the spot with no request.
        assertEquals("收购积分数不能为0", lastToast());
        assertEquals(buysBefore, myDemands("10001", 2));

        // A sale waits for its amount; one above the total wallet is refused by the server.
        int salesBefore = myDemands("10001", 1);
        TradingEditSaleMsgActivity sale = editor(home, R.id.create_sale);
        // Waits for the bank details to load so the disabled commit button is checked on a filled
        // form.
        waitFor(() -> text(sale, R.id.bank_name_et).length() > 0);
        assertFalse("no amount yet", sale.findViewById(R.id.commit_tv).isEnabled());
        type(sale, R.id.edit_view, "999999");
        click(sale, R.id.commit_tv);
        // The server refuses the amount, and no sale is added.
        waitFor(() -> "总钱包余额不足".equals(lastToast()));
        assertEquals(salesBefore, myDemands("10001", 1));

        // An unpaid service charge leaves the sale unconfirmed and the wallet whole.
        BigDecimal before = wallet("13800000001");
        type(sale, R.id.edit_view, "50");
        click(sale, R.id.commit_tv);
        // Requiring isShowing keeps an already dismissed dialog from passing the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChoosePayWayActivity pay = openNext(sale);
        click(pay, R.id.alipay_view);
        click(pay, R.id.pay_view);
        // No gateway stub is installed in this test, and the payment is expected to report
        // failure.
        waitFor(() -> "支付失败".equals(lastToast()));
        assertFalse(sale.isFinishing());
        // The unpaid sale stays at status 0 and the editor stays open.
        assertEquals(0, newestDemand("10001", 1).getIntValue("status"));
        assertEquals(before, wallet("13800000001"));

        // A wrong pay password confirms nothing.
        JSONObject match = matchOfBuy(publishBuy(10));
        // As in the confirm test, a voucher is attached so the seller can try to confirm.
        new MatchVoucherModel().commit(match.getIntValue("match_id"), server.baseUrl() + "oss/v.png").blockingFirst();
        signIn("13800000003");
        TradingDetailActivity detail = saleDetailFromCentre(match.getIntValue("sale_demand_id"));
        RecyclerView matches = detail.findViewById(R.id.mRecyclerView);
        row(detail, matches, matchRow(matches, match.getIntValue("match_id"))).findViewById(R.id.deal_pic_tv).performClick();
        EditPayPswDialogStyleActivity psw = openNext(detail);
        password(psw, "111111");
        waitFor(psw::isFinishing);
        assertEquals("支付密码错误", lastToast());
        // The wrong password leaves the match at status 1, not the confirmed 2.
        assertEquals(1, matchNow(match.getIntValue("match_id")).getIntValue("status"));
    }

    // ---- helpers ----

    /** Opens an editor through the create menu of the market home or the personal centre. */
    private <T extends Activity> T editor(Activity host, int entry) {
        // The create button shows a popup; entry names the sale or buy item inside it, and the
        // clicked item starts the editor returned here.
        click(host, R.id.create_tv);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(entry).performClick();
        return openNext(host);
    }

    /**
     * Scans the loaded sale rows (tab 0) for the given demand; the sale must be among them, or get
     * throws IndexOutOfBoundsException. Waits for the detail's match list before returning.
     */
    private TradingDetailActivity saleDetailFromCentre(int saleId) {
        PersonalCenterActivity centre = open(PersonalCenterActivity.class);
        RecyclerView sales = centreList(centre, 0);
        waitFor(() -> data(sales).size() > 0);
        int at = 0;
        while (((TradingCenterSellV2ListBean) data(sales).get(at)).getDemand_id() != saleId) {
            at++;
        }
        row(centre, sales, at).performClick();
        TradingDetailActivity detail = openNext(centre);
        RecyclerView matches = detail.findViewById(R.id.mRecyclerView);
        waitFor(() -> data(matches).size() > 0);
        return detail;
    }

    /**
     * Linear search by match id; the match must be among the loaded rows, or get throws
     * IndexOutOfBoundsException.
     */
    private static int matchRow(RecyclerView matches, int matchId) {
        int at = 0;
        while (((TradingSaleMatchListBean) data(matches).get(at)).getMatch_id() != matchId) {
            at++;
        }
        return at;
    }

    /**
     * Puts all digits at once into the first child of the password grid, then idles so the screen
     * can act on them before the caller waits.
     */
    private static void password(Activity a, String digits) {
        ViewGroup grid = a.findViewById(R.id.pswView);
        ((TextView) grid.getChildAt(0)).setText(digits);
        idle();
    }

    /**
     * Two requests in order: create the buy, then confirm it by id; returns the new demand id.
     */
    private static int publishBuy(int num) {
        int id = new CreateMarketModel().buyPost(num).blockingFirst().getDemand_id();
        new MarketConfirmOrderModel().post(id).blockingFirst();
        return id;
    }

    /**
     * Returns a clone of the first match for this buy, so later server changes do not alter it;
     * throws AssertionError if none exists.
     */
    private static JSONObject matchOfBuy(int buyId) {
        synchronized (server.state()) {
            for (JSONObject m : server.state().matches.values()) {
                if (m.getIntValue("buy_demand_id") == buyId) {
                    return (JSONObject) m.clone();
                }
            }
        }
        throw new AssertionError("no match for buy " + buyId);
    }

    /**
     * An unknown id makes get return null and the clone call throw NullPointerException.
     */
    private static JSONObject matchNow(int matchId) {
        synchronized (server.state()) {
            return (JSONObject) server.state().matches.get(matchId).clone();
        }
    }

    private static JSONObject demand(int id) {
        synchronized (server.state()) {
            return (JSONObject) server.state().demands.get(id).clone();
        }
    }

    /**
     * Picks the highest demand_id among this user's demands of the given type and asserts one
     * exists; it returns the server's own object, not a clone.
     */
    private static JSONObject newestDemand(String uid, int type) {
        JSONObject newest = null;
        synchronized (server.state()) {
            for (JSONObject d : server.state().demands.values()) {
                if (uid.equals(d.getString("uid")) && d.getIntValue("type") == type
                        && (newest == null || d.getIntValue("demand_id") > newest.getIntValue("demand_id"))) {
                    newest = d;
                }
            }
        }
        assertNotNull(newest);
        return newest;
    }

    /**
     * Counts under the server lock so the count is not taken while a request changes the map.
     */
    private static int myDemands(String uid, int type) {
        int n = 0;
        synchronized (server.state()) {
            for (JSONObject d : server.state().demands.values()) {
                if (uid.equals(d.getString("uid")) && d.getIntValue("type") == type) {
                    n++;
                }
            }
        }
        return n;
    }

    private static BigDecimal wallet(String phone) {
        // BigDecimal.equals also compares scale, so "100" and "100.00" would differ; fixing the
        // scale at 2 makes wallet values comparable, and a value with more decimals would throw
        // ArithmeticException.
        return new BigDecimal(server.user(phone).getString("real_wealth")).setScale(2);
    }

    /**
     * Matches the fragment by its KEY_VIEW_TYPE argument (0 sales, 1 buys); the fragment's view
     * must already exist.
     */
    private static RecyclerView centreList(PersonalCenterActivity a, int viewType) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterListFragment
                    && f.getArguments().getInt(PersonalCenterListFragment.KEY_VIEW_TYPE) == viewType) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no list " + viewType);
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void layout(Activity a) {
        idle();
        View decor = a.getWindow().getDecorView();
        // Measuring exactly at 720 by 1280 gives the RecyclerView a size, so it binds rows that
        // findViewHolderForAdapterPosition can return.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The row at a position of a list, scrolled to and laid out. */
    private static View row(Activity a, RecyclerView list, int position) {
        // Scrolling and then laying out binds the row; without it the holder lookup can be null.
        list.scrollToPosition(position);
        layout(a);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object parent, int id) {
        // Activities, dialogs and views each look up ids on their own, so the parent's kind picks
        // the call.
        View v = parent instanceof Activity ? ((Activity) parent).findViewById(id)
                : parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Reads alternating key and value; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String decode(String s) {
        try {
            // UTF-8 is always supported by Java, so the checked exception is only rethrown as an
            // AssertionError.
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
