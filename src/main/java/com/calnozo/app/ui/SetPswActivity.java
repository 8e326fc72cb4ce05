/*
 * Collects a new password twice and sends it through one of two models, chosen by the businessType
 * extra. "App" goes to SetLoginPswModel with the phone extra; "Pay" and "reSetPay" go to
 * SetPayPswModel. initData sets the title and hints for that type and installs watchers on both
 * boxes. The watchers share firstIsOk and secondIsOk, so the next button is enabled only while
 * both boxes hold at least six characters after trimming. Pressing next compares the trimmed
 * texts; on a match it posts the request, and on success it posts an event through EventBusUtil
 * and closes the screen.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.SetLoginPswModel;
import com.calnozo.app.model.SetPayPswModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 密碼設置
 */

public class SetPswActivity extends BaseActivity {

    private MyProgressDialog progressDialog;

    /**
     * Empty by default. A missing or unknown businessType keeps the layout's texts, and
     * setPassWord then sends nothing even when the two entries match.
     */
    private String businessType = "", phone = "";
    private SetPayPswModel setPayPswModel;
    private SetLoginPswModel setLoginPswModel;
    /**
     * Each box's watcher updates one flag; next is enabled only when both are true.
     */
    private boolean firstIsOk = false, secondIsOk = false;

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.first_psw_show)
    CheckBox firstPswShow;
    @BindView(R.id.code_edit_first_view)
    EditText codeEditFirstView;
    @BindView(R.id.second_psw_show)
    CheckBox secondPswShow;
    @BindView(R.id.code_edit_second_view)
    EditText codeEditSecondView;
    @BindView(R.id.next_handle_view)
    TextView nextHandleView;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tip_tv1)
    TextView tipTv1;
    @BindView(R.id.tip_tv2)
    TextView tipTv2;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.set_psw_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Extras may be absent, in which case both fields stay empty strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("businessType")) {
                businessType = bundle.getString("businessType");

            }
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone");

            }
        }

        progressDialog = new MyProgressDialog(this);
        setPayPswModel = new SetPayPswModel();
        setLoginPswModel = new SetLoginPswModel();
        // These are separate checks, but at most one can match because the three values differ.
        if ("App".equals(businessType)) {
            titleTv.setText("设置登录密码");
            tipTv1.setText("请输入登录密码");
            tipTv2.setText("再次输入登录密码");
            codeEditFirstView.setHint(R.string.first_psw_hint);
            codeEditSecondView.setHint(R.string.first_psw_hint);
        }
        if ("Pay".equals(businessType)) {
            titleTv.setText("设置密码");
            tipTv1.setText("请输入密码");
            tipTv2.setText("再次输入密码");
            codeEditFirstView.setHint(R.string.pay_psw_edit_hint);
            codeEditSecondView.setHint(R.string.pay_psw_edit_hint);
        }
        if ("reSetPay".equals(businessType)) {
            titleTv.setText("修改密码");
            tipTv1.setText("请输入密码");
            tipTv2.setText("再次输入密码");
            codeEditFirstView.setHint(R.string.pay_psw_edit_hint);
            codeEditSecondView.setHint(R.string.pay_psw_edit_hint);
        }


        // Checking the box switches the first field to visible numeric input. Unchecking it
        // restores hidden text input.
        firstPswShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    codeEditFirstView.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else {
                    int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    codeEditFirstView.setInputType(inputType);

                }
            }
        });

        // Same toggle as for the first box, applied to the second field.
        secondPswShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    codeEditSecondView.setInputType(InputType.TYPE_CLASS_NUMBER);

                } else {
                    int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    codeEditSecondView.setInputType(inputType);
                }
            }
        });

        codeEditFirstView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is counted after trimming. "12345 " counts as 5 and fails; "123456"
                // passes.
                if (s.toString().trim().length() >= 6) {
                    firstIsOk = true;
                } else {
                    firstIsOk = false;
                }


                // Both flags are checked in each watcher, because either box may be the one edited
                // last.
                if (firstIsOk && secondIsOk) {
                    nextHandleView.setEnabled(true);
                } else {
                    nextHandleView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeEditSecondView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same six-character rule as the first box, setting the second flag.
                if (s.toString().trim().length() >= 6) {
                    secondIsOk = true;
                } else {
                    secondIsOk = false;
                }


                if (firstIsOk && secondIsOk) {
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

                setPassWord();


                break;
        }
    }

    private void setPassWord() {
        // Both texts are compared after trimming, so "abc123 " matches "abc123". The trimmed first
        // entry is the one that is sent.
        if (codeEditSecondView.getText().toString().trim().equals(codeEditFirstView.getText().toString().trim())
        ) {


            //两次密码一致的处理
            if ("App".equals(businessType)) {
                //set psw
                setLoginPsw();

            }
            // "reSetPay" uses the same pay-password request as "Pay"; only the title shown
            // differs.
            if ("Pay".equals(businessType) || "reSetPay".equals(businessType)) {
                //set psw
                setPayPsw();

            }

        } else {
            // On a mismatch nothing is sent; the user only sees a toast.
            ToastUtil.showToast(getApplicationContext(), "抱歉！两次输入的密码不匹配！");

        }

    }

    private void setPayPsw() {
        String psw = codeEditFirstView.getText().toString().trim();

        // doOnSubscribe runs on the main thread because of the second subscribeOn. doFinally hides
        // the dialog on success or error.
        setPayPswModel
                .post(psw)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        () -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(
                        new ErrorHandlerObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean b) {
                                // After the server accepts, an event is posted. The cached user
                                // info is then marked as having a pay password and written back
                                // through setUserInfo before the screen closes.
                                EventBusUtil.post(14);
                                SessionManager.getInstance().getUserInfo().setHad_set_paypwd(1);
                                SessionManager.getInstance().setUserInfo(SessionManager.getInstance().getUserInfo());
                                finish();
                            }
                        });


    }

    private void setLoginPsw() {

        String psw = codeEditFirstView.getText().toString().trim();

        // Sends the phone extra with the password. phone is an empty string if the extra was not
        // given.
        setLoginPswModel
                .post(phone, psw)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        () -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(
                        new ErrorHandlerObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean b) {

                                // Login-password success posts a different event and leaves the
                                // session's user info unchanged.
                                EventBusUtil.post(17);
                                finish();

                            }
                        });

    }

    /**
     * Binds the annotated fields and click handlers to this activity's views once super.onCreate
     * has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
