/*
 * Lets the user edit the profile introduction. initData fills the field from the session's current
 * user, and onTextChanged keeps a running count against the 500-character limit. On save, the text
 * is validated, then a cloned User carrying the new introduction is posted as event code 5 and the
 * screen closes. This screen does not modify the session's own User; whatever receives event 5
 * decides what happens to the copy.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.ToastUtil;

public class EditIntroductionActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_edit_introduction;
    }

    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.save_view)
    TextView mSaveView;
    @BindView(R.id.edit_view)
    EditText mEditView;
    @BindView(R.id.length_view)
    TextView mLengthView;

    @Override
    public void initData(Bundle savedInstanceState) {
        mEditView.setText(SessionManager.getInstance().getUserInfo().getIntroduction());
        // Puts the cursor after the last character, so typing appends to the existing introduction
        // instead of inserting at the start.
        mEditView.setSelection(mEditView.getText().length());
    }

    @OnClick({R.id.back_view, R.id.save_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.save_view:
                String inEditText = mEditView.getText().toString();
                // Empty text is rejected first. length() counts UTF-16 chars, so exactly 500
                // characters passes while 501 shows the second prompt and nothing is posted.
                if (inEditText.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请填写个人介绍");
                } else if (inEditText.length() > 500) {
                    ToastUtil.showToast(getApplicationContext(), "最多输入500个汉字字符");
                } else {
                    try {
                        // Edits a clone, so the User held by SessionManager keeps its old
                        // introduction at this point.
                        User user = SessionManager.getInstance().getUserInfo().clone();
                        user.setIntroduction(inEditText);
                        EventBusUtil.post(5, user);
                        finish();
                    } catch (CloneNotSupportedException e) {
                        // If cloning fails, only the stack trace is printed and the screen stays
                        // open with the typed text intact.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnTextChanged(R.id.edit_view)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the initial setText in initData. For example, 12
        // characters shows "12/500".
        mLengthView.setText(s.length() + "/500");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click and text-change handlers to this activity.
        ButterKnife.bind(this);
    }

}
