/*
 * Robolectric tests drive the goods screens (store goods list, search with history, goods detail
 * with its spec dialog, collections) against a stub server that every test shares, whose State
 * holds goods, carts and collections. Each test signs in, opens activities, lays their windows out
 * at a fixed size, finds views by the text they show, taps them and waits for the asynchronous
 * answers. It then checks both the screen and the server's State. The @Before hook snapshots that
 * State and the @After hook puts it back, so one test's carts, collections and added goods do not
 * leak into the next.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.manager.SearchHistoryManager;
import com.calnozo.app.ui.CollectionActivity;
import com.calnozo.app.ui.ConfirmOrderActivity;
import com.calnozo.app.ui.GoodsDetailActivity;
import com.calnozo.app.ui.GoodsListActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.PersonActivity;
import com.calnozo.app.ui.SearchGoodsActivity;
import com.calnozo.app.widget.ShopTagDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shopstub.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods jobs: goods list, search with history, goods detail, collections. */
public class GoodsJobsTest extends AppTestSupport {

    /**
     * The account every test signs in with; server.user looks it up to get the uid that the test's
     * own cart and collection entries must carry.
     */
    private static final String VIP = "13800000001";

    /**
     * Cart line ids present before the test. The restore only drops lines whose id is not in this
     * set, so a line changed in place keeps its change.
     */
    private final Set<Object> cartsBefore = new HashSet<>();
    /**
     * Copy of the collection list before the test; the tests compare against it both for size and
     * for equality.
     */
    private final List<JSONObject> collectionsBefore = new ArrayList<>();
    /**
     * Goods ids that a test inserted into State, removed again after it.
     */
    private final List<Integer> addedGoods = new ArrayList<>();

    @Before
    public void keepState() throws Exception {
        // Resets the static field named instance so history kept by an earlier test does not show
        // up in this one.
        resetStatic(SearchHistoryManager.class, "instance");
        State st = server.state();
        // The snapshot and the restore both hold the lock on State, so they do not interleave with
        // other code that locks it.
        synchronized (st) {
            cartsBefore.addAll(st.carts.keySet());
            collectionsBefore.addAll(st.collections);
        }
    }

    /** Puts back the carts, collections and goods the test changed (the server is shared). */
    @After
    public void restoreState() {
        State st = server.state();
        synchronized (st) {
            st.carts.keySet().retainAll(cartsBefore);
            st.collections.clear();
            st.collections.addAll(collectionsBefore);
            st.goods.keySet().removeAll(addedGoods);
        }
    }

    /**
     * RecyclerView creates row children only when laid out, so helpers that read rows call this
     * first. The fixed 720 by 1280 size decides which rows exist, and idle then runs whatever the
     * layout posted to the main looper.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        // Matching is on the exact text, not a substring, and any TextView subclass such as a
        // button counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Depth-first search in child order; the instanceof test in the loop condition makes a
        // leaf that is not a TextView end the search with null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Clicks a view, then lets the main looper run (ButterKnife ignores a second click until then). */
    static void tap(View v) {
        // performClick returns true only when a click listener ran, so tapping a view that has no
        // listener fails here.
        assertTrue(v.performClick());
        idle();
    }

