package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.AlertDialog;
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

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, confirm order, payment, my orders, order detail and addresses, run from their screens. */
public class CartJobsTest extends AppTestSupport {

    private static final String PHONE = "13800000001";
    private static final String WECHAT = "com.tencent.mm";

    private String uid;

    /** A signed-in VIP with an empty cart and no goods orders yet. */
    @Before
    public void signInWithAnEmptyCart() {
        signIn(PHONE);
        uid = server.user(PHONE).getString("uid");
        synchronized (server.state()) {
            server.state().carts.values().removeIf(line -> uid.equals(line.getString("uid")));
            for (JSONObject o : server.state().orders.values()) {
                if (uid.equals(o.getString("uid")) && "goods".equals(o.getString("kind"))) {
                    o.put("deleted", true);
                }
            }
        }
    }

    @After
    public void unpaidAlipay() {
        PayTask.setGateway(null);
    }

    // ---- helpers ----

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void addToCart(int goodsId, int num, StoreType type) {
        new AddCartModel().post(goodsId, num, null, type).blockingFirst();
    }

    private List<JSONObject> myCart() {
        List<JSONObject> out = new ArrayList<>();
        synchronized (server.state()) {
            for (JSONObject line : server.state().carts.values()) {
                if (uid.equals(line.getString("uid"))) {
                    out.add(line.clone());
                }
            }
        }
        return out;
    }

    /** An unpaid order of one coupon-shop item to the default address, made by the app's model. */
    private static int submitRiceOrder(int num) {
        return new SubmitOrderModel().post(Collections.singletonList(new OrderInfoRequest(5, 0, 3, num)), 1, false, "")
                .blockingFirst().getOrder_id();
    }

    private static JSONObject order(int id) {
        synchronized (server.state()) {
            return server.state().orders.get(id).clone();
        }
    }

    private static JSONObject address(String consignee) {
        synchronized (server.state()) {
            for (JSONObject a : server.state().addresses.values()) {
                if (consignee.equals(a.getString("consignee"))) {
                    return a.clone();
                }
            }
        }
        return null;
    }

