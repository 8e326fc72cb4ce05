/*
 * Lets the user request a verification code for a phone number, check that code, and on success
 * open SetPswActivity with the phone and business type. The number comes from the launching
 * intent's extras; if it is absent or empty, an edit field is shown instead, and its watcher keeps
 * the `phone` field current. The same `businessType` string picks the numeric type sent by both
 * the code request and the code check. A successful code request starts a one-second countdown
 * that keeps the get-code button disabled until it reaches zero.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckPhoneVerifyModel;
import com.calnozo.app.model.PhoneCodeModel;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.TextSpanUtil;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.top_tip_view)
    TextView topTipView;
    @BindView(R.id.phone_view)
    TextView phoneView;
    @BindView(R.id.code_edit_view)
    EditText codeEditView;
    @BindView(R.id.get_code_view)
    TextView getCodeView;
    @BindView(R.id.next_handle_view)
    TextView nextHandleView;

    @BindView(R.id.phone_show_view)
    LinearLayout phoneShowView;
    @BindView(R.id.phone_edit_view)
    EditText phoneEditView;
    @BindView(R.id.edit_phone_view)
    LinearLayout editPhoneView;


    /**
     * phoneCodeModel sends the code request and checkPhoneVerifyModel checks a code; both are
     * created in initData before either is used.
     */
    private PhoneCodeModel phoneCodeModel;
    private CheckPhoneVerifyModel checkPhoneVerifyModel;
    /**
     * Read by both network calls and written by onCreate (from extras) and by the phone field's
     * watcher; empty means no number is known yet.
     */
    private String phone = "";
    /**
     * Stays empty unless passed in; "Pay" and "reSetPay" map to type 4, "App" to type 3, and
     * anything else to type 1.
     */
    private String businessType = "";

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.get_phone_code_layout;
    }

    private MyProgressDialog progressDialog;

    /**
     * Creates the two models and the one progress dialog shared by every request, styles the tip
     * text, and attaches watchers to the code and phone fields.
     */
    @Override
    public void initData(final Bundle savedInstanceState) {
        phoneCodeModel=new PhoneCodeModel();
        checkPhoneVerifyModel=new CheckPhoneVerifyModel();
        progressDialog =new MyProgressDialog(this);
        // Colors a fixed substring inside the tip text with a fixed color.
        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), topTipView, getString(R.string.get_code_top_tip), "短信验证码", Color.parseColor("#ff4258"));

        codeEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled only while the code field holds at least one
                // character; whitespace-only input still enables it, and checkPhoneAndCode then
                // rejects it after trimming.
                if (s.toString().length() > 0) {
                    nextHandleView.setEnabled(true);
                } else {
                    nextHandleView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed on each change so the length check counts no surrounding spaces; for
                // example " 12345678901 " becomes 11 characters and passes.
                phone=s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the view fields used below are touched.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Extras replace the empty defaults only for keys that are present.
        if (null != bundle) {
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone");
            }
            if (bundle.containsKey("businessType")) {
                businessType = bundle.getString("businessType");
            }
        }

        // With no number known, the user types one and taps the get-code button; otherwise the
        // masked number is shown and a code is requested at once.
        if (TextUtils.isEmpty(phone)) {
            phoneShowView.setVisibility(View.GONE);
            editPhoneView.setVisibility(View.VISIBLE);
            getCodeView.setEnabled(true);
        } else {
            phoneShowView.setVisibility(View.VISIBLE);
            editPhoneView.setVisibility(View.GONE);
            phoneView.setText(maskPhone(phone));
            getCode();
        }
    }

    /**
     * One handler for the three bound clickable views, chosen by view id.
     */
    @OnClick({R.id.back_view, R.id.get_code_view, R.id.next_handle_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.next_handle_view:
                checkPhoneAndCode();
                break;
            case R.id.get_code_view:
                getCode();
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first failing check with a toast: phone present, exactly 11 characters, trimmed
     * code non-empty; only then posts the check.
     */
    private void checkPhoneAndCode() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.phone_number_can_not_be_empty));
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(codeEditView.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.verify_code_can_not_be_empty));
            return;
        }
        String code = codeEditView.getText().toString().trim();
        // Same mapping as getCode: "reSetPay" gives 4, "App" gives 3, "" gives 1; the two ifs
        // never both match because one string can't equal both values.
        int type=1;
        if ("Pay".equals(businessType) || "reSetPay".equals(businessType)) {
            type = 4;
        }
        if ("App".equals(businessType)) {
            type = 3;
        }
        // The dialog shows on subscribe and is dismissed in doFinally, so it closes after success
        // or error; results are observed on the main thread so onNext can start an activity, and
        // errors fall to ErrorHandlerObserver's own handling since onError isn't overridden.
        checkPhoneVerifyModel.post(phone,code,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(GetPhoneCodeActivity.this))
                .subscribe(new ErrorHandlerObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean result) {
                        // This screen stays open underneath; onEvent closes it when event code 14
                        // or 17 arrives.
                        startActivity(new Intent(GetPhoneCodeActivity.this, SetPswActivity.class)
                                .putExtra("phone", phone)
                                .putExtra("businessType", businessType));
                    }
                });
    }

    /**
     * Runs the same phone checks and type mapping as checkPhoneAndCode, without the code check;
     * called from onCreate when a number was supplied and from the get-code button.
     */
    public void getCode() {
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast(getApplicationContext(),getString(R.string.phone_number_can_not_be_empty));
            return;
        }

        if (phone.length() != 11) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.mobile_phone_format_error));
            return;
        }
        int type=1;
        if ("Pay".equals(businessType) || "reSetPay".equals(businessType)) {
            type = 4;
        }
        if ("App".equals(businessType)) {
            type = 3;
        }
        phoneCodeModel.get(phone.trim(),type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(GetPhoneCodeActivity.this))
                .subscribe(new ErrorHandlerObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean result) {
                        // The countdown starts only after success, so after a failure the button
                        // keeps its enabled state and the user can retry.
                        startCodeCountDown();
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.send_verify_code_success));
                    }

                    @Override
                    protected void onLogicError(String code,String msg) {
                        // Prefers the server's message and falls back to the generic failure text
                        // when it is empty.
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg)?getString(R.string.send_verify_code_failure):msg);
                    }
                });
    }


    private void startCodeCountDown() {//60定时器
        // interval(0, 1s) emits 0, 1, 2... starting immediately; take(61) keeps 0 through 60, and
        // map turns them into 60 down to 0, so the button counts for 60 seconds before onComplete
        // re-enables it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        showGetCodeCD(aLong);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onComplete is not called after an error, so the button keeps its last
                        // countdown text and disabled state.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        showGetCodEnable();

                    }
                });
    }

    /**
     * Formats the remaining seconds into the get_phone_code_cd string and keeps the button
     * disabled while counting.
     */
    public void showGetCodeCD(long second) {
        getCodeView.setEnabled(false);
        getCodeView.setText(String.format(getString(R.string.get_phone_code_cd), second));
    }

    public void showGetCodEnable() {
        getCodeView.setEnabled(true);
        getCodeView.setText(R.string.get_verify_code);
    }

    /**
     * Keeps the first 3 and last 4 characters with exactly four asterisks between them, whatever
     * the length; "12345678901" becomes "123****8901", and strings shorter than 7 are returned
     * unchanged.
     */
    private String maskPhone(String str) {
        if (str.length() >= 7) {
            return str.substring(0, 3) + "****" + str.substring(str.length() - 4, str.length());
        } else {
            return str;
        }
    }

    @Override
    public void onEvent(Message event) {
        super.onEvent(event);
        switch (event.what) {
            case 14:
                finish();
                break;
            case 17:
                finish();
                break;
        }
    }

}
