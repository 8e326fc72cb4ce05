/*
 * A login screen offering password login and SMS verification-code login on one form, switched by
 * two tabs. Selecting a tab rewrites the shared second input field, its icon and the visible
 * links, and records the mode in loginType. login then reads loginType to choose between
 * LoginModel and QuickLoginModel. Requesting a code starts a 60-second countdown that disables the
 * request button until it completes. Every network call shows the progress dialog while it runs
 * and dismisses it when finished; on success it hands control to ActivityCore.doLoginNext.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.LoginModel;
import com.calnozo.app.model.PhoneCodeModel;
import com.calnozo.app.model.QuickLoginModel;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PhoneCodeLoginActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.phone_edit_view)
    EditText phoneEditView;
    @BindView(R.id.code_icon_view)
    ImageView codeIconView;
    @BindView(R.id.code_edit_view)
    EditText codeEditView;
    @BindView(R.id.get_verify_code_view)
    TextView getVerifyCodeView;
    @BindView(R.id.forget_psw_view)
    TextView forgetPswView;
    @BindView(R.id.login_view)
    TextView loginView;
    @BindView(R.id.register_view)
    TextView registerView;

    private PhoneCodeModel phoneCodeModel;
    private QuickLoginModel quickLoginModel;
    private LoginModel loginModel;

    private MyProgressDialog progressDialog;

    /**
     * Starts at 0 to match the password tab, which is added first; afterwards only
     * changeUiByLoginType changes it.
     */
    private int loginType = 0;//0-账号密码登录；1-验证码快捷登录

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.phone_code_login_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The three models and the dialog are created once here and reused by every request, so
        // clicks that send requests rely on initData having run.
        phoneCodeModel = new PhoneCodeModel();
        quickLoginModel = new QuickLoginModel();
        loginModel = new LoginModel();

        progressDialog = new MyProgressDialog(this);

        // The labels double as keys: changeUiByLoginType compares tab text against these exact
        // literals. Renaming a tab here without changing it there leaves the form unchanged when
        // that tab is selected.
        tabLayout.addTab(tabLayout.newTab().setText("密码登录"));
        tabLayout.addTab(tabLayout.newTab().setText("验证码登录"));

        // The listener is attached only after both tabs are added, so the automatic selection of
        // the first tab never reaches changeUiByLoginType. This line and loginType's default set
        // up password mode; the rest of the starting form is left as the layout defines it.
        codeEditView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);//默认是密码显示方式

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getText returns the label set in addTab; a label matching neither literal leaves
                // the form and loginType unchanged.
                String tabName = tab.getText().toString();
                changeUiByLoginType(tabName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void changeUiByLoginType(String tabName) {

        // Password mode hides the code request button, shows the forgot-password link and masks
        // the typed characters.
        if ("密码登录".equals(tabName)) {

            loginType = 0;

            getVerifyCodeView.setVisibility(View.GONE);

            codeEditView.setHint(getResources().getString(R.string.enter_the_password));
            codeEditView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);//密码方式

            codeIconView.setImageResource(R.drawable.psw_icon);
            forgetPswView.setVisibility(View.VISIBLE);
        }

        // Code mode mirrors this: the request button is shown, the link is hidden, and the field
        // switches to numeric input with no masking.
        if ("验证码登录".equals(tabName)) {

            loginType = 1;

            getVerifyCodeView.setVisibility(View.VISIBLE);

            codeEditView.setHint(getResources().getString(R.string.enter_the_verify_code));
            codeEditView.setInputType(EditorInfo.TYPE_CLASS_NUMBER);//数字显示

            codeIconView.setImageResource(R.drawable.login_code_icon);
            forgetPswView.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.get_verify_code_view, R.id.login_view, R.id.forget_psw_view, R.id.register_view})
    public void onViewClicked(View view) {
        // Dispatches by id among four views; each branch reads the current field text at click
        // time.
        switch (view.getId()) {
            case R.id.get_verify_code_view:
                getCode(phoneEditView.getText().toString());
                break;
            case R.id.forget_psw_view:
                // Opens the code request screen with an empty phone and businessType "App", so
                // nothing from the phone field is carried over.
                startActivity(new Intent(this, GetPhoneCodeActivity.class).putExtra("phone", "").putExtra("businessType", "App"));
                break;
            case R.id.login_view:
                login(phoneEditView.getText().toString(), codeEditView.getText().toString());
                break;
            case R.id.register_view:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

        }
    }

    /**
     * get verification code.
     */
    public void getCode(String phoneNumber) {

        // Validation works on the trimmed text. Empty text, or text that is not exactly 11
        // characters, stops with a toast and sends no request. For example, 11 digits with
        // surrounding spaces trim to length 11 and pass, while 10 digits fail.
        if (TextUtils.isEmpty(phoneNumber.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));

        } else if (phoneNumber.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));

        } else {

            // The first subscribeOn puts the request on the io scheduler. The later
            // subscribeOn(mainThread) only affects the doOnSubscribe above it, so the dialog is
            // shown on the main thread. observeOn delivers results there for the toasts and
            // countdown, and doFinally dismisses the dialog after success, error or disposal
            // alike.
            phoneCodeModel.get(phoneNumber.trim(), 1).subscribeOn
                    (Schedulers.io()).doOnSubscribe(disposable -> progressDialog.show()).
                    subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                    doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new ErrorHandlerObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBooleans) {

                    // The countdown starts only once the server has accepted the request, so a
                    // failed send leaves the button enabled.
                    startCodeCountDown();

                    ToastUtil.showToast(getApplicationContext(), getString(R.string.send_verify_code_success));

                }

                @Override
                protected void onLogicError(String code, String message) {
                    // Falls back to the generic failure string when the server sends an empty
                    // message.
                    ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ?
                            getString(R.string.send_verify_code_failure) : message);
                }
            });

        }
    }

    /**
     * Called for each countdown tick: countTime fills the placeholder of get_verify_code_cd, and
     * the button stays disabled until showGetCodEnable runs.
     */
    public void showGetCodeCD(long countTime) {
        getVerifyCodeView.setEnabled(false);
        getVerifyCodeView.setText(String.format(getString(R.string.get_verify_code_cd), countTime));
    }

    public void showGetCodEnable() {
        getVerifyCodeView.setEnabled(true);
        getVerifyCodeView.setText(R.string.get_verify_code);
    }

    private void startCodeCountDown() {
        // interval fires at once and then every second; take(61) keeps ticks 0 to 60, and map
        // turns them into 60 down to 0. The button shows 60 immediately and 0 about a minute
        // later, then completes. A second countdown cannot start meanwhile because the disabled
        // button takes no clicks.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                showGetCodeCD(aLong);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Only normal completion, after the 0 tick, restores the button text and enables
                // it.
                showGetCodEnable();
            }
        });
    }

    /**
     * login.
     */
    public void login(String phoneNumber, String code) {

        // The phone is checked and passed to signIn in trimmed form.
        if (TextUtils.isEmpty(phoneNumber.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phoneNumber.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else {
            // The code or password is trimmed only for this emptiness check and is sent as typed;
            // which empty-field message appears depends on loginType.
            if (TextUtils.isEmpty(code.trim())) {
                if (loginType == 0) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.psw_can_not_be_empty));
                } else if (loginType == 1) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
                } else {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.choose_login_type));
                }
            } else {
                // loginType picks the endpoint. With 0, phone and password go through LoginModel;
                // with 1, phone and SMS code go through QuickLoginModel. Both branches share the
                // same threading, dialog and success handling.
                if (loginType == 0) {

                    loginModel.signIn(phoneNumber.trim(), code).subscribeOn
                            (Schedulers.io()).doOnSubscribe(disposable -> progressDialog.show()).
                            subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                            doFinally(() -> progressDialog.dismiss())
                            .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new ErrorHandlerObserver<Object>() {
                        @Override
                        public void onNext(Object loginResponse) {
                            // Success hands this activity to ActivityCore to carry on after login;
                            // the response object itself is not read.
                            ActivityCore.getInstance().doLoginNext(PhoneCodeLoginActivity.this);

                        }

                        @Override
                        protected void onLogicError(String code, String message) {
                            ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ?
                                    getString(R.string.login_failure) : message);
                        }
                    });

                } else if (loginType == 1) {

                    quickLoginModel.signIn(phoneNumber.trim(), code).subscribeOn
                            (Schedulers.io()).doOnSubscribe(disposable -> progressDialog.show()).
                            subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                            doFinally(() -> progressDialog.dismiss())
                            .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new ErrorHandlerObserver<Object>() {
                        @Override
                        public void onNext(Object loginResponse) {
                            ActivityCore.getInstance().doLoginNext(PhoneCodeLoginActivity.this);
                        }

                        @Override
                        protected void onLogicError(String code, String message) {
                            ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ?
                                    getString(R.string.login_failure) : message);
                        }
                    });

                } else {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.choose_login_type));
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler into this activity once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