    /** The texts of the given id in the laid-out rows of a list. */
    static List<String> rows(Activity a, int listId, int textId) {
        // Reads only the row views that exist after layout, not the adapter's data, so items below
        // the 1280 px window are missing until the list is scrolled.
        layout(decor(a));
        RecyclerView list = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Rows without this text view, or with it hidden, are skipped, so footers and headers
            // add nothing.
            if (t != null && t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The laid-out row of a list showing this goods name. */
    static View row(Activity a, int listId, String name) {
        // Unlike text, a missing row fails the test at once; callers first wait for the row to
        // appear.
        layout(decor(a));
        RecyclerView list = a.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    static String shown(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What a block reads on screen: the texts of its shown text views, in order, joined. */
    static String shownText(View root) {
        // Hidden subtrees add nothing, so a GONE block reads as the empty string.
        if (!root.isShown()) {
            return "";
        }
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        // Child texts are joined with no separator, e.g. a score view reading 2990 and a unit view
        // reading 星河积分 give 2990星河积分.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(shownText(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /** Only the price block of the goods' own store (CHAOYING) shows, with its score. */
    static void onlyChaoyingPrice(View root, String score) {
        // The same check serves the detail screen and the spec dialog, since both contain these
        // three price blocks.
        assertEquals(score + "星河积分", shownText(root.findViewById(R.id.chaoying_view)));
        assertEquals(View.GONE, root.findViewById(R.id.integral_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.coupon_view).getVisibility());
    }

    /** The spec dialog the detail screen opened last, laid out. */
    static Dialog specDialog() {
        // The wait needs both conditions, since another dialog or one not yet shown may be the
        // latest at first.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShopTagDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        layout(d.getWindow().getDecorView());
        return d;
    }

    static void pick(Dialog d, String... labels) {
        // Labels are tapped in order. Tapping a label that is already picked takes it back, which
        // the spec tests use to switch colour or size.
        for (String label : labels) {
            tap(text(d.getWindow().getDecorView(), label));
        }
    }

    /** Opens the goods detail of the named item from the goods list of CHAOYING. */
    private GoodsDetailActivity openDetail(String name) {
        GoodsListActivity list = open(GoodsListActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("storeType", com.calnozo.app.model.entity.StoreType.CHAOYING));
        // The goods answer arrives asynchronously, so the test waits for the named row before
        // tapping it.
        waitFor(() -> rows(list, R.id.mRecyclerView, R.id.store_name_view).contains(name));
        tap(row(list, R.id.mRecyclerView, name));
        GoodsDetailActivity detail = openNext(list);
        // Layout is redone on each try because the name and the specs come in separate answers
        // after the screen opens.
        waitFor(() -> {
            layout(decor(detail));
            return name.equals(shown(detail, R.id.goods_name_view)) && specLoaded(detail);
        });
        return detail;
    }

    /** The spec answer arrives apart from the goods answer; buying before it would find no specs. */
    private static boolean specLoaded(GoodsDetailActivity detail) {
        try {
            // Reads the private field by reflection; if it is renamed, every test that opens a
            // detail fails with an AssertionError instead of hanging.
            java.lang.reflect.Field f = GoodsDetailActivity.class.getDeclaredField("goodsSpecResponse");
            f.setAccessible(true);
            return f.get(detail) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void goodsListOfAStoreTypeOpensFromHomeAndPages() {
        State st = server.state();
        synchronized (st) {
            // Adds 21 clones of goods 4 with ids 500 to 520 and names 茶杯0 to 茶杯20. With the two
            // goods the store already lists, that makes 23: 20 on the first page and 3 on the
            // second.
            for (int i = 0; i < 21; i++) {
                JSONObject g = (JSONObject) st.goods.get(4).clone();
                g.put("goods_id", 500 + i);
                g.put("goods_name", "茶杯" + i);
                st.goods.put(500 + i, g);
                addedGoods.add(500 + i);
            }
        }
        signIn(VIP);
        HomeActivity home = open(HomeActivity.class);
        waitFor(() -> {
            layout(decor(home));
            return text(decor(home), "积分商城") != null;
        });
        // The parent is tapped because it, not the label, holds the click listener that tap
        // requires.
        tap((View) text(decor(home), "积分商城").getParent());
        GoodsListActivity list = openNext(home);
        assertEquals("积分商城", shown(list, R.id.title_bar_title_text_view));

        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds exactly 20 items before any scrolling.
        waitFor(() -> adapter.getData().size() == 20);
        assertEquals(Arrays.asList("蓝牙耳机", "快充数据线"),
                rows(list, R.id.mRecyclerView, R.id.store_name_view).subList(0, 2));
        // Scrolling to the footer asks for page 2 (the last 3 INTEGRAL goods), then for page 3, which is empty.
        waitFor(() -> {
            // Each try scrolls far past the end so the load-more footer is bound again once the
            // previous page has arrived.
            rv.scrollBy(0, 10000);
            layout(decor(list));
            return adapter.getData().size() == 23 && text(rv, "没有更多了") != null;
        });
        // 茶杯20 is the last clone, so it only appears among the laid-out rows once the list sits at
        // its bottom.
        assertTrue(rows(list, R.id.mRecyclerView, R.id.store_name_view).contains("茶杯20"));
    }

    @Test
    public void searchListsMatchesAndKeepsHistory() {
        signIn(VIP);
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.search_view);
        SearchGoodsActivity search = openNext(home);
        // With the box still empty, the search button starts disabled.
        assertFalse(search.findViewById(R.id.search_view).isEnabled());

        type(search, R.id.query_edit, " 保温 ");
        click(search, R.id.search_view);
        waitFor(() -> rows(search, R.id.mRecyclerView, R.id.store_name_view).equals(
                Collections.singletonList("不锈钢保温杯")));
        // The keyword typed with spaces around it is stored trimmed.
        assertEquals(Collections.singletonList("保温"), SearchHistoryManager.getInstance().getHistory());

        // Emptying the box shows the history again; tapping an entry searches it once more.
        type(search, R.id.query_edit, "");
        assertEquals(View.VISIBLE, search.findViewById(R.id.mSearchRecycleView).getVisibility());
        assertEquals(Collections.singletonList("保温"),
                rows(search, R.id.mSearchRecycleView, R.id.keyword_view));
        tap(row(search, R.id.mSearchRecycleView, "保温"));
        assertEquals("保温", shown(search, R.id.query_edit));
        waitFor(() -> rows(search, R.id.mRecyclerView, R.id.store_name_view).equals(
                Collections.singletonList("不锈钢保温杯")));

        // A keyword nothing matches shows the empty view; it joins the history at the front.
        type(search, R.id.query_edit, "雨伞");
        click(search, R.id.search_view);
        waitFor(() -> text(search.findViewById(R.id.mRecyclerView), "没有搜索到宝贝") != null);
        // The newer keyword comes first in the history.
        assertEquals(Arrays.asList("雨伞", "保温"), SearchHistoryManager.getInstance().getHistory());

        // A row's delete button drops that keyword; the header's clears all after a confirmation.
        type(search, R.id.query_edit, "");
        tap(row(search, R.id.mSearchRecycleView, "雨伞").findViewById(R.id.delete_view));
        assertEquals(Collections.singletonList("保温"), rows(search, R.id.mSearchRecycleView, R.id.keyword_view));
        // Once one keyword is left, child 0 of the history list is the header, whose delete view
        // clears everything.
        tap(((RecyclerView) search.findViewById(R.id.mSearchRecycleView)).getChildAt(0).findViewById(R.id.delete_view));
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(rows(search, R.id.mSearchRecycleView, R.id.keyword_view).isEmpty());
        // The cleared history is also written to the shared preferences file as an empty JSON
        // array.
        assertEquals("[]", search.getSharedPreferences("user_history_search_data", Context.MODE_PRIVATE)
                .getString("history", null));
    }

    @Test
    public void goodsDetailPicksSpecAddsToCartBuysAndCollects() {
        signIn(VIP);
        GoodsDetailActivity detail = openDetail("精选茶具套装");
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.llPoint)).getChildCount());
        assertEquals("¥299.00", shown(detail, R.id.old_price_view));
        onlyChaoyingPrice(decor(detail), "2990");
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) detail.findViewById(R.id.wv_detail)).getChildAt(0);
        // The description is loaded from the stub server's base URL plus the detail file path, in
        // a WebView placed inside wv_detail.
        assertEquals(server.baseUrl() + "files/goods-detail.html", shadowOf(web).getLastLoadedUrl());
        // The cart badge is hidden before anything is added; it later reads 2 after two pieces go
        // in.
        assertEquals(View.GONE, detail.findViewById(R.id.card_num_view).getVisibility());
        // "Look at the details" slides the detail page up; the tabs give way to the title.
        tap(detail.findViewById(R.id.look_detail_view));
        waitFor(() -> detail.findViewById(R.id.tabLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.title_bar_title_text_view).getVisibility());

        // Spec: 红色 + 大号 is relation 1 (stock 10); the number goes up to 2.
        tap(detail.findViewById(R.id.spec_view));
        Dialog spec = specDialog();
        onlyChaoyingPrice(spec.getWindow().getDecorView(), "2990");
        pick(spec, "红色", "大号");
        assertEquals("库存10件", ((TextView) spec.findViewById(R.id.stock_view)).getText().toString());
        tap(spec.findViewById(R.id.add_num_view));
        tap(spec.findViewById(R.id.sure_view));
        assertFalse(spec.isShowing());
        // The spec summary records colour, size and the number 2 reached by one tap on add.
        assertEquals("已选: “红色” “大号” “数量×2”", shownText(detail.findViewById(R.id.spec_view)));

        // Add to cart: the dialog opens on that choice; the cart count follows.
        tap(detail.findViewById(R.id.goods_detail_add_cart));
        Dialog cart = specDialog();
        // The add-to-cart dialog reopens with the number already chosen, 2, not 1.
        assertEquals("2", ((TextView) cart.findViewById(R.id.num_view)).getText().toString());
        tap(cart.findViewById(R.id.sure_view));
        waitFor(() -> "成功加入购物车".equals(lastToast()));
        waitFor(() -> "2".equals(shown(detail, R.id.card_num_view)));
        // The new cart line is the one whose id was not there before; if there were several, the
        // last one found wins.
        JSONObject line = null;
        for (JSONObject l : server.state().carts.values()) {
            if (!cartsBefore.contains(l.getIntValue("id"))) {
                line = l;
            }
        }
        assertNotNull(line);
        assertEquals(1, line.getIntValue("goods_id"));
        assertEquals(1, line.getIntValue("rela_id"));
        assertEquals(2, line.getIntValue("goods_num"));

        // Collect and un-collect.
        tap(detail.findViewById(R.id.collection_view));
        waitFor(() -> detail.findViewById(R.id.collection_view).isSelected());
        // Collecting adds one entry on the server; un-collecting restores the exact earlier list.
        assertEquals(collectionsBefore.size() + 1, server.state().collections.size());
        tap(detail.findViewById(R.id.collection_view));
        waitFor(() -> !detail.findViewById(R.id.collection_view).isSelected());
        assertEquals(collectionsBefore, server.state().collections);

        // Buy now goes straight on with the chosen spec and number.
        tap(detail.findViewById(R.id.goods_detail_buy));
        // nextStarted gives the Intent the detail screen started. Its ORDER_REQUEST extra is a
        // list of OrderInfoRequest, compared here as JSON.
        @SuppressWarnings("unchecked")
        List<OrderInfoRequest> order = (List<OrderInfoRequest>) nextStarted(detail).getSerializableExtra("ORDER_REQUEST");
        assertEquals(1, order.size());
        assertEquals(JSONObject.parseObject("{\"goods_id\":1,\"rela_id\":1,\"fromshop\":1,\"goods_num\":2}"),
                JSONObject.toJSON(order.get(0)));
        ConfirmOrderActivity confirm = openNext(detail);
        waitFor(() -> rows(confirm, R.id.mRecyclerView, R.id.store_name_view).contains("精选茶具套装"));
    }

    @Test
    public void collectionListShowsCollectedGoodsAndRemovesOne() {
        signIn(VIP);
        String uid = server.user(VIP).getString("uid");
        synchronized (server.state()) {
            // Two collections for the signed-in user: 900 for goods 3 and 901 for goods 5, each
            // from a different shop.
            server.state().collections.add(new JSONObject().fluentPut("collect_id", 900).fluentPut("uid", uid).fluentPut("goods_id", 3).fluentPut("fromshop", 2));
            server.state().collections.add(new JSONObject().fluentPut("collect_id", 901).fluentPut("uid", uid).fluentPut("goods_id", 5).fluentPut("fromshop", 3));
        }
        PersonActivity person = open(PersonActivity.class);
        click(person, R.id.collection_view);
        CollectionActivity collection = openNext(person);
        waitFor(() -> rows(collection, R.id.mRecyclerView, R.id.store_name_view).equals(
                Arrays.asList("东北大米 5kg", "蓝牙耳机")));

        // Removing 东北大米 deletes entry 901 (goods 5), so the last collection left on the server is
        // 900 with goods_id 3.
        tap(row(collection, R.id.mRecyclerView, "东北大米 5kg").findViewById(R.id.delete_view));
        waitFor(() -> rows(collection, R.id.mRecyclerView, R.id.store_name_view).equals(
                Collections.singletonList("蓝牙耳机")));
        assertEquals(collectionsBefore.size() + 1, server.state().collections.size());
        assertEquals(3, server.state().collections.get(server.state().collections.size() - 1).getIntValue("goods_id"));

        // Removing the last one leaves the empty view.
        tap(row(collection, R.id.mRecyclerView, "蓝牙耳机").findViewById(R.id.delete_view));
        waitFor(() -> text(collection.findViewById(R.id.mRecyclerView), "你暂时未收藏过任何宝贝") != null);
        assertEquals(collectionsBefore, server.state().collections);
    }

    // ---- rules and error paths ----

    @Test
    public void specDialogBuildsOnlyListedCombinationsWithinStock() {
        // Spec rules for goods 1: incomplete picks, the minimum number and stock limits are
        // refused before any cart request.
        signIn(VIP);
        GoodsDetailActivity detail = openDetail("精选茶具套装");
        tap(detail.findViewById(R.id.goods_detail_add_cart));
        Dialog d = specDialog();
        tap(d.findViewById(R.id.sure_view));
        assertEquals("请选择完整的商品规格", lastToast());
        tap(d.findViewById(R.id.minus_num_view));
        // The number starts at 1, so minus is refused.
        assertEquals("已是最低购买量", lastToast());

        // 红色 goes only with 大号 / 小号, so 蓝色 is off until 红色 is taken back.
        pick(d, "红色");
        assertFalse(text(d.getWindow().getDecorView(), "蓝色").isEnabled());
        // Taking 红色 back re-enables 蓝色; 蓝色 with 小号 has stock 0, so confirming fails.
        pick(d, "红色", "蓝色", "小号");
        assertEquals("库存0件", ((TextView) d.findViewById(R.id.stock_view)).getText().toString());
        tap(d.findViewById(R.id.sure_view));
        assertEquals("库存不足", lastToast());
        // After switching to 大号, four taps raise the number from 1 to 5 and the fifth is refused
        // with the over-stock toast.
        pick(d, "小号", "大号");
        for (int i = 0; i < 5; i++) {
            tap(d.findViewById(R.id.add_num_view));
        }
        assertEquals("购买量超过库存", lastToast());
        assertEquals("5", ((TextView) d.findViewById(R.id.num_view)).getText().toString());
        assertTrue(d.isShowing());
        // None of these refusals added a cart line.
        assertEquals(cartsBefore, server.state().carts.keySet());
    }

    @Test
    public void buyAsksForSpecAndNumberFirst() {
        signIn(VIP);
        GoodsDetailActivity detail = openDetail("精选茶具套装");
        tap(detail.findViewById(R.id.goods_detail_buy));
        Dialog d = specDialog();
        // Buying before a complete spec is chosen opens the dialog instead of starting an
        // activity.
        assertEquals(null, nextStarted(detail));
        assertEquals("1", ((TextView) d.findViewById(R.id.num_view)).getText().toString());
        pick(d, "红色", "小号");
        tap(d.findViewById(R.id.sure_view));
        assertEquals("已选: “红色” “小号” “数量×1”", shownText(detail.findViewById(R.id.spec_view)));
        @SuppressWarnings("unchecked")
        List<OrderInfoRequest> order = (List<OrderInfoRequest>) nextStarted(detail).getSerializableExtra("ORDER_REQUEST");
        // 红色 with 小号 maps to relation 2.
        assertEquals(2, order.get(0).getRela_id());
        assertEquals(1, order.get(0).getGoods_num());

        // Goods without specs pass the dialog with no relation.
        GoodsDetailActivity plain = openDetail("不锈钢保温杯");
        tap(plain.findViewById(R.id.goods_detail_buy));
        tap(specDialog().findViewById(R.id.sure_view));
        @SuppressWarnings("unchecked")
        List<OrderInfoRequest> plainOrder = (List<OrderInfoRequest>) nextStarted(plain).getSerializableExtra("ORDER_REQUEST");
        // Goods 2 has no specs, so its order carries relation 0.
        assertEquals(0, plainOrder.get(0).getRela_id());
        assertEquals(2, plainOrder.get(0).getGoods_id());
    }

    @Test
    public void cartRefusedByTheServerLeavesTheCountAsItWas() {
        signIn(VIP);
        String uid = server.user(VIP).getString("uid");
        synchronized (server.state()) {
            server.state().carts.put(99, new JSONObject().fluentPut("id", 99).fluentPut("uid", uid)
                    .fluentPut("goods_id", 1).fluentPut("rela_id", 1).fluentPut("fromshop", 1).fluentPut("goods_num", 9));
        }
        GoodsDetailActivity detail = openDetail("精选茶具套装");
        // Waits until the badge equals this user's total pieces across all cart lines.
        waitFor(() -> shown(detail, R.id.card_num_view).equals(String.valueOf(cartCount(uid))));
        String before = shown(detail, R.id.card_num_view);
        tap(detail.findViewById(R.id.goods_detail_add_cart));
        Dialog d = specDialog();
        pick(d, "红色", "大号");
        tap(d.findViewById(R.id.add_num_view));
        tap(d.findViewById(R.id.sure_view));
        waitFor(() -> "库存不足".equals(lastToast()));
        // The refused request leaves the line at 9 and the badge unchanged.
        assertEquals(9, server.state().carts.get(99).getIntValue("goods_num"));
        assertEquals(before, shown(detail, R.id.card_num_view));
    }

    /**
     * Counts pieces, not lines: each of the user's lines adds its goods_num.
     */
    private static int cartCount(String uid) {
        int n = 0;
        for (JSONObject l : server.state().carts.values()) {
            if (uid.equals(l.getString("uid"))) {
                n += l.getIntValue("goods_num");
            }
        }
        return n;
    }

    @Test
    public void shuangdiGoodsOfferTheirWebShopAndABlankKeywordSearchesNothing() {
        signIn(VIP);
        GoodsListActivity list = open(GoodsListActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("storeType", com.calnozo.app.model.entity.StoreType.SHUANGDI));
        assertEquals("双迪商城", shown(list, R.id.title_bar_title_text_view));
        waitFor(() -> rows(list, R.id.mRecyclerView, R.id.store_name_view).equals(
                Collections.singletonList("家乡特产礼盒")));
        tap(row(list, R.id.mRecyclerView, "家乡特产礼盒"));
        // A SHUANGDI goods starts no activity; it shows a dialog about its web shop instead.
        assertEquals(null, nextStarted(list));
        android.app.AlertDialog link = ShadowAlertDialog.getLatestAlertDialog();
        link.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                list.getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming copies the link to the clipboard, and the dialog's message ends with that
        // same link.
        String url = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(shadowOf(link).getMessage().toString().endsWith(url));

        // The list's search box: spaces only keep the search button off and add no history.
        click(list, R.id.search_view);
        SearchGoodsActivity search = openNext(list);
        type(search, R.id.query_edit, "保温");
        assertTrue(search.findViewById(R.id.search_view).isEnabled());
        // A spaces-only query disables the button again, and history stays empty because @Before
        // reset the manager and no search ran.
        type(search, R.id.query_edit, "   ");
        assertFalse(search.findViewById(R.id.search_view).isEnabled());
        assertTrue(SearchHistoryManager.getInstance().getHistory().isEmpty());
    }
}
