/*
 * Drives the person-centre screens end to end against the in-process test server and checks what
 * they show and start against the server's own state. Helpers read that state under its lock:
 * invitees counts a user's direct invitees, tree counts the whole invitation subtree and unpaid
 * counts qualifying goods orders, so expected values are derived rather than fixed. Tests that
 * change seeded users or orders undo the change in a finally block, because other tests read the
 * same shared state. openPersonCentre signs in, goes from the home screen's face view to the
 * person centre, and returns only once that screen's server data has been drawn.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.sdk.umeng.UMengSocialUtil;
import com.calnozo.app.ui.AddressActivity;
import com.calnozo.app.ui.CollectionActivity;
import com.calnozo.app.ui.HomeActivity;
import com.calnozo.app.ui.InviteActivity;
import com.calnozo.app.ui.InviteListActivity;
import com.calnozo.app.ui.MyOrderActivity;
import com.calnozo.app.ui.OrderFragment;
import com.calnozo.app.ui.PersonActivity;
import com.calnozo.app.ui.PersonInfoEditActivity;
import com.calnozo.app.ui.SettingActivity;
import com.calnozo.app.ui.ShowPicSingleActivity;
import com.calnozo.app.ui.TeamActivity;
import com.calnozo.app.ui.WebViewActivity;
import com.calnozo.app.ui.imageloader.imageloader.SelectPicMainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The person jobs: person centre, profile and avatar, one picture, team, invite. */
public class PersonJobsTest extends AppTestSupport {

    /**
     * Sign-in number used by every test here that opens the person centre.
     */
    private static final String PHONE = "13800000001";

    /**
     * Returns only after the invite line has text, which comes from the server's answer, so
     * callers can read counts and names without waiting again.
     */
    private PersonActivity openPersonCentre() {
        signIn(PHONE);
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.face_view);
        PersonActivity person = openNext(home);
        waitFor(() -> text(person, R.id.invite_content_view).length() > 0);
        return person;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the whole window at a fixed 720 by 1280 pixels, so grids and recycler
     * views create their item views and getChildAt can reach them.
     */
    private static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** Invitees of a user as the server holds them. */
    private static int invitees(String uid) {
        // Locks the shared server state so the server thread cannot change the user map while it
        // is counted.
        synchronized (server.state()) {
            int n = 0;
            // A user counts once when its inviter field equals uid; users with no inviter give
            // null and never match.
            for (JSONObject u : server.state().users.values()) {
                n += uid.equals(u.getString("inviter")) ? 1 : 0;
            }
            return n;
        }
    }

    /** Everyone below a user in the invitation tree. */
    private static int tree(String uid) {
        // Recursive: each direct invitee adds 1 plus its own subtree. If A invited B and C, and B
        // invited D, then tree(A) is 2 + tree(B) = 2 + 1 = 3. The inviter links must not form a
        // cycle, or the recursion never ends; the nested synchronized calls on the same lock work
        // because Java monitors are reentrant.
        synchronized (server.state()) {
            int n = 0;
            for (JSONObject u : server.state().users.values()) {
                n += uid.equals(u.getString("inviter")) ? 1 + tree(u.getString("uid")) : 0;
            }
            return n;
        }
    }

    /** Unpaid goods orders of a user. */
    private static int unpaid(String uid) {
        // Counts only the user's goods orders with status 11 that are not flagged deleted; a
        // missing deleted field reads as false, so such orders count.
        synchronized (server.state()) {
            int n = 0;
            for (JSONObject o : server.state().orders.values()) {
                n += uid.equals(o.getString("uid")) && "goods".equals(o.getString("kind"))
                        && o.getIntValue("status") == 11 && !o.getBooleanValue("deleted") ? 1 : 0;
            }
            return n;
        }
    }

