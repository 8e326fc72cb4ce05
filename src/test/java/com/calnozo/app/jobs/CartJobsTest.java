/*
 * Runs the shopping jobs end to end through their screens against the test server: editing the
 * cart, confirming an order, paying by Alipay or WeChat, the My orders tabs, order detail and the
 * address book. Each test starts from a signed-in user with no cart lines and with every earlier
 * goods order flagged deleted. The @After methods put the saved users, records and maps back and
 * clear any Alipay gateway a test set. Alipay answers come from PayTask's gateway hook. WeChat is
 * played by installing a package the SDK accepts, catching the pay intent the SDK starts and
 * sending an answer into WXPayEntryActivity. List rows are found only after the window is laid
 * out, since lists bind their rows during layout.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.AddCartModel;
import com.calnozo.app.model.CreateMarketModel;
import com.calnozo.app.model.SaveAddressModel;
import com.calnozo.app.model.SubmitOrderModel;
import com.calnozo.app.model.entity.CreateMarketSaleBean;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.AddAddressActivity;
import com.calnozo.app.ui.AddressActivity;
import com.calnozo.app.ui.ChoosePayWayActivity;
import com.calnozo.app.ui.ConfirmOrderActivity;
import com.calnozo.app.ui.GoodsDetailActivity;
import com.calnozo.app.ui.MyOrderActivity;
import com.calnozo.app.ui.OrderDetailActivity;
import com.calnozo.app.ui.OrderFragment;
import com.calnozo.app.ui.PersonActivity;
import com.calnozo.app.ui.RegionActivity;
import com.calnozo.app.ui.ShopCartActivity;
import com.calnozo.app.widget.IconTextLayout;
import com.calnozo.app.wxapi.WXEntryActivity;
import com.calnozo.app.wxapi.WXPayEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, confirm order, payment, my orders, order detail and addresses, run from their screens. */
public class CartJobsTest extends AppTestSupport {

    /**
     * Phone of the seeded account that every test signs in as.
     */
    private static final String PHONE = "13800000001";
    /**
     * Package name used for the fake WeChat install, to pick out pay intents and as the sender of
     * answers.
     */
    private static final String WECHAT = "com.tencent.mm";

    /**
     * Server uid of PHONE, read after sign-in and used to filter carts and orders to this user.
     */
    private String uid;
    /**
     * Restorers saved before each test changes server state; putStateBack runs them.
     */
    private Runnable users;
    private Runnable kept;

    /** A signed-in VIP with an empty cart and no goods orders yet. */
    @Before
    public void signInWithAnEmptyCart() {
        // the jobs spend the seeded user's points, add addresses and publish a market sale: put back after
        users = WealthJobsTest.saveUsersAndRecords();
        // Saves the address, demand and match maps, which these tests add to.
        kept = WealthJobsTest.saveMaps(server.state().addresses, server.state().demands, server.state().matches);
        signIn(PHONE);
        uid = server.user(PHONE).getString("uid");
        synchronized (server.state()) {
            // Cart lines are removed outright, while goods orders are only flagged deleted, so the
            // order lists start empty and the records stay.
            server.state().carts.values().removeIf(line -> uid.equals(line.getString("uid")));
            server.state().orders.values().stream().filter(o -> uid.equals(o.getString("uid")) && "goods".equals(o.getString("kind")))
                    .forEach(o -> o.put("deleted", true));
        }
    }

    @After
    public void unpaidAlipay() {
        // Clears any gateway a test set on PayTask; with no gateway, Alipay payments in these
        // tests report failure.
        PayTask.setGateway(null);
    }

    @After
    public void putStateBack() {
        users.run();
        kept.run();
    }