    /** Lays the screen out at 720x1280 so that list rows bind. */
    private static void layout(Activity a) {
        idle();
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The laid-out row of a list whose view textId reads text, or null. */
    private static View row(Activity a, RecyclerView list, int textId, String text) {
        layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void clickIn(View parent, int id) {
        assertTrue(parent.findViewById(id).performClick());
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The order list of one tab of My orders. */
    private static RecyclerView orders(MyOrderActivity a, OrderType type) {
        layout(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getSerializable("orderType") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static void selectTab(MyOrderActivity a, int index) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(index).select();
        layout(a);
    }

    private static View listRow(Activity a, RecyclerView list, int index) {
        layout(a);
        return list.getChildAt(index);
    }

    /** The number of items (not footer or empty view) of a list. */
    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** Taps the row below the middle of a region wheel, turning it one item on. */
    private static void tapNextRow(View wheel) {
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }

    /**
     * Plays an installed WeChat to the served SDK: a package named com.tencent.mm with WeChat's
     * public certificate (read from the SDK) and a pay entry in its meta-data.
     */
    private static void installWeChat() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo p = new PackageInfo();
        p.packageName = WECHAT;
        p.signatures = new Signature[]{new Signature((String) cert.get(null))};
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = WECHAT;
        p.applicationInfo.metaData = new Bundle();
        p.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        p.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".PayEntry");
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    /** The pay request the SDK sent to WeChat (waits for it). */
    private static Intent payRequestToWeChat() {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && WECHAT.equals(i.getComponent().getPackageName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** WeChat's answer to the app's wxapi.WXPayEntryActivity, as the SDK's channel builds it. */
    private static Intent weChatAnswer(BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        Intent[] sent = new Intent[1];
        Context weChat = new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = b;
        args.launchMode = 1;
        MMessageActV2.send(weChat, args);
        return sent[0].putExtra("wx_token_key", args.token);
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
        addToCart(5, 1, StoreType.COUPON);
        addToCart(2, 1, StoreType.CHAOYING);
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent(app(), GoodsDetailActivity.class)
                .putExtra("goodsId", 5).putExtra("storeType", StoreType.COUPON));
        click(detail, R.id.cart_view);
        ShopCartActivity cart = openNext(detail);
        RecyclerView list = cart.findViewById(R.id.mRecyclerView);
        waitFor(() -> size(list) == 2);

        View rice = row(cart, list, R.id.store_name_view, "东北大米 5kg");
        clickIn(rice, R.id.select_view);
        assertEquals("¥39.9", text(cart.getWindow().getDecorView(), R.id.price_view));
        clickIn(rice, R.id.add_num_view);
        waitFor(() -> "2".equals(text(row(cart, list, R.id.store_name_view, "东北大米 5kg"), R.id.num_view)));
        assertEquals("¥79.8", text(cart.getWindow().getDecorView(), R.id.price_view));

        clickIn(row(cart, list, R.id.store_name_view, "不锈钢保温杯"), R.id.delete_view);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> size(list) == 1);
        assertEquals(1, myCart().size());
        assertEquals(2, myCart().get(0).getIntValue("goods_num"));

        click(cart, R.id.select_parent_view);
        click(cart, R.id.pay_view);
        Intent next = nextStarted(cart);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<OrderInfoRequest> order = (List<OrderInfoRequest>) next.getSerializableExtra("ORDER_REQUEST");
        assertEquals(1, order.size());
        assertEquals(5, order.get(0).getGoods_id());
        assertEquals(2, order.get(0).getGoods_num());
        assertTrue(next.getBooleanExtra("IS_FROM_CARD", false));
    }

    @Test
    public void confirmOrderToAnotherAddressTakesPointsAndEmptiesTheCart() {
        new SaveAddressModel().post("王五", "13900000005", "9", "建国路8号", "", null).blockingFirst();
        addToCart(5, 2, StoreType.COUPON);
        int coupon = server.user(PHONE).getIntValue("coupon");
        ShopCartActivity cart = open(ShopCartActivity.class);
        waitFor(() -> size(cart.findViewById(R.id.mRecyclerView)) == 1);
        click(cart, R.id.select_parent_view);
        click(cart, R.id.pay_view);
        ConfirmOrderActivity confirm = openNext(cart);
        waitFor(() -> "89.80".equals(text(confirm.getWindow().getDecorView(), R.id.price_view)));
        layout(confirm);
        View page = confirm.getWindow().getDecorView();
        assertEquals("张三", text(page, R.id.name_view));
        assertEquals("广东省 深圳市 南山区 科技园南路1号", text(page, R.id.address_view));
        assertEquals("¥10.00", text(page, R.id.postage_view));
        assertEquals("40", text(page, R.id.coupon_num_view));
        assertEquals(View.GONE, page.findViewById(R.id.not_sufficient_coupon_view).getVisibility());

        RecyclerView sections = confirm.findViewById(R.id.mRecyclerView);
        assertTrue(sections.getChildAt(0).performClick());
        AddressActivity pick = openNext(confirm);
        RecyclerView addresses = pick.findViewById(R.id.mRecyclerView);
        waitFor(() -> row(pick, addresses, R.id.name_view, "王五") != null);
        assertTrue(row(pick, addresses, R.id.name_view, "王五").performClick());
        assertTrue(pick.isFinishing());
        shadowOf(confirm).receiveResult(new Intent(confirm, AddressActivity.class).putExtra("IS_SELECT", true),
                Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        layout(confirm);
        assertEquals("王五", text(page, R.id.name_view));
        assertEquals("北京市 北京市 朝阳区 建国路8号", text(page, R.id.address_view));

        clickIn(page, R.id.alipay_view);
        layout(confirm);
        assertTrue(page.findViewById(R.id.select_alipay_view).isSelected());
        click(confirm, R.id.pay_view);
        waitForToast("支付失败");
        assertTrue(myCart().isEmpty());
        assertEquals(coupon - 40, server.user(PHONE).getIntValue("coupon"));
        JSONObject made = null;
        synchronized (server.state()) {
            for (JSONObject o : server.state().orders.values()) {
                if (uid.equals(o.getString("uid")) && !o.getBooleanValue("deleted")) {
                    made = o.clone();
                }
            }
        }
        assertNotNull(made);
        assertEquals(11, made.getIntValue("status"));
        assertEquals("AliPay", made.getString("pay_type"));
        assertEquals("89.80", made.getString("order_amount"));
        assertEquals("王五", made.getJSONObject("receive_address").getString("consignee"));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void payAgainByWeChatIsAnsweredUnpaid() throws Exception {
        installWeChat();
        int id = submitRiceOrder(1);
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.ready_pay_view);
        MyOrderActivity mine = openNext(person);
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 1);
        clickIn(listRow(mine, list, 0), R.id.pay);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(dialog.findViewById(R.id.select_wxpay_view).isSelected());
        clickIn(dialog, R.id.pay_view);

        Intent req = payRequestToWeChat();
        String prepayId = order(id).getString("prepay_id");
        assertEquals(prepayId, req.getStringExtra("_wxapi_payreq_prepayid"));
        open(WXPayEntryActivity.class, weChatAnswer(payResp(BaseResp.ErrCode.ERR_USER_CANCEL, prepayId)));
        assertEquals("支付失败", lastToast());
        assertEquals(11, order(id).getIntValue("status"));
    }

    @Test
    public void payAgainByAlipayShowsTheOrderPaidOnceTestCodeSetsIt() {
        int id = submitRiceOrder(1);
        String sn = order(id).getString("order_sn");
        PayTask.setGateway(orderInfo -> {
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", orderInfo.contains(sn) && server.markPaid(sn) ? "9000" : "4000");
            return paid;
        });
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.ready_pay_view);
        MyOrderActivity mine = openNext(person);
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 1);
        clickIn(listRow(mine, list, 0), R.id.pay);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickIn(dialog, R.id.alipay_view);
        clickIn(dialog, R.id.pay_view);

        waitForToast("支付成功");
        assertEquals(20, order(id).getIntValue("status"));
        waitFor(() -> size(list) == 0);
        OrderDetailActivity detail = openNext(mine);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        layout(detail);
        ViewGroup steps = detail.findViewById(R.id.schedule_view);
        assertEquals("付款成功", ((IconTextLayout) steps.getChildAt(1)).getTextView().getText().toString());
        assertTrue(steps.getChildAt(1).isSelected());
        assertFalse(steps.getChildAt(2).isSelected());
    }

    @Test
    public void choosePayWayPaysTheMarketFee() throws Exception {
        installWeChat();
        CreateMarketSaleBean sale = new CreateMarketModel().salePost(10, "张三", "6222000000000001", "中国工商银行").blockingFirst();
        ChoosePayWayActivity choose = open(ChoosePayWayActivity.class, new Intent(app(), ChoosePayWayActivity.class)
                .putExtra("orderId", sale.getOrder_id()).putExtra("currency_num", sale.getService_charge()));
        assertEquals("￥" + order(sale.getOrder_id()).getString("order_amount"), text(choose.getWindow().getDecorView(), R.id.price_view));

        click(choose, R.id.alipay_view);
        click(choose, R.id.pay_view);
        waitForToast("支付失败");
        assertEquals(11, order(sale.getOrder_id()).getIntValue("status"));

        click(choose, R.id.wxpay_view);
        click(choose, R.id.pay_view);
        String prepayId = payRequestToWeChat().getStringExtra("_wxapi_payreq_prepayid");
        assertTrue(server.markPaid(prepayId));
        open(WXPayEntryActivity.class, weChatAnswer(payResp(BaseResp.ErrCode.ERR_OK, prepayId)));
        assertEquals("支付成功", lastToast());
        assertTrue(choose.isFinishing());
        assertEquals(40, order(sale.getOrder_id()).getIntValue("status"));
    }

    @Test
    public void myOrdersByStatusCancelDeleteAndConfirm() {
        int unpaid = submitRiceOrder(1);
        int shipped = submitRiceOrder(2);
        server.markPaid(String.valueOf(shipped));
        synchronized (server.state()) {
            server.state().orders.get(shipped).put("status", 30);
        }
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.order_view);
        MyOrderActivity mine = openNext(person);
        RecyclerView all = orders(mine, OrderType.ALL);
        waitFor(() -> size(all) == 2);
        assertEquals("卖家已发货", text(listRow(mine, all, 0), R.id.type_view));
        assertEquals("共2件商品 合计：¥89.80（含运费¥10.00）", text(listRow(mine, all, 0), R.id.statistics_view));
        assertEquals("等待买家付款", text(listRow(mine, all, 1), R.id.type_view));

        selectTab(mine, 1);
        RecyclerView toPay = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(toPay) == 1);
        clickIn(listRow(mine, toPay, 0), R.id.cancel);
        waitFor(() -> size(toPay) == 0);
        assertEquals(0, order(unpaid).getIntValue("status"));

