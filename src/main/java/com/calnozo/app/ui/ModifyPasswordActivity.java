/*
 * Lets a user change or reset a password using a phone number and an SMS verification code.
 * initData reads the ViewType extra to pick the title and hint, then creates the models and the
 * progress dialog that the request methods use. Button clicks route to getCode or modifyPassword,
 * which check input locally and show a toast on the first problem before sending anything. A
 * successful code request starts a 60-second countdown that disables the code button and enables
 * it again at the end. Each request shows the progress dialog while it runs and is bound to the
 * activity's destroy event.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.ModifyPasswordModel;
import com.calnozo.app.model.PhoneCodeModel;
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
 * 修改密码 / 忘记密码
 */
public class ModifyPasswordActivity extends BaseActivity {
    /**
     * Intent extra key; its value must be a ViewType, since it is read back as Serializable.
     */
    public static final String KEY_VIEW_TYPE = "VIEW_TYPE";

    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.get_verify_code_view)
    TextView getVerifyCodeView;
    @BindView(R.id.verify_code_view)
    EditText verifyCodeView;
    @BindView(R.id.password_view)
    EditText passwordView;
    @BindView(R.id.sure_view)
    TextView sureView;

    private PhoneCodeModel phoneCodeModel;//获取手机验证码

    private ModifyPasswordModel modifyPasswordModel;//修改密码

    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_modify_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewType viewType = (ViewType) getIntent().getSerializableExtra(KEY_VIEW_TYPE);
        // A missing extra or MODIFY both give modify mode; only FORGET switches the title and
        // hint.
        if (viewType != null && viewType == ViewType.FORGET) {
            titleBarTitleTextView.setText(R.string.forget_password);
            passwordView.setHint(R.string.set_your_password);
        } else {
            titleBarTitleTextView.setText(R.string.modify_password);
            passwordView.setHint(R.string.reset_your_password);
        }
        // getCode and modifyPassword use these objects, so those calls are only valid after
        // initData has run.
        phoneCodeModel = new PhoneCodeModel();
        modifyPasswordModel = new ModifyPasswordModel();
        progressDialog = new MyProgressDialog(this);
    }

    /**
     * 显示获取验证码倒计时
     */
    public void showGetCodeCD(long second) {
        getVerifyCodeView.setEnabled(false);
        // The countdown string gets the remaining seconds, so a tick of 42 shows 42 in the format
        // and keeps the button disabled.
        getVerifyCodeView.setText(String.format(getString(R.string.get_verify_code_cd), second));
    }

    /**
     * 显示获取验证码
     */
    public void showGetCodEnable() {
        getVerifyCodeView.setEnabled(true);
        getVerifyCodeView.setText(R.string.get_verify_code);
    }

    @OnClick({R.id.back_view, R.id.get_verify_code_view, R.id.sure_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.get_verify_code_view:
                getCode(phoneView.getText().toString());
                break;
            case R.id.sure_view:
                modifyPassword(phoneView.getText().toString(), passwordView.getText().toString(), verifyCodeView.getText().toString());
                break;
        }
    }

    @OnCheckedChanged(R.id.password_selector)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示为可见字符串
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    public void getCode(String phone) {
        // Checks are made on the trimmed number and the trimmed value is what gets sent, so a
        // number padded with spaces passes if exactly 11 characters remain.
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
            return;
        }
        if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
            return;
        }
        // The request runs on the io thread. The later subscribeOn(mainThread) makes doOnSubscribe
        // show the dialog on the main thread. observeOn delivers results on the main thread, and
        // doFinally dismisses the dialog on success, error or disposal.
        phoneCodeModel.get(phone.trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // The countdown starts only after the server reports the code as sent, so
                        // a failed request leaves the button enabled.
                        startCodeCountDown();
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.send_verify_code_success));
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // Uses the server's message when there is one, otherwise the generic
                        // send-failure text.
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? getString(R.string.send_verify_code_failure) : message);
                    }
                });
    }

    //开始启动验证码倒计时
    private void startCodeCountDown() {
        // interval fires at once and then every second; take(61) keeps ticks 0 to 60, and map
        // turns them into 60 down to 0, so the button shows 60 through 0 and then completes.
        final int cd_time = 60;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(cd_time + 1)
                .map(aLong -> cd_time - aLong)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Runs after the 0 tick, giving the button back its normal text and
                        // enabled state.
                        showGetCodEnable();
                    }
                });
    }

    /**
     * Checks run in this order: empty phone, phone not 11 characters, empty code, empty password,
     * password length; the first failure shows its toast and stops.
     */
    public void modifyPassword(String phone, String password, String code) {
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
            return;
        }
        if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(code.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.enter_the_password));
            return;
        }
        // Bounds are inclusive: 6 and 18 characters pass, 5 and 19 fail. The password is not
        // trimmed, so spaces count toward the length.
        if (password.length() > 18 || password.length() < 6) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.password_length_limit));
            return;
        }
        // Uses the same thread and dialog handling as getCode.
        modifyPasswordModel.modify(phone.trim(), password, code.trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        ToastUtil.showToast(getApplicationContext(), "成功");
                        // Closing the screen only on success leaves the inputs in place after an
                        // error so the user can retry.
                        finish();
                    }

                });
    }

    /**
     * Passed through KEY_VIEW_TYPE; enum constants are Serializable, so they can be carried in the
     * intent.
     */
    enum ViewType {
        MODIFY, FORGET
    }
}
