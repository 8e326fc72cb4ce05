/*
 * A login screen for SMS verification-code sign-in only, with a link to the account login screen.
 * onViewClicked sends each of its three clickable views to getCode, quickSignIn or LoginActivity.
 * A successful code request starts a 60-second countdown that keeps the request button disabled.
 * Sign-in checks both fields before calling QuickLoginModel and passes success on to
 * ActivityCore.doLoginNext.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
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

public class QuickLoginActivity extends BaseActivity {

    @BindView(R.id.phone_view)
    EditText phoneView;
    @BindView(R.id.get_verify_code_view)
    TextView getVerifyCodeView;
    @BindView(R.id.verify_code_view)
    EditText verifyCodeView;

    /**
     * Both models and the dialog are created in initData and reused for every request, so request
     * clicks rely on initData having run.
     */
    private PhoneCodeModel phoneCodeModel;
    private QuickLoginModel quickLoginModel;

    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_quick_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneCodeModel = new PhoneCodeModel();
        quickLoginModel = new QuickLoginModel();
        progressDialog = new MyProgressDialog(this);
    }

    /**
     * All three views route here; each branch reads the fields' current text at click time.
     */
    @OnClick({R.id.get_verify_code_view, R.id.login_view, R.id.account_login_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code_view:
                getCode(phoneView.getText().toString());
                break;
            case R.id.login_view:
                quickSignIn(phoneView.getText().toString(), verifyCodeView.getText().toString());
                break;
            case R.id.account_login_view:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * Runs once per countdown tick: it disables the button and writes countTime into the
     * get_verify_code_cd format.
     */
    public void showGetCodeCD(long countTime) {
        getVerifyCodeView.setEnabled(false);
        getVerifyCodeView.setText(String.format(getString(R.string.get_verify_code_cd), countTime));
    }

    public void showGetCodEnable() {
        getVerifyCodeView.setEnabled(true);
        getVerifyCodeView.setText(R.string.get_verify_code);
    }

    /**
     * get verification code.
     */
    public void getCode(String phoneNumber) {

        // After trimming, the phone must be non-empty and exactly 11 characters; 11 digits with
        // surrounding spaces pass, while 10 or 12 digits fail. A failure only shows a toast.
        if (TextUtils.isEmpty(phoneNumber.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));

        } else if (phoneNumber.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));

        } else {

            // The io subscribeOn runs the request. The mainThread subscribeOn moves only
            // doOnSubscribe, so the dialog opens on the UI thread. observeOn delivers results
            // there, and doFinally closes the dialog on success, error or disposal.
            phoneCodeModel.get(phoneNumber.trim()).subscribeOn
                    (Schedulers.io()).doOnSubscribe(disposable -> progressDialog.show()).
                    subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                    doFinally(() -> progressDialog.dismiss())
                    .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new ErrorHandlerObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBooleans) {

                    // The countdown starts only after a successful response, so a failed send
                    // leaves the button clickable.
                    startCodeCountDown();

                    ToastUtil.showToast(getApplicationContext(), getString(R.string.send_verify_code_success));
                }

                @Override
                protected void onLogicError(String code, String message) {
                    // An empty server message falls back to send_verify_code_failure.
                    ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ?
                            getString(R.string.send_verify_code_failure) : message);
                }
            });
        }
    }

    private void startCodeCountDown() {
        // Emits 60, 59 and so on down to 0, one second apart and starting at once, then completes;
        // these are the 61 ticks 0 to 60 mapped as 60 minus the tick. The disabled button prevents
        // a second countdown from starting meanwhile.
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
                // Re-enables the button only on normal completion, after the 0 tick.
                showGetCodEnable();
            }
        });
    }

    /**
     * signIn
     */
    public void quickSignIn(String phoneNumber, String phoneCode) {

        if (TextUtils.isEmpty(phoneNumber.trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
        } else if (phoneNumber.trim().length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
        } else {
            // Both fields are checked before any request is sent. The phone is passed to signIn
            // trimmed, as it was checked.
            if (TextUtils.isEmpty(phoneCode.trim())) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
            } else {
                // The code is trimmed only for the emptiness check and is sent as typed.
                quickLoginModel.signIn(phoneNumber.trim(), phoneCode).subscribeOn
                        (Schedulers.io()).doOnSubscribe(disposable -> progressDialog.show()).
                        subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).
                        doFinally(() -> progressDialog.dismiss())
                        .compose(RxLifecycleUtils.bindDestroyEvent(this)).subscribe(new ErrorHandlerObserver<Object>() {
                    @Override
                    public void onNext(Object loginResponse) {
                        // Success passes this activity to ActivityCore; the response object is not
                        // read.
                        ActivityCore.getInstance().doLoginNext(QuickLoginActivity.this);
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(message) ?
                                getString(R.string.login_failure) : message);
                    }
                });
            }
        }
    }
}
