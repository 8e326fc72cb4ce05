/*
 * Confirms the payment password and then transfers a points amount to another user. userId,
 * currencyNum and userName come from intent extras and fill the header and the total. The confirm
 * button is enabled whenever the field is not empty. Confirm first posts the password with the
 * value 5. Only when that emits does giveCurrency post the recipient and amount. A successful
 * transfer posts event 16 and closes the screen. The forgot link goes to the phone-code screen
 * with businessType "reSetPay".
 */
package com.calnozo.app.ui.wealthIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.calnozo.app.model.CheckPayPswModel;
import com.calnozo.app.model.WealthGiveOnlineMoneyModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.TextSpanUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditPayPswActivity extends BaseActivity {
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.psw_view)
    EditText pswView;
    @BindView(R.id.forget_psw_view)
    TextView forgetPswView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * Stays 0 when the intent has no "userId" extra, and that 0 is what giveCurrency then sends.
     */
    private int userId;
    /**
     * Starts as "" so the title format and span have a value when the "userName" extra is absent.
     */
    private String userName = "";
    /**
     * Stays 0 without a "currencyNum" extra; shown and sent as a whole number.
     */
    private int currencyNum;
    private CheckPayPswModel checkPayPswModel;
    private WealthGiveOnlineMoneyModel wealthGiveOnlineMoneyModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.edit_pay_psw_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("userId")) {
                userId = bundle.getInt("userId");
            }
            if (bundle.containsKey("currencyNum")) {
                currencyNum = bundle.getInt("currencyNum");
            }

            if (bundle.containsKey("userName")) {
                userName = bundle.getString("userName");
            }
        }

        progressDialog = new MyProgressDialog(this);
        checkPayPswModel = new CheckPayPswModel();
        wealthGiveOnlineMoneyModel = new WealthGiveOnlineMoneyModel();

        // The title ends with the name. For example, with userName "abc" the span helper styles
        // the "abc" part of the title in color #ff4258.
        String title = String.format("拨积分给 %s", userName);
        TextSpanUtil.getTextSpanUtil().setTextSizeAndColorSpan(getApplicationContext(), nameTv, title, userName, Color.parseColor("#ff4258"));
        // Shown as a plain integer, for example 300 becomes "300".
        totalTv.setText(String.valueOf(currencyNum));

        pswView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts, even a space, but checkPayPsw trims, so an all-space entry
                // is sent as an empty string.
                if (s.toString().length() > 0) {
                    confirmTv.setEnabled(true);
                } else {
                    confirmTv.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.back_view, R.id.forget_psw_view, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.forget_psw_view:
                String phone = SessionManager.getInstance().getPhone();
                startActivity(new Intent(EditPayPswActivity.this, GetPhoneCodeActivity.class).putExtra("phone", phone).putExtra("businessType", "reSetPay"));
                break;
            case R.id.confirm_tv:
                checkPayPsw();
                break;
        }
    }

    /**
     * Uses the same model as the confirm-old-password screen, with the value 5 instead of 4. The
     * dialog and lifecycle handling are identical to giveCurrency.
     */
    private void checkPayPsw() {
        checkPayPswModel.post(pswView.getText().toString().trim(), 5)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> progressDialog.show())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressDialog.dismiss())
            .compose(RxLifecycleUtils.bindDestroyEvent(this))
            .subscribe(new ErrorHandlerObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    // The transfer is nested inside the check's success, so a failed check never
                    // reaches the transfer request.
                    giveCurrency();
                }
            });
    }

    private void giveCurrency() {
        // A second request with its own dialog show and dismiss cycle. If the activity is
        // destroyed meanwhile, the lifecycle binding drops the result and no event is posted.
        wealthGiveOnlineMoneyModel.post(userId, currencyNum)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> progressDialog.show())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressDialog.dismiss())
            .compose(RxLifecycleUtils.bindDestroyEvent(this))
            .subscribe(new ErrorHandlerObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    // Posts code 16 before closing, so other screens learn of the transfer even
                    // though this one finishes.
                    EventBusUtil.post(16);
                    finish();

                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base onCreate; they are null before this call.
        ButterKnife.bind(this);
    }
}
