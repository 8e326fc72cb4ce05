/*
 * Edits the signed-in user's signature or nickname, chosen by the EditType passed under
 * KEY_EDIT_TYPE, which sets the title at start and decides which field is written on save. Saving
 * clones the session's user, sets the typed text on the clone and posts the clone on the event bus
 * with code 5, then closes the screen.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;

@Deprecated
public class EditActivity extends BaseActivity {
    enum EditType {
        SIGNATURE,//个性签名
        NAME//昵称
    }

    public static final String KEY_EDIT_TYPE = "editType";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.save_view)
    TextView saveView;
    @BindView(R.id.edit_view)
    EditText editView;

    private EditType editType;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        editType = (EditType) getIntent().getSerializableExtra(KEY_EDIT_TYPE);
        // Sets the title bar text to match the field being edited.
        switch (editType) {
            case SIGNATURE:
                titleBarTitleTextView.setText("个性签名");
                break;
            case NAME:
                titleBarTitleTextView.setText("修改昵称");
                break;
        }
    }

    @OnClick({R.id.back_view, R.id.save_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.save_view:
                try {
                    // If cloning throws CloneNotSupportedException, the trace is printed, nothing
                    // is posted, and the screen stays open.
                    User user = SessionManager.getInstance().getUserInfo().clone();
                    switch (editType) {
                        case SIGNATURE:
                            user.setSignature(editView.getText().toString());
                            break;
                        case NAME:
                            user.setUserName(editView.getText().toString());
                            break;
                    }
                    // The edited user is sent as event 5 instead of being set on the session
                    // object here.
                    EventBusUtil.post(5, user);
                    finish();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
