/*
 * Settings screen for the wealth area, offering pay-password and invite-code entries. Labels are
 * read from the session's user info in onResume, so returning from the password or invite-code
 * screens shows current values. The password row opens a different flow depending on whether a pay
 * password is already set.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.GetPhoneCodeActivity;

public class WealthSettingActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.set_psw_tv)
    TextView setPswTv;
    @BindView(R.id.set_psw_view)
    RelativeLayout setPswView;
    @BindView(R.id.invite_code)
    TextView inviteCode;
    @BindView(R.id.set_invite_code)
    RelativeLayout setInviteCode;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.wealth_setting_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag value of 1 shows the change-password label; any other value shows the
        // set-password label.
        if (SessionManager.getInstance().getUserInfo().getHad_set_paypwd() == 1)//已设置
        {
            setPswTv.setText("修改密码");
        } else {
            setPswTv.setText("设置密码");
        }
        // An empty or null code clears the text, so a stale code is not left on screen.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getUserInfo().getWealth_invite_code())) {
            inviteCode.setText(SessionManager.getInstance().getUserInfo().getWealth_invite_code());
        } else {
            inviteCode.setText("");
        }


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_view, R.id.set_psw_view, R.id.set_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.set_psw_view:
                String phone = SessionManager.getInstance().getPhone();
                // With a password set, the old one is confirmed first; otherwise a phone code is
                // requested with businessType Pay, and both flows receive the session phone.
                if (SessionManager.getInstance().getUserInfo().getHad_set_paypwd() == 1)//已设置
                {
                    startActivity(new Intent(this, ConfirmOldPayPswActivity.class).putExtra("phone", phone));
                } else {
                    startActivity(new Intent(this, GetPhoneCodeActivity.class).putExtra("phone", phone).putExtra("businessType", "Pay"));
                }
                break;
            case R.id.set_invite_code:
                startActivity(new Intent(this, SetWealthInviteCodeActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so they are available to onResume, which runs
        // later.
        ButterKnife.bind(this);
    }

}