    /**
     * Reads a classpath resource fully; a missing resource makes getResourceAsStream return null
     * and the read fail with NullPointerException.
     */
    private static byte[] resource(String name) throws Exception {
        try (InputStream in = PersonJobsTest.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void personCentreShowsCountsAndEveryRowOpensItsScreen() {
        // Adds one extra unpaid goods order under key -1 so the person centre's unpaid badge has
        // at least one order to show.
        synchronized (server.state()) {
            server.state().orders.put(-1, JSONObject.parseObject("{uid:'10001',kind:'goods',status:11}"));
        }
        PersonActivity person;
        try {
            person = openPersonCentre();
        } finally {
            synchronized (server.state()) {
                server.state().orders.remove(-1);
            }
        }
        assertEquals(tree("10001") + "人", text(person, R.id.team_count_content_view));
        // The badge was drawn while the extra order existed, but unpaid() runs after its removal,
        // hence the + 1.
        assertEquals(String.valueOf(unpaid("10001") + 1), text(person, R.id.ready_pay_num_view));
        JSONObject user = server.user(PHONE);
        assertEquals(user.getString("userName"), text(person, R.id.name_view));
        assertEquals(user.getString("signature"), text(person, R.id.signature_view));
        assertEquals("已邀请" + invitees("10001") + "人", text(person, R.id.invite_content_view));
        assertEquals(2, ((ViewGroup) person.findViewById(R.id.agent_label_view)).getChildCount());

        // Each row pairs a clickable view with the activity it must start; getNextStartedActivity
        // removes the intent it returns, so every click in the loop is checked against its own
        // start.
        Object[][] rows = {
                {R.id.collection_view, CollectionActivity.class}, {R.id.set_view, SettingActivity.class},
                {R.id.person_view, PersonInfoEditActivity.class}, {R.id.agent_league_view, WebViewActivity.class},
                {R.id.car_buy_view, WebViewActivity.class}, {R.id.team_view, TeamActivity.class},
                {R.id.team_count_parent_view, TeamActivity.class}, {R.id.order_view, MyOrderActivity.class},
                {R.id.ready_pay_view, MyOrderActivity.class}, {R.id.ready_send_view, MyOrderActivity.class},
                {R.id.ready_get_view, MyOrderActivity.class}, {R.id.address_view, AddressActivity.class},
                {R.id.invite_view, InviteActivity.class}};
        for (Object[] row : rows) {
            click(person, (Integer) row[0]);
            Intent next = shadowOf(person).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // Beyond the target class, the ready-to-send row must pass OrderType.READY_SEND under the
        // order fragment's key, and the agent row a page URL built from the server's base address.
        click(person, R.id.ready_send_view);
        assertEquals(OrderType.READY_SEND, shadowOf(person).getNextStartedActivity().getSerializableExtra(OrderFragment.KEY_ORDER_TYPE));
        click(person, R.id.agent_league_view);
        assertEquals(server.baseUrl() + "files/agency.html", shadowOf(person).getNextStartedActivity().getStringExtra("URL"));
        // The earnings row starts nothing, and the back view finishes the screen.
        click(person, R.id.earnings_view);
        assertNull(nextStarted(person));
        click(person, R.id.back_view);
        assertTrue(person.isFinishing());
    }

    /** Puts the profile fields of the seeded user back, as other tests read them. */
    private static void restoreProfile(JSONObject before) {
        // Copies the five profile fields from the snapshot onto the live user; a key absent from
        // the snapshot is written as null.
        synchronized (server.state()) {
            JSONObject u = server.state().users.get(before.getString("uid"));
            for (String key : new String[]{"userName", "headImg", "sex", "signature", "introduction"}) {
                u.put(key, before.get(key));
            }
        }
    }

    @Test
    public void editProfileUploadsTheCroppedAvatarAndSavesNameSignatureAndIntroduction() throws Exception {
        // Snapshot of the user before any edit, written back in the finally block whatever the
        // outcome.
        JSONObject before = server.user(PHONE);
        try {
            PersonActivity person = openPersonCentre();
            click(person, R.id.person_view);
            PersonInfoEditActivity edit = openNext(person);

            // avatar: the app's chooser lists the device's pictures; the crop screen is answered as it would answer
            byte[] image = Arrays.copyOf(resource("/files/logo.png"), 12 * 1024); // the chooser lists 10 KB and up
            // Writes the padded image into the app's cache so the media row below points at a real
            // file.
            File photo = new File(edit.getCacheDir(), "photo.png");
            Files.write(photo.toPath(), image);
            MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            media.addRow(new Object[]{photo.getPath(), 1L, (long) image.length, "cache"});
            // Registers a provider for the media authority that answers every query with the
            // one-row cursor, so the chooser sees exactly this picture.
            ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
                public boolean onCreate() { return true; }
                public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media; }
                public String getType(Uri u) { return null; }
                public Uri insert(Uri u, ContentValues v) { return null; }
                public int delete(Uri u, String s, String[] a) { return 0; }
                public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
            });
            // Marks external storage as mounted before the chooser opens.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            click(edit, R.id.face_view);
            Intent pick = nextStarted(edit);
            // The avatar pick asks for at most one picture.
            assertEquals(1, pick.getIntExtra("maxCount", 0));
            SelectPicMainActivity chooser = openNext(edit);
            GridView grid = chooser.findViewById(R.id.id_gridView);
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2); // camera tile and the picture
            layout(chooser);
            // Child 0 is the camera tile, so child 1 is the picture; the layout call above is what
            // makes that child exist.
            grid.getChildAt(1).findViewById(R.id.id_item_select).performClick();
            assertEquals("已选择(1/1张)", text(chooser, R.id.id_total_count));
            click(chooser, R.id.tv_qd);
            assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
            // The chooser's result is not delivered on its own here, so the test hands the edit
            // screen the selected path, and the edit screen then starts the crop screen.
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
            Intent crop = shadowOf(edit).getNextStartedActivity();
            assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
            Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // Writes the image to the crop output path before returning that URI, so the upload
            // that follows sends exactly these bytes.
            Files.write(new File(cropped.getPath()).toPath(), image);
            shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
            // Waits until the session's avatar URL points into the object store, which needs the
            // upload and the profile save both to finish.
            waitFor(() -> SessionManager.getInstance().getUserInfo().getHeadImg().contains("/oss/"));
            String url = server.user(PHONE).getString("headImg");
            assertEquals(url, SessionManager.getInstance().getUserInfo().getHeadImg());
            ImageView face = edit.findViewById(R.id.face_view);
            Drawable.ConstantState placeholder = edit.getDrawable(R.drawable.ic_user_default).getConstantState();
            // Constant states are compared because the default picture is a BitmapDrawable too, so
            // the type check alone would pass early.
            waitFor(() -> face.getDrawable() instanceof BitmapDrawable   // the new avatar, not the placeholder picture
                    && face.getDrawable().getConstantState() != placeholder);
            synchronized (server.state()) {
                // The store key is whatever follows "/oss/" in the URL; the + 5 skips those five
                // characters, so ".../oss/a.png" gives "a.png".
                assertArrayEquals(image, server.state().oss.get(url.substring(url.indexOf("/oss/") + 5)));
            }

            // name, signature and introduction: each screen hands its text back as event 5
            int[][] edits = {{R.id.name_view, R.id.name_content_view}, {R.id.signature_view, R.id.signature_content_view},
                    {R.id.introduce_content_view, R.id.introduce_content_view}};
            String[] texts = {"张小三", "每天进步", "喜欢逛商城"};
            for (int i = 0; i < edits.length; i++) {
                // Copied into locals because the waitFor lambda can only capture effectively final
                // variables.
                String typed = texts[i];
                int shownIn = edits[i][1];
                click(edit, edits[i][0]);
                Activity editor = openNext(edit);
                type(editor, R.id.edit_view, typed);
                click(editor, R.id.save_view);
                // Saving closes the editor; the edit screen's text changes only afterwards, hence
                // the wait.
                assertTrue(editor.isFinishing());
                waitFor(() -> typed.equals(text(edit, shownIn)));
            }
            JSONObject saved = server.user(PHONE);
            assertEquals("张小三", saved.getString("userName"));
            assertEquals("每天进步", saved.getString("signature"));
            assertEquals("喜欢逛商城", saved.getString("introduction"));
            // The person centre, still open underneath, shows the new name and signature as well.
            assertEquals("张小三", text(person, R.id.name_view));
            assertEquals("每天进步", text(person, R.id.signature_view));
        } finally {
            restoreProfile(before);
        }
    }

    @Test
    public void showPicSingleShowsThePictureItIsGiven() {
        signIn(PHONE);
        // Opens the single-picture screen with a picUrl extra naming a picture served by the test
        // server.
        ShowPicSingleActivity show = open(ShowPicSingleActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ShowPicSingleActivity.class)
                .putExtra("picUrl", server.baseUrl() + "files/goods1.png"));
        ImageView photo = show.findViewById(R.id.photo_view);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), shown.getHeight()); // the square picture, scaled to the screen
    }

    /**
     * Sets or clears a user's inviter; a null inviter also clears the invite time, so the user
     * drops out of every tree.
     */
    private static void setInviter(String uid, String inviter) {
        synchronized (server.state()) {
            JSONObject u = server.state().users.get(uid);
            u.put("inviter", inviter);
            u.put("invite_time", inviter == null ? null : "2024-06-01 08:00:00");
        }
    }

    @Test
    public void teamShowsTheTreeAndOpensAMembersTeam() {
        // Puts user 10004 under 10002 for this test, giving the team view a third level; the
        // finally block takes it out again.
        setInviter("10004", "10002");
        try {
            PersonActivity person = openPersonCentre();
            click(person, R.id.team_view);
            TeamActivity team = openNext(person);
            waitFor(() -> "张三".equals(text(team, R.id.first_floor_name_view)));
            assertEquals("我的团队", text(team, R.id.title_bar_title_text_view));
            assertEquals("李四", text(team, R.id.second_floor_left_name_view));
            assertEquals("1人", text(team, R.id.second_floor_left_count_view));
            assertEquals("王五", text(team, R.id.second_floor_right_name_view));
            // The third level shows that member as a masked phone number.
            assertEquals("138****0004", text(team, R.id.third_floor_1_left_name_view));
            assertEquals(View.VISIBLE, team.findViewById(R.id.third_floor_view).getVisibility());
            assertFalse(team.findViewById(R.id.third_floor_1_right_count_view).isSelected());

            click(team, R.id.second_floor_right_view); // no team below: stays
            assertNull(nextStarted(team));
            // A member with invitees opens a new team screen rooted at that member, titled with
            // their name and with the third level hidden.
            click(team, R.id.second_floor_left_view);
            TeamActivity member = openNext(team);
            waitFor(() -> "138****0004".equals(text(member, R.id.second_floor_left_name_view)));
            assertEquals("李四的团队", text(member, R.id.title_bar_title_text_view));
            assertEquals(View.GONE, member.findViewById(R.id.third_floor_view).getVisibility());
            // Closing the member's team finishes only that screen and leaves the first team screen
            // open.
            click(member, R.id.close_view);
            assertTrue(member.isFinishing());
            assertFalse(team.isFinishing());
        } finally {
            setInviter("10004", null);
        }
    }

    @Test
    public void inviteShowsTheCodeAndQrSavesSharesCopiesAndListsInvitees() throws Exception {
        PersonActivity person = openPersonCentre();
        click(person, R.id.invite_view);
        InviteActivity invite = openNext(person);
        String code = server.user(PHONE).getString("invite_code");
        // The link that the QR code, the copy button and the code text must all agree with.
        String url = server.baseUrl() + "files/invite.html?code=" + code;
        ImageView qr = invite.findViewById(R.id.code_image_view);
        waitFor(() -> code.equals(text(invite, R.id.invite_code_view)) && qr.getDrawable() != null);
        assertEquals("已邀请" + invitees("10001") + "人", text(invite, R.id.invite_count_view));
        // Reads the QR bitmap's pixels and decodes them with a QR reader, so the check is on the
        // encoded text rather than the image.
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText());

        // Copying puts the link on the clipboard and confirms with a toast.
        click(invite, R.id.copy_link_view);
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制成功", lastToast());

        int[] shared = {0};
        // The share listener is static, so it is reset in finally to keep the counter from leaking
        // into other tests.
        UMengSocialUtil.setOnShareListener(() -> shared[0]++);
        try {
            click(invite, R.id.wx_view);
            assertEquals(1, shared[0]);
        } finally {
            UMengSocialUtil.setOnShareListener(null);
        }

        // A click opens the share card, and a long click on the same view opens the save options.
        click(invite, R.id.code_view);
        assertEquals(View.VISIBLE, invite.findViewById(R.id.share_card_root_view).getVisibility());
        assertTrue(invite.findViewById(R.id.code_view).performLongClick());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.share_code_option_root_view).getVisibility());
        // Lays out the screen so the card's views have real sizes before the save.
        layout(invite);
        click(invite, R.id.save_view);
        waitFor(() -> "保存成功".equals(lastToast()));
        // The saved picture lands in a folder under the public pictures directory; listFiles gives
        // null if that folder was never created.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "calnozo").listFiles();
        assertTrue(saved.length > 0 && saved[0].length() > 0);
        // A successful save also hides the share card.
        assertEquals(View.GONE, invite.findViewById(R.id.share_card_root_view).getVisibility());

        click(invite, R.id.invite_count_view);
        InviteListActivity list = openNext(invite);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Waits until at least every direct invitee is loaded, then lays out so the first rows
        // exist as child views.
        waitFor(() -> rows.getAdapter().getItemCount() >= invitees("10001"));
        layout(list);
        assertEquals("王五", ((TextView) rows.getChildAt(0).findViewById(R.id.name_view)).getText().toString());
        assertEquals("李四", ((TextView) rows.getChildAt(1).findViewById(R.id.name_view)).getText().toString());
    }
}