    // ---- helpers ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void addToCart(int goodsId, int num, StoreType type) {
        // Adds through the app's own model and blocks on the first answer, so the line exists on
        // the server before any screen opens.
        new AddCartModel().post(goodsId, num, null, type).blockingFirst();
    }

    /** The pieces of each of the user's cart lines. */
    private List<Integer> myCart() {
        // The list follows the server map's iteration order; the tests compare it only when at
        // most one line is left.
        List<Integer> out = new ArrayList<>();
        synchronized (server.state()) {
            server.state().carts.values().stream().filter(l -> uid.equals(l.getString("uid")))
                    .forEach(l -> out.add(l.getIntValue("goods_num")));
        }
        return out;
    }

    /** An unpaid order of rice (coupon shop) to the default address, made by the app's model. */
    private static int riceOrder(int num) {
        // Blocks on the submit and returns the new order's id, so each call adds one unpaid order;
        // riceOrder(2) comes to ¥89.80 with postage, as the order tests show.
        return new SubmitOrderModel().post(Collections.singletonList(new OrderInfoRequest(5, 0, 3, num)), 1, false, "")
                .blockingFirst().getOrder_id();
    }

    private static JSONObject order(int id) {
        synchronized (server.state()) {
            // Returns a clone taken under the lock, so the caller reads a snapshot that later
            // server changes do not alter.
            return server.state().orders.get(id).clone();
        }
    }

    private static JSONObject address(String consignee) {
        synchronized (server.state()) {
            // Returns a clone of the first address whose consignee matches, or null when there is
            // none; the null case proves a delete.
            return server.state().addresses.values().stream().filter(a -> consignee.equals(a.getString("consignee")))
                    .findFirst().map(JSONObject::clone).orElse(null);
        }
    }

    /** Lays the screen out at 720x1280 so that list rows bind. */
    private static void layout(Activity a) {
        // Lets pending work run first, then forces a measure and layout pass at a fixed 720x1280
        // so the RecyclerView creates and binds its visible rows.
        idle();
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The laid-out row of a list whose view textId reads text, or null. */
    private static View row(Activity a, RecyclerView list, int textId, String text) {
        layout(a);
        // Only children currently on screen are searched, so a row that is not yet loaded or lies
        // outside the window gives null; callers poll on that.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The index counts laid-out child views, not adapter positions.
     */
    private static View row(Activity a, RecyclerView list, int index) {
        layout(a);
        return list.getChildAt(index);
    }

    private static View laidOut(Activity a, int id) {
        layout(a);
        return a.findViewById(id);
    }

    /** The number of items (no footer or empty view) of a list. */
    private static int size(RecyclerView list) {
        // Counts the adapter's data list, so the load-more footer and the empty view are left out;
        // the cast requires a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void clickIn(View parent, int id) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // handler fails the test; idle then lets the tap's work run.
        assertTrue(parent.findViewById(id).performClick());
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** My orders opened from the person centre's row rowId. */
    private MyOrderActivity myOrders(int rowId) {
        // Going through the person centre means the tab shown is the one that row's intent asks
        // for; returns the My orders screen it started.
        PersonActivity person = open(PersonActivity.class);
        click(person, rowId);
        return openNext(person);
    }

    /** The order list of one tab of My orders. */
    private static RecyclerView orders(MyOrderActivity a, OrderType type) {
        layout(a);
        // Each tab is its own OrderFragment; the one whose orderType argument matches and whose
        // view has been created owns the list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getSerializable("orderType") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * ALL selects the first tab and any other type selects the tab at its enum ordinal, so the tab
     * order must follow the declaration order of OrderType.
     */
    private static RecyclerView selectTab(MyOrderActivity a, OrderType type) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(type == OrderType.ALL ? 0 : type.ordinal()).select();
        return orders(a, type);
    }

    /**
     * Opens the pay screen directly with an order id and the amount string it is given.
     */
    private ChoosePayWayActivity choosePayWay(int orderId, String amount) {
        return open(ChoosePayWayActivity.class, new Intent(app(), ChoosePayWayActivity.class)
                .putExtra("orderId", orderId).putExtra("currency_num", amount));
    }

    /** Taps the row below the middle of a region wheel, turning it one item on. */
    private static void tapNextRow(View wheel) {
        // A point one seventh of the height below the centre; for a 700-pixel wheel that is 350 +
        // 100 = 450.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }

    /**
     * Plays an installed WeChat to the served SDK: a package com.tencent.mm with WeChat's public
     * certificate (read from the SDK) and a pay entry in its meta-data.
     */
    private static void installWeChat() throws Exception {
        // Reads, from a private constant in the SDK, the signature the SDK compares an installed
        // WeChat against, so the fake package carries it.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo p = new PackageInfo();
        p.packageName = WECHAT;
        p.signatures = new Signature[]{new Signature((String) cert.get(null))};
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = WECHAT;
        Bundle meta = p.applicationInfo.metaData = new Bundle();
        // Uses the linked SDK's own version number, so the package reports exactly the version the
        // app was built with.
        meta.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        meta.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".PayEntry");
        // Registers the package with Robolectric's package manager so that lookups of
        // com.tencent.mm find it.
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    /** The prepay id of the pay request the SDK sent to WeChat (waits for it). */
    private static String payRequestToWeChat() {
        // A one-element array, because the lambda can only write through an effectively final
        // reference.
        String[] prepayId = new String[1];
        waitFor(() -> {
            // Each poll drains every started intent, keeping the prepay id from any intent aimed
            // at WeChat's package and discarding the rest.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && WECHAT.equals(i.getComponent().getPackageName())) {
                    prepayId[0] = i.getStringExtra("_wxapi_payreq_prepayid");
                }
            }
            return prepayId[0] != null;
        });
        return prepayId[0];
    }

    /** Opens the app's wxapi.WXPayEntryActivity with WeChat's answer, built by the SDK's channel. */
    private void answerFromWeChat(BaseResp resp) {
        Bundle b = new Bundle();
        // Serializes the answer into the bundle that travels in the intent.
        resp.toBundle(b);
        Intent[] sent = new Intent[1];
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = b;
        args.launchMode = 1;
        // The wrapper reports WeChat's package name so the SDK builds the intent as if WeChat sent
        // it, and it captures that intent instead of starting it.
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        // Opens the entry screen with the captured intent plus the token under wx_token_key; the
        // entry must handle the answer and finish at once.
        Activity entry = open(WXPayEntryActivity.class, sent[0].putExtra("wx_token_key", args.token));
        assertTrue(entry.isFinishing());
    }

    private static PayResp payResp(int errCode, String prepayId) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        r.prepayId = prepayId;
        return r;
    }

    // ---- jobs ----

    @Test
    public void shoppingCartSelectsChangesDeletesAndSettles() {
        // One coupon-shop line and one line from another store, so the cart shows two rows.
        addToCart(5, 1, StoreType.COUPON);
        addToCart(2, 1, StoreType.CHAOYING);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent(app(), GoodsDetailActivity.class)
                .putExtra("goodsId", 5).putExtra("storeType", StoreType.COUPON));
        click(detail, R.id.cart_view);
        // The cart is reached through the goods detail's cart button.
        ShopCartActivity cart = openNext(detail);
        RecyclerView list = cart.findViewById(R.id.mRecyclerView);
        waitFor(() -> size(list) == 2);

        // Rows are looked up by name again before each tap, because rebinding after a change can
        // replace the row views.
        clickIn(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.select_view);
        assertEquals("¥39.90", text(cart, R.id.price_view));
        clickIn(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.add_num_view);
        waitFor(() -> "2".equals(text(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.num_view)));
        clickIn(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.add_num_view);
        waitFor(() -> "3".equals(text(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.num_view)));
        assertEquals("¥119.70", text(cart, R.id.price_view));   // 3 × 39.90, no float noise

        clickIn(row(cart, list, R.id.store_name_view, "不锈钢保温杯"), R.id.delete_view);
        // The delete asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> size(list) == 1);
        // Only the rice line is left on the server, with its 3 pieces.
        assertEquals(Collections.singletonList(3), myCart());

        // Select-all then pay hands the chosen lines to ConfirmOrderActivity rather than ordering
        // directly.
        click(cart, R.id.select_parent_view);
        click(cart, R.id.pay_view);
        Intent next = nextStarted(cart);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The request carries goods 5 at 3 pieces, and IS_FROM_CARD tells the next screen the
        // lines came from the cart.
        OrderInfoRequest item = ((List<OrderInfoRequest>) next.getSerializableExtra("ORDER_REQUEST")).get(0);
        assertEquals(5, item.getGoods_id());
        assertEquals(3, item.getGoods_num());
        assertTrue(next.getBooleanExtra("IS_FROM_CARD", false));
    }

    @Test
    public void confirmOrderToAnotherAddressTakesPointsAndEmptiesTheCart() {
        // A second address, so the picker offers one besides the default.
        new SaveAddressModel().post("王五", "13900000005", "9", "建国路8号", "", null).blockingFirst();
        addToCart(5, 2, StoreType.COUPON);
        int coupon = server.user(PHONE).getIntValue("coupon");
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitFor(() -> size(cart.findViewById(R.id.mRecyclerView)) == 1);
        click(cart, R.id.select_parent_view);
        click(cart, R.id.pay_view);
        ConfirmOrderActivity confirm = openNext(cart);
        // 2 × 39.90 = 79.80, plus ¥10.00 postage, gives 89.80; the order also costs the 40 coupons
        // shown below.
        waitFor(() -> "89.80".equals(text(confirm, R.id.price_view)));
        layout(confirm);
        assertEquals("广东省 深圳市 南山区 科技园南路1号", text(confirm, R.id.address_view));
        assertEquals("¥10.00", text(confirm, R.id.postage_view));
        assertEquals("40", text(confirm, R.id.coupon_num_view));

        // Tapping the first child of the list, the address row, opens the picker.
        assertTrue(((RecyclerView) confirm.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick());
        AddressActivity pick = openNext(confirm);
        RecyclerView addresses = pick.findViewById(R.id.mRecyclerView);
        waitFor(() -> row(pick, addresses, R.id.name_view, "王五") != null);
        assertTrue(row(pick, addresses, R.id.name_view, "王五").performClick());
        // Robolectric does not deliver activity results on its own, so the picker's result intent
        // is handed to the confirm screen by hand, together with the request it answers.
        shadowOf(confirm).receiveResult(new Intent(confirm, AddressActivity.class).putExtra("IS_SELECT", true),
                Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        layout(confirm);
        assertEquals("北京市 北京市 朝阳区 建国路8号", text(confirm, R.id.address_view));

        // Switches payment to Alipay, which reports failure here because no gateway is set.
        clickIn(confirm.getWindow().getDecorView(), R.id.alipay_view);
        click(confirm, R.id.pay_view);
        waitForToast("支付失败");
        // Even unpaid, the order has been made: the cart is empty and 40 coupons are spent.
        assertTrue(myCart().isEmpty());
        assertEquals(coupon - 40, server.user(PHONE).getIntValue("coupon"));
        JSONObject made;
        synchronized (server.state()) {
            made = server.state().orders.values().stream().filter(o -> uid.equals(o.getString("uid")) && "goods".equals(o.getString("kind"))
                    && !o.getBooleanValue("deleted"))
                    .findFirst().get().clone();
        }
        assertEquals(11, made.getIntValue("status"));
        assertEquals("AliPay", made.getString("pay_type"));
        assertEquals("王五", made.getJSONObject("receive_address").getString("consignee"));

        // paying again pays the same order instead of making a second one
        ShadowToast.reset();
        click(confirm, R.id.pay_view);
        waitForToast("支付失败");
        synchronized (server.state()) {
            // There is still only one live goods order for the user after the second attempt.
            assertEquals(1, server.state().orders.values().stream().filter(o -> uid.equals(o.getString("uid"))
                    && "goods".equals(o.getString("kind")) && !o.getBooleanValue("deleted")).count());
        }
    }

    @Test
    public void payAgainByWeChatIsAnsweredUnpaid() throws Exception {
        installWeChat();
        int id = riceOrder(1);
        MyOrderActivity mine = myOrders(R.id.ready_pay_view);
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 1);
        // The row's pay button opens a dialog with WeChat selected by default.
        clickIn(row(mine, list, 0), R.id.pay);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(dialog.findViewById(R.id.select_wxpay_view).isSelected());
        clickIn(dialog, R.id.pay_view);

        String prepayId = payRequestToWeChat();
        // The prepay id sent to WeChat matches the one stored on the order.
        assertEquals(order(id).getString("prepay_id"), prepayId);
        // A user-cancel answer leaves the order unpaid at status 11.
        answerFromWeChat(payResp(BaseResp.ErrCode.ERR_USER_CANCEL, prepayId));
        assertEquals("支付失败", lastToast());
        assertEquals(11, order(id).getIntValue("status"));
    }

    @Test
    public void payAgainByAlipayShowsTheOrderPaidOnceTestCodeSetsIt() {
        int id = riceOrder(1);
        String sn = order(id).getString("order_sn");
        // The fake Alipay answers 9000 only when the order string contains this order's sn and
        // markPaid succeeds; any other call gets 4000.
        PayTask.setGateway(orderInfo -> Collections.singletonMap("resultStatus",
                orderInfo.contains(sn) && server.markPaid(sn) ? "9000" : "4000"));
        MyOrderActivity mine = myOrders(R.id.ready_pay_view);
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 1);
        clickIn(row(mine, list, 0), R.id.pay);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickIn(dialog, R.id.alipay_view);
        clickIn(dialog, R.id.pay_view);

        waitForToast("支付成功");
        // The paid goods order moves to status 20 and drops out of the to-pay tab.
        assertEquals(20, order(id).getIntValue("status"));
        waitFor(() -> size(list) == 0);
        // After a successful payment, the list screen starts the order detail.
        OrderDetailActivity detail = openNext(mine);
        waitFor(() -> laidOut(detail, R.id.parameter_view) != null);
        ViewGroup steps = detail.findViewById(R.id.schedule_view);
        // The second schedule step reads "付款成功", and it is selected while the third is not.
        assertEquals("付款成功", ((IconTextLayout) steps.getChildAt(1)).getTextView().getText().toString());
        assertTrue(steps.getChildAt(1).isSelected());
        assertFalse(steps.getChildAt(2).isSelected());
    }

    @Test
    public void choosePayWayPaysTheMarketFee() throws Exception {
        installWeChat();
        // Publishing a market sale creates a fee order; its id and service charge feed the pay
        // screen.
        CreateMarketSaleBean sale = new CreateMarketModel().salePost(10, "张三", "6222000000000001", "中国工商银行").blockingFirst();
        int id = sale.getOrder_id();
        ChoosePayWayActivity choose = choosePayWay(id, sale.getService_charge());
        // The price view shows the server's order_amount after a full-width yuan sign.
        assertEquals("￥" + order(id).getString("order_amount"), text(choose, R.id.price_view));
        click(choose, R.id.alipay_view);
        click(choose, R.id.pay_view);
        waitForToast("支付失败");
        assertEquals(11, order(id).getIntValue("status"));

        click(choose, R.id.wxpay_view);
        click(choose, R.id.pay_view);
        String prepayId = payRequestToWeChat();
        // Marks the order paid on the server by its prepay id before WeChat's OK answer is
        // delivered.
        assertTrue(server.markPaid(prepayId));
        answerFromWeChat(payResp(BaseResp.ErrCode.ERR_OK, prepayId));
        assertEquals("支付成功", lastToast());
        assertTrue(choose.isFinishing());
        // A paid market-fee order ends at status 40, whereas the paid goods order in the Alipay
        // test ends at 20.
        assertEquals(40, order(id).getIntValue("status"));
    }

    @Test
    public void myOrdersByStatusCancelConfirmAndDelete() {
        int unpaid = riceOrder(1);
        int shipped = riceOrder(2);
        // markPaid is given the order id as a string here, and status 30 is then set directly so
        // the order shows in the READY_GET tab.
        server.markPaid(String.valueOf(shipped));
        synchronized (server.state()) {
            server.state().orders.get(shipped).put("status", 30);
        }
        MyOrderActivity mine = myOrders(R.id.order_view);
        RecyclerView all = orders(mine, OrderType.ALL);
        waitFor(() -> size(all) == 2);
        // The two-piece order, at ¥89.80 including postage, heads the list; the unpaid one is
        // second.
        assertEquals("共2件商品 合计：¥89.80（含运费¥10.00）", text(row(mine, all, 0), R.id.statistics_view));
        assertEquals("等待买家付款", text(row(mine, all, 1), R.id.type_view));

        RecyclerView toPay = selectTab(mine, OrderType.READY_PAY);
        waitFor(() -> size(toPay) == 1);
        // Cancelling an unpaid order sets its status to 0.
        clickIn(row(mine, toPay, 0), R.id.cancel);
        waitFor(() -> size(toPay) == 0);
        assertEquals(0, order(unpaid).getIntValue("status"));

        RecyclerView toGet = selectTab(mine, OrderType.READY_GET);
        // the cancel reloaded this tab too: its answer must not come after the confirm's
        waitFor(() -> size(toGet) == 1 && !((SwipeRefreshLayout) toGet.getParent()).isRefreshing());
        // Confirming receipt moves the shipped order to status 40.
        clickIn(row(mine, toGet, 0), R.id.ok);
        waitFor(() -> size(toGet) == 0);
        assertEquals(40, order(shipped).getIntValue("status"));

        RecyclerView again = selectTab(mine, OrderType.ALL);
        waitFor(() -> size(again) == 2);
        // The all tab now shows one order as "交易成功" and the other as "交易关闭".
        assertEquals("交易成功", text(row(mine, again, 0), R.id.type_view));
        assertEquals("交易关闭", text(row(mine, again, 1), R.id.type_view));
        // Delete only flags the closed order; its record stays, with deleted set to true.
        clickIn(row(mine, again, 1), R.id.delete);
        waitFor(() -> size(again) == 1);
        assertTrue(order(unpaid).getBooleanValue("deleted"));
    }

    @Test
    public void orderDetailShowsEverySection() {
        int id = riceOrder(2);
        MyOrderActivity mine = myOrders(R.id.order_view);
        RecyclerView all = orders(mine, OrderType.ALL);
        waitFor(() -> size(all) == 1);
        assertTrue(row(mine, all, 0).performClick());
        OrderDetailActivity detail = openNext(mine);
        // parameter_view exists only once the details have loaded and a layout pass has run.
        waitFor(() -> laidOut(detail, R.id.parameter_view) != null);
        ViewGroup steps = detail.findViewById(R.id.schedule_view);
        // An unpaid order selects only the first schedule step.
        assertTrue(steps.getChildAt(0).isSelected());
        assertFalse(steps.getChildAt(1).isSelected());
        assertEquals("顺丰速运", text(detail, R.id.deliver_mode_view));
        assertEquals("张三", text(detail, R.id.name_view));
        // The count reads x2 for the two pieces ordered.
        assertEquals("x2", GoodsJobsTest.shownText((View) detail.findViewById(R.id.num_view).getParent()));
        assertEquals("¥89.80", text(detail, R.id.total_price_view));
        assertEquals("订单编号", text(detail, R.id.parameter_name_view));
        // The parameter row shows the order number, which must match the server's order_sn.
        assertEquals(order(id).getString("order_sn"), text(detail, R.id.parameter_view));
    }

    @Test
    public void addressesAddWithTheRegionPickerSetDefaultEditAndDelete() {
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.address_view);
        AddressActivity list = openNext(person);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The seeded address must show before a new one is added.
        waitFor(() -> row(list, rows, R.id.name_view, "张三") != null);

        click(list, R.id.add_view);
        AddAddressActivity add = openNext(list);
        type(add, R.id.name_content_view, "赵六");
        type(add, R.id.phone_content_view, "13900000006");
        type(add, R.id.address_content_view, "天河路1号");
        click(add, R.id.region_view);
        RegionActivity region = openNext(add);
        ViewGroup wheels = region.findViewById(R.id.region_parent);
        // The region screen builds its three wheels once its data is in; the layout pass gives
        // them the height the tap offsets rely on.
        waitFor(() -> wheels.getChildCount() == 3);
        layout(region);
        // The third wheel is turned before the second; each tap moves its wheel on by one row.
        tapNextRow(wheels.getChildAt(2));
        tapNextRow(wheels.getChildAt(1));
        click(region, R.id.region_sure);
        assertEquals("广东省 广州市 天河区", text(add, R.id.region_content_view));
        click(add, R.id.save_view);
        waitForToast("成功");
        // city * 100 + district packs both into one check: 506 means city 5 and district 6.
        assertEquals(506, address("赵六").getIntValue("city") * 100 + address("赵六").getIntValue("district"));

        waitFor(() -> row(list, rows, R.id.name_view, "赵六") != null);
        // Making the new address the default clears the flag on the old one.
        clickIn(row(list, rows, R.id.name_view, "赵六"), R.id.default_address_view);
        waitFor(() -> row(list, rows, R.id.name_view, "赵六").findViewById(R.id.default_address_view).isSelected());
        assertEquals(1, address("赵六").getIntValue("is_default"));
        assertEquals(0, address("张三").getIntValue("is_default"));

        clickIn(row(list, rows, R.id.name_view, "赵六"), R.id.edit_view);
        AddAddressActivity edit = openNext(list);
        // The edit screen loads the saved address, its region included.
        waitFor(() -> "天河路1号".equals(text(edit, R.id.address_content_view)));
        assertEquals("广东省 广州市 天河区", text(edit, R.id.region_content_view));
        type(edit, R.id.name_content_view, "赵六一");
        click(edit, R.id.save_view);
        waitFor(() -> address("赵六一") != null);
        // Saving the rename keeps the district that was picked earlier.
        assertEquals(6, address("赵六一").getIntValue("district"));

        waitFor(() -> row(list, rows, R.id.name_view, "赵六一") != null);
        clickIn(row(list, rows, R.id.name_view, "赵六一"), R.id.delete_view);
        waitFor(() -> row(list, rows, R.id.name_view, "赵六一") == null);
        assertNull(address("赵六一"));
        // After the delete, the remaining address is the default again.
        assertEquals(1, address("张三").getIntValue("is_default"));
    }

    @Test
    public void weChatCallbacksCloseAndOnlyPayAnswersReachTheScreens() {
        // The WeChat login entry finishes as soon as it opens.
        assertTrue(open(WXEntryActivity.class).isFinishing());
        ChoosePayWayActivity choose = choosePayWay(1, "1.00");
        SendAuth.Resp login = new SendAuth.Resp();
        // A login answer delivered to the pay entry is ignored: the pay screen stays open and no
        // toast appears.
        answerFromWeChat(login);
        assertFalse(choose.isFinishing());
        assertNull(lastToast());
    }

    // ---- rules and mistakes ----

    @Test
    public void cartAndAddressMistakesAreRefusedWithAMessage() {
        addToCart(5, 1, StoreType.COUPON);
        ShopCartActivity cart = open(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.mRecyclerView);
        waitFor(() -> size(list) == 1);
        // Paying with nothing selected is refused on the device, so the toast is asserted without
        // waiting.
        click(cart, R.id.pay_view);
        assertEquals("未选择商品", lastToast());
        // Minus at one piece is refused, and the cart keeps its single piece.
        clickIn(row(cart, list, 0), R.id.minus_num_view);
        waitForToast("商品数量不能少于1件");
        assertEquals(Collections.singletonList(1), myCart());

        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.phone_content_view, "13900000007");
        type(add, R.id.address_content_view, "某路1号");
        // Saving without a consignee name is refused, and the screen stays open.
        click(add, R.id.save_view);
        waitForToast("请填写收货人姓名");
        assertFalse(add.isFinishing());
    }

    @Test
    public void confirmOrderShowsAndRefusesTooFewPoints() {
        // Opens the confirm screen directly with one order line, without going through the cart.
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("ORDER_REQUEST", (Serializable) Collections.singletonList(new OrderInfoRequest(2, 0, 1, 10))));
        waitFor(() -> "10.00".equals(text(confirm, R.id.price_view)));
        layout(confirm);
        // The YF points needed show as 8900 and the not-enough notice is visible; paying is then
        // refused with a toast and the balance stays the same.
        assertEquals("8900", text(confirm, R.id.yfintetral_num_view));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.not_sufficient_yfintegral_view).getVisibility());
        int yf = server.user(PHONE).getIntValue("yfintergral");
        click(confirm, R.id.pay_view);
        waitForToast("YF积分不足");
        assertEquals(yf, server.user(PHONE).getIntValue("yfintergral"));
    }

    @Test
    public void ordersRefuseStaleActions() {
        int id = riceOrder(1);
        MyOrderActivity mine = myOrders(R.id.ready_pay_view);
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 1);
        // The list was loaded while the order was unpaid, so the cancel acts on a stale row and is
        // refused, leaving status 20.
        server.markPaid(String.valueOf(id));
        clickIn(row(mine, list, 0), R.id.cancel);
        waitForToast("只有待付款的订单可以取消");
        assertEquals(20, order(id).getIntValue("status"));

        // Paying for the already-paid order is refused as well.
        ChoosePayWayActivity choose = choosePayWay(id, "49.90");
        click(choose, R.id.alipay_view);
        click(choose, R.id.pay_view);
        waitForToast("该订单无需支付");

        synchronized (server.state()) {
            // Once the order is flagged deleted, the detail screen reports it as missing.
            server.state().orders.get(id).put("deleted", true);
        }
        open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("ORDER_ID", id));
        waitForToast("订单不存在");
    }

    @Test
    public void myOrdersLoadTwentyAPageAndStopAtTheEnd() {
        // 21 orders: a full page of 20 plus one more.
        for (int i = 0; i < 21; i++) {
            riceOrder(1);
        }
        MyOrderActivity mine = open(MyOrderActivity.class, new Intent(app(), MyOrderActivity.class)
                .putExtra("orderType", OrderType.READY_PAY));
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 20);
        // Scrolling to the end and laying out triggers the next page load.
        list.scrollToPosition(20);
        layout(mine);
        waitFor(() -> size(list) == 21);
        // Once the 21st row is in, the last child is the footer saying there are no more.
        list.scrollToPosition(21);
        layout(mine);
        waitFor(() -> row(mine, list, list.getChildCount() - 1) instanceof TextView
                && "没有更多了".equals(((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString()));
    }
}
