/*
 * Drives the app's home-side screens under Robolectric against a stub server whose shared State
 * the tests read and change under its lock. Before each test it copies the version record, the
 * headline list and the icon list. After each test it writes them back, removes the cart lines
 * these tests tagged and resets one user's wealth flag, so later tests see seeded data. Helpers
 * lay the window out at a fixed size, collect views and texts by id from the whole view tree,
 * click a view and capture the Intent it started. Each test signs in, opens a screen and waits for
 * the asynchronous answers to land. It then checks texts, started screens, dialogs, toasts,
 * downloaded files and server records.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.HeadLineListBean;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.AboutActivity;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.GoodsDetailActivity;
import com.calnozo.app.ui.GoodsListActivity;
import com.calnozo.app.ui.HeadLineListActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.IntegralActivity;
import com.calnozo.app.ui.IntegralDrawListActivity;
import com.calnozo.app.ui.InviteActivity;
import com.calnozo.app.ui.PersonActivity;
import com.calnozo.app.ui.PhoneCodeLoginActivity;
import com.calnozo.app.ui.SearchGoodsActivity;
import com.calnozo.app.ui.SettingActivity;
import com.calnozo.app.ui.ShopCartActivity;
import com.calnozo.app.ui.SplashActivity;
import com.calnozo.app.ui.WebViewActivity;
import com.calnozo.app.ui.wealthIntegral.OpenWealthVipActivity;
import com.calnozo.app.ui.wealthIntegral.WealthHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopstub.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home jobs: home page, headlines and their pages, version check and update, wealth entry, settings. */
public class HomeJobsTest extends AppTestSupport {

    /**
     * Copies taken before each test. restoreServerData puts them back so that one test's edits to
     * the server never reach the next test.
     */
    private JSONObject version;
    private List<JSONObject> headlines;
    private List<JSONObject> icons;

    @Before
    public void keepServerData() {
        // The State is shared with the server's request handling, so every read or write here is
        // done inside synchronized on it.
        State st = server.state();
        synchronized (st) {
            // The version record is copied, not just referenced, because newVersion edits the live
            // object in place with put.
            version = st.version.clone();
            // The lists are copied because tests add to and remove from the live lists.
            headlines = new ArrayList<>(st.headlines);
            icons = new ArrayList<>(st.icons);
        }
    }

    @After
    public void restoreServerData() {
        State st = server.state();
        synchronized (st) {
            // The version object is swapped for the saved copy. The lists are emptied and refilled
            // in place, so the State keeps the same list objects.
            st.version = version;
            st.headlines.clear();
            st.headlines.addAll(headlines);
            st.icons.clear();
            st.icons.addAll(icons);
            // Only cart lines whose tag is "home-test" are dropped, leaving the seeded carts as
            // they were.
            st.carts.values().removeIf(line -> "home-test".equals(line.getString("tag")));
            // The wealth test sets this user's flag to 2. Writing 0 back makes the user a
            // non-member again for the next test.
            user(st, "13800000002").put("is_wealth_member", 0);
        }
    }

    // ----- helpers -----

    /** Splash with a VIP session, on to the home page once its blocks (icons, goods, headlines) have loaded. */
    private HomeActivity home(String phone) {
        // signIn stores the session first so that the splash forwards to HomeActivity, and
        // openNext takes that started activity.
        signIn(phone);
        HomeActivity home = openNext(open(SplashActivity.class));
        // The blocks arrive in separate answers. Each poll lays the window out again so that rows
        // for newly arrived data get bound before their texts are read. Six goods names means
        // every store block has filled in.
        waitFor(() -> {
            layout(home);
            return !texts(home, R.id.tv_title).isEmpty() && texts(home, R.id.store_name_view).size() == 6
                    && !texts(home, R.id.tv1).isEmpty();
        });
        return home;
    }

