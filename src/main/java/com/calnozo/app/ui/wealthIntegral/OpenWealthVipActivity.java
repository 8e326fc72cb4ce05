/*
 * Links the current user to an inviter by phone number and invite code. Two text watchers each
 * keep a flag for their field, and the next button is enabled only when both flags are true. On
 * click, the trimmed phone must be non-empty and exactly 11 characters long, and the trimmed code
 * must be non-empty. Each failed check shows a toast and stops the request. On success the
 * session's wealth-member value is set to 2, a toast is shown, event 15 is posted and the screen
 * closes. Server logic errors show the server message or a fallback string.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.WealthBuildInviteModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OpenWealthVipActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.code_view)
    EditText codeView;
    @BindView(R.id.next_handle_view)
    TextView nextHandleView;

    /**
     * Shared between both watchers: each watcher sets its own flag and reads the other one to
     * decide the button state.
     */
    private boolean phoneIsEdit = false;
    private boolean codeIsEdit = false;
    private MyProgressDialog progressDialog;
    private WealthBuildInviteModel wealthBuildInviteModel;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.open_wealth_vip_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);
        wealthBuildInviteModel = new WealthBuildInviteModel();

        phoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed length, so a single space counts as filled; openWealthVip
                // checks the trimmed text again.
                if (s.toString().length() > 0) {
                    phoneIsEdit = true;
                } else {
                    phoneIsEdit = false;
                }
                // Example: phone "1" and an empty code gives true and false, so the button stays
                // disabled.
                if (phoneIsEdit && codeIsEdit) {
                    nextHandleView.setEnabled(true);
                } else {
                    nextHandleView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    codeIsEdit = true;
                } else {
                    codeIsEdit = false;
                }
                // Same rule as the phone watcher, so typing in either field updates the button
                // consistently.
                if (phoneIsEdit && codeIsEdit) {
                    nextHandleView.setEnabled(true);
                } else {
                    nextHandleView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.back_view, R.id.next_handle_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.next_handle_view:
                openWealthVip();
                break;
        }
    }

    private void openWealthVip() {
        // Checks run in order and stop at the first failure, so only one toast is shown per click.
        if (TextUtils.isEmpty(phoneView.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
            return;
        }
        // Only the length is checked: a 10-character entry fails, and any 11 characters pass,
        // digits or not.
        if (phoneView.getText().toString().trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(codeView.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.invite_code_can_not_be_empty));
            return;
        }

        // Both fields are read and trimmed again here, so the values sent match the ones just
        // validated.
        wealthBuildInviteModel.post(phoneView.getText().toString().trim(), codeView.getText().toString().trim())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> progressDialog.show())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressDialog.dismiss())
            .compose(RxLifecycleUtils.bindDestroyEvent(this))
            .subscribe(new ErrorHandlerObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    // Sets the session value to 2 before posting event 15, so listeners that read
                    // the session see the new value.
                    SessionManager.getInstance().setIs_wealth_member(2);
                    ToastUtil.showToast(getApplicationContext(), "绑定成功");
                    EventBusUtil.post(15);
                    finish();
                }

                @Override
                protected void onLogicError(String code, String msg) {
                    // Falls back to the build_invitation_fail resource when the server message is
                    // null or empty.
                    ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? getString(R.string.build_invitation_fail) : msg);
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
