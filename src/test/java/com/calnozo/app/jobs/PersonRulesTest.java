/*
 * Checks the guard rules and failure paths of the person-centre screens: input limits in the
 * profile editors, how the sex choice is stored, an avatar pick that is cancelled or cannot
 * upload, a team outside the signed-in user's tree, and invite screens with no data yet or with
 * more than one page. Several tests hold the server state lock while clicking, which keeps the
 * server from answering so the screens are seen before their data arrives. Changes to seeded users
 * are undone in finally blocks because other tests share the same server state.
 */
package com.calnozo.app.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.EditIntroductionActivity;
import com.calnozo.app.ui.EditSignatureActivity;
import com.calnozo.app.ui.EditUserNameActivity;
import com.calnozo.app.ui.InviteActivity;
import com.calnozo.app.ui.InviteListActivity;
import com.calnozo.app.ui.PersonActivity;
import com.calnozo.app.ui.PersonInfoEditActivity;
import com.calnozo.app.ui.ShowPicSingleActivity;
import com.calnozo.app.ui.TeamActivity;
import com.calnozo.app.ui.adapter.InviteItemListAdapter;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths under the person jobs. */
public class PersonRulesTest extends AppTestSupport {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds an explicit intent for a screen, to which a test adds extras before opening it.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Gives the window a fixed size so the recycler view lays out its rows and the footer can be
     * found by position.
     */
    private static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    @Test
    public void personCentreIgnoresLinkRowsUntilItsDataArrivesAndHidesWhatIsEmpty() {
        signIn("13800000002"); // VIP, no wealth membership, nobody invited
        PersonActivity person;
        synchronized (server.state()) { // the server answers only after this block
            person = open(PersonActivity.class);
            // Clicked before any data has arrived, the two link rows start nothing.
            click(person, R.id.agent_league_view);
            click(person, R.id.car_buy_view);
            assertNull(nextStarted(person));
        }
        ViewGroup labels = person.findViewById(R.id.agent_label_view);
        // The label strip fills once the answer arrives; this user gets one label, where the user
        // in the other tests gets two.
        waitFor(() -> labels.getChildCount() > 0);
        assertEquals(1, labels.getChildCount());
        // With nobody invited the invite line stays empty, the agent row still shows with a count
        // of 0, and the car row and unpaid badge are hidden.
        assertEquals("", text(person, R.id.invite_content_view));
        assertEquals(View.VISIBLE, person.findViewById(R.id.agent_league_view).getVisibility());
        assertEquals("0人", text(person, R.id.agent_league_count_content_view));
        assertEquals(View.GONE, person.findViewById(R.id.car_buy_view).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.ready_pay_num_view).getVisibility());
    }

    @Test
    public void profileEditorsRefuseEmptyAndOverlongText() {
        signIn("13800000002");
        // Each case is an editor, the text typed and the toast expected; the overlong texts are
        // one character past each limit, 11 against 10 and 16 against 15.
        Object[][] cases = {
                {EditUserNameActivity.class, "", "请输入真实姓名"},
                {EditUserNameActivity.class, "一二三四五六七八九十一", "最多输入10个汉字字符"},
                {EditSignatureActivity.class, "", "请填写个性签名"},
                {EditSignatureActivity.class, "一二三四五六七八九十一二三四五六", "最多输入15个汉字字符"},
                {EditIntroductionActivity.class, "", "请填写个人介绍"}};
        // Each editor opens fresh, refuses the save with its toast and stays open.
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity editor = open((Class<Activity>) c[0]);
            type(editor, R.id.edit_view, (String) c[1]);
            click(editor, R.id.save_view);
            assertEquals(c[2], lastToast());
            assertFalse(editor.isFinishing());
        }
        // None of the refused saves reached the server.
        assertEquals("李四", server.user("13800000002").getString("userName"));
    }

    @Test
    public void sexIsSavedAsTheIndexOfTheChoice() {
        signIn("13800000002");
        PersonInfoEditActivity edit = open(PersonInfoEditActivity.class);
        // This user starts with sex "1", shown as 女; picking item 0 must store "0", the index of
        // the choice.
        assertEquals("女", text(edit, R.id.sex_content_view));
        try {
            click(edit, R.id.sex_view);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(dialog).clickOnItem(0);
            waitFor(() -> "男".equals(text(edit, R.id.sex_content_view)));
            assertEquals("0", server.user("13800000002").getString("sex"));
        } finally {
            synchronized (server.state()) {
                // Writes "1" straight back into the server state, even if the test failed part
                // way.
                server.state().users.get("10002").put("sex", "1");
            }
        }
    }

    @Test
    public void cancelledPickOrFailedUploadKeepsTheAvatar() throws Exception {
        signIn("13800000002");
        PersonInfoEditActivity edit = open(PersonInfoEditActivity.class);
        click(edit, R.id.face_view);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // A cancelled pick with no data starts no crop screen.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted(edit));

        File photo = new File(edit.getCacheDir(), "photo.png");
        // A real picture file to pick this time.
        try (InputStream in = getClass().getResourceAsStream("/files/icon.png")) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        click(edit, R.id.face_view);
        pick = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Files.copy without options throws if the target exists, so the crop output must not have
        // been created yet.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        System.setProperty("shop.server", "http://127.0.0.1:1/"); // the object store cannot be reached
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        waitFor(() -> "上传图片失败！".equals(lastToast()));
        // After the failed upload both the server and the session keep the empty avatar.
        assertEquals("", server.user("13800000002").getString("headImg"));
        assertEquals("", SessionManager.getInstance().getUserInfo().getHeadImg());
    }

    @Test
    public void showPicSingleWithoutAPictureShowsNothing() {
        signIn("13800000001");
        ShowPicSingleActivity show = open(ShowPicSingleActivity.class);
        // Runs all pending work first, so the empty image view shows that no picUrl extra means
        // nothing is loaded.
        idle();
        assertNull(((ImageView) show.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void teamOfSomeoneOutsideTheTreeIsRefused() {
        signIn("13800000001");
        // Asks for the team of a user who is not below the signed-in user in the invitation tree.
        TeamActivity team = open(TeamActivity.class, intent(TeamActivity.class).putExtra(TeamActivity.KEY_UID, "10004"));
        waitFor(() -> "该用户不在您的团队中".equals(lastToast()));
        // The refusal leaves the close button showing and the second level hidden.
        assertEquals(View.VISIBLE, team.findViewById(R.id.close_view).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.second_floor_view).getVisibility());
    }

    @Test
    public void inviteHasNothingToShareBeforeItsInfoArrives() {
        signIn("13800000001");
        // The lock keeps the invite info from arriving, so each share action below finds nothing
        // to share.
        synchronized (server.state()) {
            InviteActivity invite = open(InviteActivity.class);
            for (int id : new int[]{R.id.copy_link_view, R.id.qq_view, R.id.code_view}) {
                click(invite, id);
                assertEquals("暂无分享内容", lastToast());
            }
            // The share card was never shown.
            assertEquals(View.INVISIBLE, invite.findViewById(R.id.share_card_root_view).getVisibility());
        }
    }

    @Test
    public void inviteListPagesTwentyAtATimeUntilAnEmptyPage() {
        synchronized (server.state()) {
            // Adds 21 invitees of 10003, cloned from user 10004, with uids "20" to "220" and
            // invite minutes 10 to 30, so the one added last (i = 20, phone ending 1020) is the
            // newest.
            for (int i = 0; i < 21; i++) {
                JSONObject u = server.state().users.get("10004").clone();
                u.put("uid", "2" + i);
                u.put("phone", "1390000" + (1000 + i));
                u.put("inviter", "10003");
                u.put("invite_time", "2024-07-01 10:" + (10 + i) + ":00");
                server.state().users.put("2" + i, u);
            }
        }
        try {
            signIn("13800000003");
            InviteListActivity list = open(InviteListActivity.class);
            RecyclerView rows = list.findViewById(R.id.mRecyclerView);
            InviteItemListAdapter adapter = (InviteItemListAdapter) rows.getAdapter();
            // The first page holds 20 entries, the 21st is left for the next page.
            waitFor(() -> adapter.getData().size() == 20);
            assertEquals("139****1020", adapter.getData().get(0).getUser_name()); // newest first
            // Each poll scrolls to the last item and lays out again, which lets the list ask for
            // the next page; it ends when the footer shows its end text after an empty page.
            waitFor(() -> {
                rows.scrollToPosition(adapter.getItemCount() - 1);
                layout(list);
                View footer = rows.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
                return footer instanceof TextView && "没有更多了".equals(((TextView) footer).getText().toString());
            });
            // The second page added the one remaining invitee.
            assertEquals(21, adapter.getData().size());
        } finally {
            // Removes the 21 added users whether or not the test passed.
            synchronized (server.state()) {
                for (int i = 0; i < 21; i++) {
                    server.state().users.remove("2" + i);
                }
            }
        }
    }
}
