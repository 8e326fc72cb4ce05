/*
 * Opens the profile screen first so that it is already running when EditActivity, started with the
 * SIGNATURE type, saves. The test then checks the profile's signature view and the server's stored
 * user.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.AppTestSupport;
import com.calnozo.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older one-field editor hands its text to the open profile screen as event 5. */
public class EditActivityTest extends AppTestSupport {

    @Test
    public void signatureTypeSavesTheSignatureThroughTheProfileScreen() {
        signIn("13800000002");
        PersonInfoEditActivity profile = open(PersonInfoEditActivity.class);
        // The EditType extra decides which title EditActivity shows and which field it edits.
        EditActivity edit = open(EditActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra(EditActivity.KEY_EDIT_TYPE, EditActivity.EditType.SIGNATURE));
        assertEquals("个性签名", ((TextView) edit.findViewById(R.id.title_bar_title_text_view)).getText().toString());
        type(edit, R.id.edit_view, "慢慢来");
        try {
            click(edit, R.id.save_view);
            assertTrue(edit.isFinishing());
            TextView shown = profile.findViewById(R.id.signature_content_view);
            // Polls instead of reading at once, because the saved text reaches the profile view
            // only after asynchronous work.
            waitFor(() -> "慢慢来".equals(shown.getText().toString()));
            JSONObject saved = server.user("13800000002");
            assertEquals("慢慢来", saved.getString("signature"));
            // Checks that the save changed only the signature and left the name as it was.
            assertEquals("李四", saved.getString("userName"));
        } finally {
            // Server state is shared by all tests, so the signature of the user keyed "10002" is
            // reset to empty under its lock even when an assertion fails.
            synchronized (server.state()) {
                server.state().users.get("10002").put("signature", "");
            }
        }
    }
}