        selectTab(mine, 3);
        RecyclerView toGet = orders(mine, OrderType.READY_GET);
        waitFor(() -> size(toGet) == 1);
        clickIn(listRow(mine, toGet, 0), R.id.ok);
        waitFor(() -> size(toGet) == 0);
        assertEquals(40, order(shipped).getIntValue("status"));

        selectTab(mine, 0);
        RecyclerView again = orders(mine, OrderType.ALL);
        waitFor(() -> size(again) == 2);
        assertEquals("交易成功", text(listRow(mine, again, 0), R.id.type_view));
        assertEquals("交易关闭", text(listRow(mine, again, 1), R.id.type_view));
        clickIn(listRow(mine, again, 1), R.id.delete);
        waitFor(() -> size(again) == 1);
        assertTrue(order(unpaid).getBooleanValue("deleted"));
    }

    @Test
    public void orderDetailShowsEverySection() {
        int id = submitRiceOrder(2);
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.order_view);
        MyOrderActivity mine = openNext(person);
        RecyclerView all = orders(mine, OrderType.ALL);
        waitFor(() -> size(all) == 1);
        assertTrue(listRow(mine, all, 0).performClick());
        OrderDetailActivity detail = openNext(mine);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() >= 7);
        layout(detail);
        View page = detail.getWindow().getDecorView();
        ViewGroup steps = detail.findViewById(R.id.schedule_view);
        assertEquals(4, steps.getChildCount());
        assertTrue(steps.getChildAt(0).isSelected());
        assertFalse(steps.getChildAt(1).isSelected());
        assertEquals("顺丰速运", text(page, R.id.deliver_mode_view));
        assertEquals(View.GONE, page.findViewById(R.id.deliver_time_ll).getVisibility());
        assertEquals("张三", text(page, R.id.name_view));
        assertEquals("东北大米 5kg", text(page, R.id.store_name_view));
        assertEquals("x2", text(page, R.id.num_view));
        assertEquals("40", text(page, R.id.coupon_num_view));
        assertEquals("¥89.80", text(page, R.id.total_price_view));
        assertEquals("订单编号", text(page, R.id.parameter_name_view));
        assertEquals(order(id).getString("order_sn"), text(page, R.id.parameter_view));
    }

    @Test
    public void addressesAddWithTheRegionPickerSetDefaultEditAndDelete() {
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.address_view);
        AddressActivity list = openNext(person);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> row(list, rows, R.id.name_view, "张三") != null);

        click(list, R.id.add_view);
        AddAddressActivity add = openNext(list);
        type(add, R.id.name_content_view, "赵六");
        type(add, R.id.phone_content_view, "13900000006");
        type(add, R.id.address_content_view, "天河路1号");
        click(add, R.id.region_view);
        RegionActivity region = openNext(add);
        waitFor(() -> ((ViewGroup) region.findViewById(R.id.region_parent)).getChildCount() == 3);
        layout(region);
        ViewGroup wheels = region.findViewById(R.id.region_parent);
        tapNextRow(wheels.getChildAt(2));
        tapNextRow(wheels.getChildAt(1));
        click(region, R.id.region_sure);
        assertEquals("广东省 广州市 天河区", text(add.getWindow().getDecorView(), R.id.region_content_view));
        click(add, R.id.save_view);
        waitForToast("成功");
        JSONObject added = address("赵六");
        assertEquals(5, added.getIntValue("city"));
        assertEquals(6, added.getIntValue("district"));
        assertEquals(0, added.getIntValue("is_default"));

        waitFor(() -> row(list, rows, R.id.name_view, "赵六") != null);
        clickIn(row(list, rows, R.id.name_view, "赵六"), R.id.default_address_view);
        waitFor(() -> ((IconTextLayout) row(list, rows, R.id.name_view, "赵六").findViewById(R.id.default_address_view)).isSelected());
        assertEquals(1, address("赵六").getIntValue("is_default"));
        assertEquals(0, address("张三").getIntValue("is_default"));

        clickIn(row(list, rows, R.id.name_view, "赵六"), R.id.edit_view);
        AddAddressActivity edit = openNext(list);
        waitFor(() -> "广东省 广州市 天河区".equals(text(edit.getWindow().getDecorView(), R.id.region_content_view)));
        assertEquals("天河路1号", text(edit.getWindow().getDecorView(), R.id.address_content_view));
        type(edit, R.id.name_content_view, "赵六一");
        click(edit, R.id.save_view);
        waitFor(() -> address("赵六一") != null);
        assertEquals(6, address("赵六一").getIntValue("district"));

        waitFor(() -> row(list, rows, R.id.name_view, "赵六一") != null);
        clickIn(row(list, rows, R.id.name_view, "赵六一"), R.id.delete_view);
        waitFor(() -> row(list, rows, R.id.name_view, "赵六一") == null);
        assertNull(address("赵六一"));
        assertEquals(1, address("张三").getIntValue("is_default"));
    }

    @Test
    public void weChatCallbacksCloseAndOnlyPayAnswersReachTheScreens() {
        Activity entry = open(WXEntryActivity.class);
        assertTrue(entry.isFinishing());
        SendAuth.Resp login = new SendAuth.Resp();
        login.errCode = BaseResp.ErrCode.ERR_OK;
        ChoosePayWayActivity choose = open(ChoosePayWayActivity.class, new Intent(app(), ChoosePayWayActivity.class)
                .putExtra("orderId", 1).putExtra("currency_num", "1.00"));
        Activity payEntry = open(WXPayEntryActivity.class, weChatAnswer(login));
        assertTrue(payEntry.isFinishing());
        assertFalse(choose.isFinishing());
        assertNull(lastToast());
    }

    // ---- rules and mistakes ----

    @Test
    public void mistakesAreRefusedWithAMessage() {
        addToCart(5, 1, StoreType.COUPON);
        ShopCartActivity cart = open(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.mRecyclerView);
        waitFor(() -> size(list) == 1);
        click(cart, R.id.pay_view);
        assertEquals("未选择商品", lastToast());
        clickIn(listRow(cart, list, 0), R.id.minus_num_view);
        waitForToast("商品数量不能少于1件");
        assertEquals(1, myCart().get(0).getIntValue("goods_num"));

        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.phone_content_view, "13900000007");
        type(add, R.id.address_content_view, "某路1号");
        click(add, R.id.save_view);
        waitForToast("请填写收货人姓名");
        assertFalse(add.isFinishing());

        int id = submitRiceOrder(1);
        server.markPaid(String.valueOf(id));
        ChoosePayWayActivity choose = open(ChoosePayWayActivity.class, new Intent(app(), ChoosePayWayActivity.class)
                .putExtra("orderId", id).putExtra("currency_num", "49.90"));
        click(choose, R.id.alipay_view);
        click(choose, R.id.pay_view);
        waitForToast("该订单无需支付");
    }

    @Test
    public void confirmOrderNeedsAnAddressAndEnoughPoints() {
        List<OrderInfoRequest> tooDear = Collections.singletonList(new OrderInfoRequest(2, 0, 1, 10));
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("ORDER_REQUEST", (Serializable) tooDear));
        waitFor(() -> "10.00".equals(text(confirm.getWindow().getDecorView(), R.id.price_view)));
        layout(confirm);
        assertEquals("8900", text(confirm.getWindow().getDecorView(), R.id.yfintetral_num_view));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.not_sufficient_yfintegral_view).getVisibility());
        int yf = server.user(PHONE).getIntValue("yfintergral");
        click(confirm, R.id.pay_view);
        waitForToast("YF积分不足");
        assertEquals(yf, server.user(PHONE).getIntValue("yfintergral"));

        signIn("13800000003");
        List<OrderInfoRequest> rice = Collections.singletonList(new OrderInfoRequest(5, 0, 3, 1));
        ConfirmOrderActivity noAddress = open(ConfirmOrderActivity.class, new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("ORDER_REQUEST", (Serializable) rice));
        waitFor(() -> "49.90".equals(text(noAddress.getWindow().getDecorView(), R.id.price_view)));
        layout(noAddress);
        assertEquals(View.VISIBLE, noAddress.findViewById(R.id.no_address_view).getVisibility());
        click(noAddress, R.id.pay_view);
        waitForToast("请选择收货地址");
    }

    @Test
    public void myOrdersLoadTwentyAPageAndStopAtTheEnd() {
        for (int i = 0; i < 21; i++) {
            submitRiceOrder(1);
        }
        MyOrderActivity mine = open(MyOrderActivity.class, new Intent(app(), MyOrderActivity.class)
                .putExtra("orderType", OrderType.READY_PAY));
        RecyclerView list = orders(mine, OrderType.READY_PAY);
        waitFor(() -> size(list) == 20);
        list.scrollToPosition(20);
        layout(mine);
        waitFor(() -> size(list) == 21);
        list.scrollToPosition(21);
        layout(mine);
        waitFor(() -> "没有更多了".equals(footer(mine, list)));
    }

    private static String footer(Activity a, RecyclerView list) {
        View last = listRow(a, list, list.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }
}
