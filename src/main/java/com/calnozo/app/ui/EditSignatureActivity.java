/*
 * Lets the user edit the profile signature. The field starts with the session user's signature and
 * shows a running count against a 15-character limit. On save, valid text goes into a cloned User,
 * which is posted as event code 5 before the screen closes.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.ToastUtil;

public class EditSignatureActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_edit_signature;
    }


    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.save_view)
    TextView saveView;
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.length_view)
    TextView lengthView;

    @Override
    public void initData(Bundle savedInstanceState) {
        editView.setText(SessionManager.getInstance().getUserInfo().getSignature());
        // Puts the cursor after the existing signature, so typing appends to it.
        editView.setSelection(editView.getText().length());
    }

    @OnClick({R.id.back_view, R.id.save_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.save_view:
                String inEditText = editView.getText().toString();
                // Empty text is rejected first. length() counts UTF-16 chars, so 15 characters
                // passes and 16 shows the limit prompt.
                if (inEditText.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请填写个性签名");
                } else if (inEditText.length() > 15) {
                    ToastUtil.showToast(getApplicationContext(), "最多输入15个汉字字符");
                } else {
                    try {
                        // Edits a clone, so the session's User keeps its old signature until a
                        // receiver of event 5 acts on the copy.
                        User user = SessionManager.getInstance().getUserInfo().clone();
                        user.setSignature(inEditText);
                        EventBusUtil.post(5, user);
                        finish();
                    } catch (CloneNotSupportedException e) {
                        // If cloning fails, the screen stays open with the text intact and nothing
                        // is posted.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnTextChanged(R.id.edit_view)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 9 characters shows "9/15". The count can go past 15, because the limit is
        // enforced only on save.
        lengthView.setText(s.length() + "/15");
    }

}
