/*
 * Lets the user edit the name stored on the session's User. The field starts with the current
 * name, and a delete button, shown only while there is text, clears it. On save, a non-empty name
 * of at most 10 characters goes into a cloned User, which is posted as event code 5 before the
 * screen closes.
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

public class EditUserNameActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_edit_user_name;
    }

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.save_view)
    TextView saveView;
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.delete_view)
    ImageView deleteView;

    @Override
    public void initData(Bundle savedInstanceState) {
        editView.setText(SessionManager.getInstance().getUserInfo().getUserName());
        // Puts the cursor after the existing name, so typing appends to it.
        editView.setSelection(editView.getText().length());
    }

    @OnClick({R.id.back_view, R.id.save_view, R.id.delete_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.save_view:
                String inEditText = editView.getText().toString();
                // Empty text is rejected first. length() counts UTF-16 chars, so 10 characters
                // passes and 11 shows the limit prompt.
                if (inEditText.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入真实姓名");
                } else if (inEditText.length() > 10) {
                    ToastUtil.showToast(getApplicationContext(), "最多输入10个汉字字符");
                } else {
                    try {
                        // Edits a clone, so the session's User keeps its old name at this point.
                        // If cloning fails, the screen stays open.
                        User user = SessionManager.getInstance().getUserInfo().clone();
                        user.setUserName(inEditText);
                        EventBusUtil.post(5, user);
                        finish();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.delete_view:
                // Clearing the text fires onTextChanged, which then hides this delete button.
                editView.getText().clear();
                break;
        }
    }

    @OnTextChanged(R.id.edit_view)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also runs for the initial setText in initData, so the delete button matches whether a
        // name is already present.
        if (s.toString().length() > 0) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
    }

}
