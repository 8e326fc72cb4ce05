/*
 * Screen for resetting a password with a phone number, a verification code and a new password.
 * Clicks are routed by id: back closes the screen, the code button validates the phone number, and
 * the confirm button validates all three inputs. Once they pass, the inputs are sent to
 * ModifyPasswordModel and the screen closes on success. A checkbox switches the password field
 * between masked and visible text. startCodeCountDown moves the code button through a 60-to-0
 * countdown using showGetCodeCD and then showGetCodEnable.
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
import com.calnozo.app.model.ModifyPasswordModel;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Deprecated
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_view)
    EditText phoneView;

    @BindView(R.id.verify_code_view)
    EditText verifyCodeView;

    @BindView(R.id.get_verify_code_view)
    TextView getVerifyCodeView;

    @BindView(R.id.password_view)
    EditText passwordView;

    @BindView(R.id.sure_view)
    TextView sureView;

    private  MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);
    }

    /**
     * Disables the code button and shows the remaining seconds by formatting the
     * get_verify_code_cd string with the given value.
     */
    public void showGetCodeCD(long second) {
        getVerifyCodeView.setEnabled(false);
        getVerifyCodeView.setText(String.format(getString(R.string.get_verify_code_cd), second));
    }

    /**
     * Re-enables the button with its normal label once the countdown has finished.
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
                modifyPassword(phoneView.getText().toString(),passwordView.getText().toString(),verifyCodeView.getText().toString());
                break;
        }
    }

    /**
     * Both branches keep TYPE_CLASS_TEXT. Only the variation changes, and it decides whether the
     * characters are masked.
     */
    @OnCheckedChanged({R.id.show_password_view})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked){
            passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }else{
            passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Trims the phone number before checking it. An empty number shows one toast, and any length
     * other than 11 (for example 10 digits) shows the format toast.
     */
    public void getCode(String phone) {

        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.phone_number_can_not_be_empty));

        } else if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(),getString(R.string.mobile_phone_format_error));

        }
    }

    /**
     * 开始 验证码 倒计时
     */
    private void startCodeCountDown() {
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. take(61) stops after 61
        // items, and map turns them into 60 down to 0, so the label reads 60, 59, ..., 0 over
        // about a minute before onComplete re-enables the button. Labels are updated on the main
        // thread, and bindDestroyEvent stops the timer if the activity is destroyed.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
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
                        showGetCodEnable();
                    }
                });
    }


    public void modifyPassword(String phone, String password, String code) {
        // Checks run in order and only the first failure is shown. Phone and code go to the model
        // trimmed, as they were checked.
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phone.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else if (TextUtils.isEmpty(code.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.enter_the_password));
        } else if (password.length() > 18 || password.length() < 6) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.password_length_limit));
        } else {
            // The request runs on the io scheduler and its result arrives on the main thread.
            // Success closes the screen, and failure shows the error message; String.valueOf turns
            // a missing message into the text null.
            new ModifyPasswordModel().modify(phone.trim(), password, code.trim())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(()->{

                    })
                    .subscribe(result -> finish(),
                            e -> ToastUtil.showToast(getApplicationContext(), String.valueOf(e.getMessage())));
        }
    }
}