    private static void layout(Activity a) {
        // Measures and lays out the whole window at exactly 720×4000 pixels. That is tall enough
        // for the home list to bind its lower blocks, which a phone-sized height would leave
        // unbound.
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 4000);
    }

    /** The server's own record of the user with this phone. */
    private static JSONObject user(State st, String phone) {
        for (JSONObject u : st.users.values()) {
            if (phone.equals(u.getString("phone"))) {
                return u;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    /**
     * A depth-first walk that appends each view carrying the id, the root included, in tree order.
     * The tests rely on that order to compare against expected lists and to pick the i-th store
     * title.
     */
    private static List<View> views(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /**
     * Each match is cast to TextView, so an id naming a non-text view fails with
     * ClassCastException.
     */
    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView(), id, new ArrayList<>())) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The grid row of the icon with this name. */
    private static View icon(Activity a, String name) {
        // Lays the window out first so that the grid cells exist. The match returned is the
        // title's parent, the cell that holds the label.
        layout(a);
        for (View v : views(a.getWindow().getDecorView(), R.id.tv_title, new ArrayList<>())) {
            if (name.equals(((TextView) v).getText().toString())) {
                return (View) v.getParent();
            }
        }
        throw new AssertionError("no icon " + name);
    }

    /**
     * The view with this id, the screen laid out first: an answer that comes late (the second
     * icons or cart count) lays the list out again at the window's size, without the lower blocks.
     */
    private static View laidOut(Activity a, int id) {
        // Lays the window out at full size before the lookup, so the lower blocks are bound again
        // after a late answer has shrunk the list.
        layout(a);
        return a.findViewById(id);
    }

    /** Clicks the view and takes the screen it started. */
    private static Intent started(Activity from, View v) {
        // performClick returns false when the view has no click listener, so the assertion catches
        // a view that isn't wired. idle then runs the posted work so the start gets recorded.
        assertTrue(v.performClick());
        idle();
        // getNextStartedActivity takes the recorded Intent off Robolectric's queue, so successive
        // calls return successive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Builds a headline in the shape the server serves: not pinned (is_top 0), no cover, linking
     * to the shared news page. Its update_time decides where it sorts among the others.
     */
    private static JSONObject headline(String title, String time) {
        JSONObject h = new JSONObject();
        h.put("title", title);
        h.put("cover", "");
        h.put("is_top", 0);
        h.put("update_time", time);
        h.put("url", "files/news.html");
        return h;
    }

    /**
     * Rewrites the live version record so that the app's next check sees release "2". The tests
     * use type 0 for an update that can be declined and 1 for a forced one. src is a path relative
     * to the server's base URL.
     */
    private static void newVersion(String no, int type, String src) {
        State st = server.state();
        synchronized (st) {
            st.version.put("versionNo", no);
            st.version.put("versionName", "1.1.0");
            st.version.put("versionDesc", "修复若干问题");
            st.version.put("versionType", type);
            st.version.put("versionSrc", src);
        }
    }

    private static Dialog shownDialog() {
        // Polls until a dialog exists and is showing, then returns the latest one. A dialog
        // dismissed earlier is therefore not returned once a newer one shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String agentLink(HomeActivity home) {
        try {
            // Reads HomeActivity's private agentLink field by reflection. Reflective failures are
            // rethrown as AssertionError, so the helper needs no throws clause.
            Field f = HomeActivity.class.getDeclaredField("agentLink");
            f.setAccessible(true);
            return (String) f.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static File[] downloads() {
        // listFiles returns null when the app's download folder doesn't exist. That case is turned
        // into an empty array so counts read 0.
        File[] files = new File(Environment.getExternalStorageDirectory(), "calnozo").listFiles();
        return files == null ? new File[0] : files;
    }

    // ----- job 1: home page -----

    @Test
    public void homePageShowsTheServersBlocksAndOpensTheirScreens() throws Exception {
        State st = server.state();
        synchronized (st) {
            // Seeds a cart line of 3 units of goods 1 for user 10001 under a high key. Its tag
            // lets restoreServerData remove it afterwards.
            JSONObject line = new JSONObject();
            line.put("tag", "home-test");
            line.put("uid", "10001");
            line.put("goods_id", 1);
            line.put("rela_id", 1);
            line.put("fromshop", 1);
            line.put("goods_num", 3);
            st.carts.put(990001, line);
        }
        HomeActivity home = home("13800000001");
        waitFor(() -> {   // the cart count, banners and links each come in their own answer
            layout(home);
            return texts(home, R.id.card_num_view).contains("3")
                    && ((ViewGroup) home.findViewById(R.id.mAutoScrollViewPager)).getChildCount() > 0
                    && !"".equals(agentLink(home));
        });
        // Texts come in tree order, so each list checks both the server's order and that nothing
        // extra was rendered.
        assertEquals(Arrays.asList("潮盈商城", "财富积分", "星河积分", "积分夺宝", "邀请好友", "商城资讯", "更多服务"),
                texts(home, R.id.tv_title));
        assertEquals(Arrays.asList("商城全新上线，注册即送积分"), texts(home, R.id.tv_top_news));
        // beside the pinned line the marquee shows every other headline, one a page
        assertEquals(Arrays.asList("端午节发货安排通知", "积分夺宝活动火热进行中"), texts(home, R.id.tv1));
        // the four store blocks, each with its store's goods
        assertEquals(Arrays.asList("超英商城", "积分商城", "购物券商城", "双迪商城"), texts(home, R.id.titleTv));
        assertEquals(Arrays.asList("精选茶具套装", "不锈钢保温杯", "蓝牙耳机", "快充数据线", "东北大米 5kg", "家乡特产礼盒"),
                texts(home, R.id.store_name_view));
        assertEquals(View.VISIBLE, home.findViewById(R.id.car_view).getVisibility());
        ImageView face = home.findViewById(R.id.face_view);
        // The placeholder's ConstantState is taken once. The wait below passes only after the
        // image view holds a bitmap with a different state, meaning the avatar has loaded.
        Drawable.ConstantState placeholder = home.getDrawable(R.drawable.ic_user_default).getConstantState();
        waitFor(() -> face.getDrawable() instanceof BitmapDrawable   // the avatar, not the placeholder picture
                && face.getDrawable().getConstantState() != placeholder);
        // The link is the server's relative path joined to the stub server's base URL.
        assertEquals(server.baseUrl() + "files/agency.html", agentLink(home));

        // banner, icons, headline, goods block, cart, avatar and search each open their screen
        ViewGroup pager = (ViewGroup) laidOut(home, R.id.mAutoScrollViewPager);
        // The first pager child is the first banner, which opens the news page in WebViewActivity
        // with its address in the URL extra.
        Intent banner = started(home, pager.getChildAt(0));
        assertEquals(WebViewActivity.class.getName(), target(banner));
        assertEquals(server.baseUrl() + "files/news.html", banner.getStringExtra("URL"));
        Intent chaoying = started(home, icon(home, "潮盈商城"));
        assertEquals(IntegralActivity.class.getName(), target(chaoying));
        assertEquals(StoreType.CHAOYING, chaoying.getSerializableExtra("storeType"));
        assertEquals(IntegralDrawListActivity.class.getName(), target(started(home, icon(home, "积分夺宝"))));
        assertEquals(InviteActivity.class.getName(), target(started(home, icon(home, "邀请好友"))));
        assertEquals(server.baseUrl() + "files/news.html", started(home, icon(home, "商城资讯")).getStringExtra("URL"));
        assertEquals(HeadLineListActivity.class.getName(), target(started(home, laidOut(home, R.id.body_ll))));
        // Expected store types in block order. Index i pairs the i-th title, found in tree order,
        // with its store.
        StoreType[] stores = {StoreType.CHAOYING, StoreType.INTEGRAL, StoreType.COUPON, StoreType.SHUANGDI};
        for (int i = 0; i < stores.length; i++) {   // each block's 「更多 >」 opens its store's list
            layout(home);
            // The titles are collected again after each click because the previous click and
            // layout may have rebound the rows. The title's parent is the block header that is
            // clicked.
            View title = views(home.getWindow().getDecorView(), R.id.titleTv, new ArrayList<>()).get(i);
            Intent more = started(home, (View) title.getParent());
            assertEquals(GoodsListActivity.class.getName(), target(more));
            assertEquals(stores[i], more.getSerializableExtra("storeType"));
        }
        // The first goods name's grandparent is its card. Its goods id 1 is the first seeded
        // goods.
        Intent goods = started(home, (View) laidOut(home, R.id.store_name_view).getParent().getParent());
        assertEquals(GoodsDetailActivity.class.getName(), target(goods));
        assertEquals(1, goods.getIntExtra("goodsId", 0));
        // a 双迪 goods offers its web shop
        ((View) GoodsJobsTest.text(laidOut(home, R.id.mRecyclerView), "家乡特产礼盒").getParent().getParent()).performClick();
        idle();
        assertEquals(null, nextStarted(home));
        AlertDialog link = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Only the end of the message is compared: the goods' web shop address.
        assertTrue(shadowOf(link).getMessage().toString().endsWith("http://shop.example/WeiXinWeb/248/Pro/List.aspx"));
        link.dismiss();
        assertEquals(ShopCartActivity.class.getName(), target(started(home, laidOut(home, R.id.iv_shop_car))));
        assertEquals(PersonActivity.class.getName(), target(started(home, home.findViewById(R.id.face_view))));
        assertEquals(SearchGoodsActivity.class.getName(), target(started(home, home.findViewById(R.id.search_view))));

        // pull to refresh shows what the server holds now
        synchronized (st) {
            // Adds a headline newer than the rest, takes down the pinned one and raises the cart
            // count from 3 to 5, so a refreshed screen can be told apart from the first load.
            st.headlines.add(headline("新品上架预告", "2024-06-09 09:00:00"));
            st.headlines.removeIf(h -> h.getIntValue("is_top") == 1);
            st.carts.get(990001).put("goods_num", 5);
        }
        pull(home);
        // The wait ends only when both the new headline and the new count show, because they come
        // in separate answers.
        waitFor(() -> {
            layout(home);
            return texts(home, R.id.tv1).contains("新品上架预告") && texts(home, R.id.card_num_view).contains("5");
        });
        // the pinned line taken down, the marquee shows two a page
        assertEquals(View.GONE, home.findViewById(R.id.tv_top_news).getVisibility());
        // With three unpinned headlines, newest first, the pages are (new, 端午节…) and (积分夺宝…). tv1
        // therefore lists the first line of each page and tv2 starts with 端午节….
        assertEquals(Arrays.asList("新品上架预告", "积分夺宝活动火热进行中"), texts(home, R.id.tv1));
        assertEquals("端午节发货安排通知", texts(home, R.id.tv2).get(0));
    }

    // ----- job 2: headline list and a headline's page -----

    @Test
    public void headlineListPagesAndOpensAHeadlinesPage() {
        State st = server.state();
        synchronized (st) {
            // Adds 22 headlines dated the 10th to the 31st. With the 3 seeded ones that makes 25,
            // more than one page, so the list has to ask for more.
            for (int day = 10; day < 32; day++) {
                st.headlines.add(headline("资讯" + day, "2024-05-" + day + " 08:00:00"));
            }
        }
        HomeActivity home = home("13800000001");
        home.findViewById(R.id.body_ll).performClick();
        HeadLineListActivity list = openNext(home);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> {   // scrolled to the end, the list asks for the next page until none is left
            int last = rv.getAdapter().getItemCount() - 1;
            rv.scrollToPosition(last);
            layout(list);
            RecyclerView.ViewHolder footer = rv.findViewHolderForAdapterPosition(last);
            // The last adapter position is the footer. The wait ends when it shows the no-more
            // text, which only appears after the final page has come back.
            return footer != null && "没有更多了".equals(String.valueOf(((TextView) footer.itemView).getText()));
        });
        List<String> titles = new ArrayList<>();
        // getData holds only the loaded headlines, without the footer, so its size counts
        // headlines.
        for (Object h : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            titles.add(((HeadLineListBean) h).getTitle());
        }
        // Order: the pinned line, then the other two seeded lines, then the added ones newest
        // first. 资讯d sits at index 3 + (31 − d), so 资讯14 is at 20 and 资讯10 at 24.
        assertEquals(25, titles.size());
        assertEquals(Arrays.asList("商城全新上线，注册即送积分", "端午节发货安排通知", "积分夺宝活动火热进行中", "资讯31"),
                titles.subList(0, 4));
        assertEquals(Arrays.asList("资讯14", "资讯10"), Arrays.asList(titles.get(20), titles.get(24)));

        rv.scrollToPosition(0);
        layout(list);
        // The first row is the pinned headline, and clicking it opens its page.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity page = openNext(list);
        // The WebView is the first child of the mWebView container, not the view with that id
        // itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.mWebView)).getChildAt(0);
        assertEquals(server.baseUrl() + "files/headline.html", shadowOf(web).getLastLoadedUrl());
        click(page, R.id.back_view);   // no history to go back through: the page closes
        assertTrue(page.isFinishing());
    }

    // ----- job 3: version check and update download -----

    @Test
    public void aNewerVersionIsOfferedAndItsFileDownloadedAndHandedOn() throws Exception {
        // Version "2" is newer than the installed app, and type 0 lets the user decline. The file
        // is one the stub server can serve.
        newVersion("2", 0, "files/app-update.apk");
        HomeActivity home = home("13800000001");
        Dialog dialog = shownDialog();
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_submit).performClick();
        // Confirming closes the dialog at once and the download goes on in the background.
        assertFalse(dialog.isShowing());

        // The install Intent is started only after the download finishes, so the wait also covers
        // the transfer.
        waitFor(() -> nextStarted(home) != null && Intent.ACTION_VIEW.equals(nextStarted(home).getAction()));
        Intent install = nextStarted(home);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed on through the app's FileProvider authority rather than as a plain
        // file path.
        assertEquals("com.calnozo.app.fileprovider", install.getData().getAuthority());
        File[] apk = downloads();
        // Exactly one file lands in the download folder. The check below compares it byte for byte
        // with the resource the stub server serves.
        assertEquals(1, apk.length);
        assertTrue(install.getData().getPath().endsWith("/calnozo/" + apk[0].getName()));
        try (InputStream served = getClass().getResourceAsStream("/files/app-update.apk")) {
            assertArrayEquals(readAll(served), Files.readAllBytes(apk[0].toPath()));
        }
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndIsOfferedAgainWithoutAsking() {
        // Type 1 marks the update as forced.
        newVersion("2", 1, "files/app-update.apk");
        HomeActivity home = home("13800000001");
        Dialog dialog = shownDialog();
        // Back does not close a forced update's dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancle).performClick();   // closing it closes the app
        idle();
        assertTrue(dialog.isShowing());
        assertTrue(home.isFinishing());

        // remembered: the next start offers it before the server answers
        State st = server.state();
        synchronized (st) {
            // Clears Robolectric's latest-dialog record so that the check below sees only a dialog
            // opened by the new activity.
            ShadowDialog.reset();
            // Holding the State lock stalls the server, so a dialog showing straight away must
            // come from what the app stored during the earlier check.
            open(HomeActivity.class);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void settingsCheckTheVersionAndAFailedDownloadLeavesNoFile() {
        signIn("13800000001");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.check_version_view);
        // The seeded version is not newer, so the first check ends with the up-to-date toast and
        // shows no dialog.
        waitFor(() -> "当前已是最新版本".equals(lastToast()));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A newer version whose file path the server has none of, so the download fails.
        newVersion("2", 0, "files/no-such.apk");
        click(settings, R.id.check_version_view);
        Dialog dialog = shownDialog();
        // The settings dialog puts a prefix before the version name, while the home dialog shows
        // the bare name.
        assertEquals("升级到1.1.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "下载失败，请稍后重试".equals(lastToast()));
        // A failed download leaves no file behind and starts no install screen.
        assertEquals(0, downloads().length);
        assertEquals(null, nextStarted(settings));
    }

    // ----- job 4: wealth entry -----

    @Test
    public void wealthIconAsksTheServerThenOpensWealthHomeOrItsMembershipOffer() {
        // User 02 starts as a non-member because restoreServerData resets its flag to 0.
        HomeActivity home = home("13800000002");
        icon(home, "财富积分").performClick();
        WealthHomeActivity wealth = openNext(home);
        // Showing null_view with body_view hidden is the non-member layout, offering membership
        // through open_now_view.
        assertEquals(View.VISIBLE, wealth.findViewById(R.id.null_view).getVisibility());
        assertEquals(View.GONE, wealth.findViewById(R.id.body_view).getVisibility());
        Intent offer = started(wealth, wealth.findViewById(R.id.open_now_view));
        assertEquals(OpenWealthVipActivity.class.getName(), target(offer));

        // once the server counts the user as a member, the same icon opens the wealth home itself
        State st = server.state();
        synchronized (st) {
            // After this change the same tap asks the server again and gets a member answer.
            user(st, "13800000002").put("is_wealth_member", 2);
        }
        icon(home, "财富积分").performClick();
        WealthHomeActivity member = openNext(home);
        // The session takes on the member flag from that answer.
        assertTrue(SessionManager.getInstance().getIsWealthMember());
        assertEquals(View.GONE, member.findViewById(R.id.null_view).getVisibility());
        assertEquals(View.VISIBLE, member.findViewById(R.id.body_view).getVisibility());
    }

    // ----- job 5: settings and about -----

    @Test
    public void settingsRowsOpenTheirScreensAndSignOutClearsTheSession() {
        signIn("13800000001");
        SettingActivity settings = open(SettingActivity.class);
        // The settings row shows the installed version name with a V prefix.
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.version_view)).getText().toString());
        // The password reset screen receives the signed-in phone and the "App" business type.
        Intent reset = started(settings, settings.findViewById(R.id.modify_password_view));
        assertEquals(GetPhoneCodeActivity.class.getName(), target(reset));
        assertEquals("13800000001", reset.getStringExtra("phone"));
        assertEquals("App", reset.getStringExtra("businessType"));
        click(settings, R.id.about_view);
        AboutActivity about = openNext(settings);
        assertEquals("当前版本 V1.0.0", ((TextView) about.findViewById(R.id.version_view)).getText().toString());
        click(about, R.id.back_view);
        assertTrue(about.isFinishing());

        click(settings, R.id.sign_out_view);
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(SessionManager.getInstance().getIsLogin());

        click(settings, R.id.sign_out_view);
        AlertDialog ask = (AlertDialog) shownDialog();
        // The positive button clears both the login flag and the token, then starts the login
        // screen and finishes settings.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(SessionManager.getInstance().getIsLogin());
        assertEquals("", SessionManager.getInstance().getToken());
        openNext(settings);
        assertTrue(settings.isFinishing());   // the login screen is the only one left
    }

    // ----- rules and harmless mistakes -----

    @Test
    public void withoutServerAnswersHomeShowsCachedIconsAndTrustsAWealthMembersSession() {
        home("13800000001");   // caches the seven icons
        State st = server.state();
        HomeActivity next;
        synchronized (st) {   // the server answers nothing while this is held
            // Drops the last of the seven icons on the server, so a count of six later proves that
            // a fresh answer replaced the cached icons.
            st.icons.remove(st.icons.size() - 1);
            next = open(HomeActivity.class);
            layout(next);
            // Seven titles while the server is stalled means the grid was filled from the cache.
            assertEquals(7, texts(next, R.id.tv_title).size());
            // With no server reply possible, the wealth icon still opens the wealth home because
            // this user's stored session marks a member.
            assertEquals(WealthHomeActivity.class.getName(), target(started(next, icon(next, "财富积分"))));
        }
        // Copied into an effectively final local so that the lambda below can use it.
        HomeActivity again = next;
        // Once the lock is released the server answers, and the fresh six-icon list replaces the
        // cached seven.
        waitFor(() -> {
            layout(again);
            return texts(again, R.id.tv_title).size() == 6;
        });
    }

    @Test
    public void harmlessMistakesOnTheHomePage() {
        // A declinable update, so that declining can be checked and no file is downloaded.
        newVersion("2", 0, "files/app-update.apk");
        HomeActivity home = home("13800000002");
        Dialog update = shownDialog();
        update.findViewById(R.id.tv_cancle).performClick();   // not now
        assertFalse(update.isShowing());

        icon(home, "更多服务").performClick();   // an icon the server marks as not open yet
        idle();
        assertEquals("敬请期待", lastToast());

        State st = server.state();
        synchronized (st) {   // signed in elsewhere: the server no longer knows this token
            // Removes the token entry whose value is user 10002, so the server rejects the app's
            // next request for that session.
            st.tokens.values().remove("10002");
        }
        icon(home, "财富积分").performClick();
        // A failed permission query shows the toast, finishes home and starts the login screen.
        waitFor(() -> "抱歉！查询财富积分权限失败！".equals(lastToast()));
        assertTrue(home.isFinishing());   // and back to the login screen
        assertEquals(PhoneCodeLoginActivity.class.getName(),
                target(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // Declining the update earlier means nothing was downloaded.
        assertEquals(0, downloads().length);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        // Reads in 4 KB chunks until read returns -1. Each write copies only the n bytes actually
        // read, which may be fewer than the buffer holds.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
