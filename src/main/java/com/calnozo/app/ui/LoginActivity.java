/*
 * Signs the user in with a phone number and password. Input is checked locally first.
 * LoginModel.signIn then runs on the io scheduler behind a progress dialog, and success hands
 * control to ActivityCore.doLoginNext. The screen also opens the password reset screen and toggles
 * password visibility.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.LoginModel;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.password_view)
    EditText passwordView;
    @BindView(R.id.password_selector)
    CheckBox passwordSelector;
    @BindView(R.id.login_view)
    TextView loginView;
    @BindView(R.id.forget_password_view)
    TextView forgetPasswordView;

    private LoginModel loginModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginModel = new LoginModel();
        progressDialog = new MyProgressDialog(this);
    }


    @OnClick({R.id.back_view, R.id.forget_password_view, R.id.login_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.forget_password_view:
                openForgetPassword();
                break;
            case R.id.login_view:
                signInByAccount(phoneView.getText().toString(), passwordView.getText().toString());
                break;
        }
    }

    /**
     * Switching the input type between the visible and hidden password variations keeps the typed
     * text; only how it is displayed changes.
     */
    @OnCheckedChanged(R.id.password_selector)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        if(isChecked){
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else{
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, then a phone length other
     * than 11 after trimming (" 12345 " trims to 5 characters and fails), then empty password. The
     * password is neither trimmed nor length-checked, so spaces count as input.
     */
    public void signInByAccount(String phone, String password) {
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.enter_the_password));
        } else {
            // Only the trimmed phone is sent. The second subscribeOn makes doOnSubscribe show the
            // dialog on the UI thread while the request runs on io, and doFinally dismisses the
            // dialog on any outcome.
            loginModel.signIn(phone.trim(), password)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            // The response body is ignored; a successful response alone triggers
                            // the post-login step.
                            ActivityCore.getInstance().doLoginNext(LoginActivity.this);
                        }

                        @Override
                        protected void onLogicError(String errCode, String message) {
                            // Falls back to the generic login failure string when the server sends
                            // an empty message.
                            ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.login_failure) : message);
                        }
                    });
        }
    }

    /**
     * 打开忘记密码界面
     */
    private void openForgetPassword() {
        // Passes ModifyPasswordActivity.ViewType.FORGET under the VIEW_TYPE extra key to select
        // the forgotten-password case.
        startActivity(new Intent(LoginActivity.this, ModifyPasswordActivity.class).putExtra("VIEW_TYPE", ModifyPasswordActivity.ViewType.FORGET));
    }

}
