/*
 * Signs a user in or registers them with a phone number and an SMS code, and can also link an
 * inviter's phone number and join the wealth points membership. getCode validates the number,
 * requests a code and runs a 60-second countdown on the request button. register validates the
 * fields and posts registration only when SessionManager holds no user yet. It then goes to
 * buildInvitationConnection if an inviter was entered, which chains into buildWealthConnection
 * when the membership toggle is selected. Each successful chain ends in ActivityCore's
 * doLoginNext, and pressing back signs the session out and closes.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.PhoneCodeModel;
import com.calnozo.app.model.RegisterModel;
import com.calnozo.app.model.WealthBuildInviteModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.model.protocol.BuildInvitationModel;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 注册页面/登录
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.get_verify_code_view)
    TextView getVerifyCodeView;
    @BindView(R.id.register_view)
    TextView registerView;
    @BindView(R.id.phone_edit_view)
    EditText phoneEditView;
    @BindView(R.id.code_edit_view)
    EditText codeEditView;
    @BindView(R.id.inviter_edit_view)
    EditText inviterEditView;
    @BindView(R.id.cf_vip_icon_view)
    ImageView cfVipIconView;
    @BindView(R.id.cf_vip_view)
    LinearLayout cfVipView;

    /**
     * The network models and the shared progress dialog are created in initData, so no click
     * handler may run before it.
     */
    private PhoneCodeModel phoneCodeModel;
    private RegisterModel registerModel;
    private BuildInvitationModel buildInvitationModel;
    private MyProgressDialog progressDialog;
    private WealthBuildInviteModel wealthBuildInviteModel;

    private boolean isNeedCfVip = false;//是否需要财富积分会员 默认否

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.register_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneCodeModel = new PhoneCodeModel();
        registerModel = new RegisterModel();
        buildInvitationModel = new BuildInvitationModel();
        wealthBuildInviteModel = new WealthBuildInviteModel();
        progressDialog = new MyProgressDialog(this);

    }

    @OnClick({R.id.get_verify_code_view, R.id.register_view, R.id.cf_vip_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code_view:
                getCode(phoneEditView.getText().toString());
                break;
            case R.id.cf_vip_view://选择是否需要成为财富会员
                selectCfVip();
                break;
            case R.id.register_view://注册/登录
                // Both fields are trimmed here; getCode trims its own input inside.
                register(phoneEditView.getText().toString().trim(), codeEditView.getText().toString().trim());
                break;
        }
    }

    private void selectCfVip() {
        // The icon's selected state is the flag that register and buildInvitationConnection read;
        // toggling it also switches the inviter hint between optional and required.
        if (cfVipIconView.isSelected()) {
            isNeedCfVip = false;
            cfVipIconView.setSelected(false);
            inviterEditView.setHint("邀请人的手机号码（非必填）");
        } else {
            isNeedCfVip = true;
            cfVipIconView.setSelected(true);
            inviterEditView.setHint("邀请人的手机号码（必填）");
        }

    }

    /**
     * 获得短信验证码
     */
    public void getCode(String phone) {
        // Only emptiness and an exact length of 11 characters after trimming are checked, so a
        // number typed with inner spaces, such as "138 0000 0000", is 13 characters long and fails
        // the length check.
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else {

            // The dialog shows on the main thread and the request runs on an io thread, while the
            // result and the dismiss arrive on the main thread.
            phoneCodeModel.get(phone.trim(), 2)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this))
                    .subscribe(new ErrorHandlerObserver<Boolean>() {

                        @Override
                        public void onNext(Boolean s) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button usable.
                            startCodeCountDown();
                            ToastUtil.showToast(getApplicationContext(), getString(R.string.send_verify_code_success));
                        }

                        @Override
                        protected void onLogicError(String code, String message) {

                            // Falls back to the generic send-failure text when the server gives no
                            // message.
                            ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.send_verify_code_failure) : message);
                        }
                    });
        }

    }

    /**
     * 展示讲秒动画的效果
     */
    public void showGetCodeCD(long second) {

        // Disabling the button blocks a second code request and a second countdown while this one
        // runs.
        getVerifyCodeView.setEnabled(false);
        // The format string receives the remaining seconds.
        getVerifyCodeView.setText(String.format(getString(R.string.get_verify_code_cd), second));
    }

    /**
     * 恢复获取验证码按钮
     */
    public void showGetCodEnable() {
        getVerifyCodeView.setEnabled(true);
        getVerifyCodeView.setText(R.string.get_verify_code);
    }

    /**
     * 开始短信验证倒计时
     */
    private void startCodeCountDown() {
        // The interval fires at once and then every second. take(61) keeps ticks 0 to 60, and the
        // map turns them into 60 down to 0, so tick 5 shows 55.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)//从60倒数到0，共61次
                .map(aLong -> 60L - aLong)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new Observer<Long>() {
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
                        // Runs after the 61st tick, about 60 seconds after the start, and restores
                        // the button.
                        showGetCodEnable();
                    }
                });
    }

    /**
     * 使用短信验证码注册/登录
     */
    private void register(String phone, String code) {
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else if (TextUtils.isEmpty(code.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
        } else if (cfVipIconView.isSelected() && TextUtils.isEmpty(inviterEditView.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "开通财富积分会员，邀请人手机号不能为空！");
        } else {
            // When the session already holds a user, registration is not posted again and the flow
            // goes straight to the inviter step or to login.
            if (SessionManager.getInstance().getUserInfo() != null) {
                if (TextUtils.isEmpty(inviterEditView.getText().toString().trim())) {
                    ActivityCore.getInstance().doLoginNext(this);
                } else {
                    buildInvitationConnection();
                }
            } else {
                registerModel.post(phone, code)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> progressDialog.show())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> progressDialog.dismiss())
                        .compose(RxLifecycleUtils.bindDestroyEvent(this))
                        .subscribe(new ErrorHandlerObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                                // Checks both the raw and the trimmed text, so an inviter field
                                // that holds only spaces counts as empty.
                                if (TextUtils.isEmpty(inviterEditView.getText()) || TextUtils.isEmpty(inviterEditView.getText().toString().trim())) {
                                    ActivityCore.getInstance().doLoginNext(RegisterActivity.this);
                                } else {
                                    buildInvitationConnection();
                                }
                            }

                            @Override
                            protected void onLogicError(String code, String message) {
                                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.send_verify_code_failure) : message);
                            }
                        });

            }
        }
    }

    /**
     * 处理注册时候，填写邀请人的问题
     */
    private void buildInvitationConnection() {
        // The inviter's phone number, captured here so the wealth step can reuse it.
        String code = inviterEditView.getText().toString().trim();
        // Reads the user from SessionManager, so this must run only once a user is stored there;
        // the call from the session branch of register is checked first.
        buildInvitationModel.post(code, SessionManager.getInstance().getUserInfo().getAppAccount())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean s) {
                        // The membership link is tried only after the inviter link succeeded and
                        // only when the toggle is on.
                        if (cfVipIconView.isSelected()) {
                            buildWealthConnection(code);
                        } else {
                            ActivityCore.getInstance().doLoginNext(RegisterActivity.this);
                        }
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // A failure shows a toast and leaves the user on this screen without
                        // calling doLoginNext.
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.build_invitation_fail) : message);
                    }
                });
    }

    /**
     * 邀请成为财富积分
     */
    private void buildWealthConnection(String code) {
        // Sends the same inviter number, with an empty second argument.
        wealthBuildInviteModel.post(code, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean s) {
                        // Stores membership state 2 in the session before moving on to login.
                        SessionManager.getInstance().setIs_wealth_member(2);
                        ActivityCore.getInstance().doLoginNext(RegisterActivity.this);
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.build_invitation_fail) : message);
                    }
                });
    }

    /**
     * 页面监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back signs the session out before closing; every key returns true, so no key reaches
            // the default handling.
            SessionManager.getInstance().signOut();
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler once the base onCreate has returned.
        ButterKnife.bind(this);
    }
}
