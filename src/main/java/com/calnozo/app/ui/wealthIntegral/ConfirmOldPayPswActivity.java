/*
 * Asks the user to re-enter the current payment password and checks it with the server before
 * moving on to set a new one. The next button stays disabled until at least six characters are
 * typed, and a checkbox switches the field between hidden and visible text. A successful check
 * opens SetPswActivity with businessType "reSetPay". The forgot link opens GetPhoneCodeActivity
 * with the session phone number and the same business type instead. The screen closes when an
 * event whose what is 14 arrives through onEvent.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.calnozo.app.model.CheckPayPswModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.ui.GetPhoneCodeActivity;
import com.calnozo.app.ui.SetPswActivity;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmOldPayPswActivity extends BaseActivity {
    @BindView(R.id.code_edit_first_view)
    EditText codeEditFirstView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.forget_psw_view)
    TextView forgetPswView;
    @BindView(R.id.first_psw_show)
    CheckBox firstPswShow;
    @BindView(R.id.next_handle_view)
    TextView nextHandleView;

    /**
     * Created once in initData and reused for every check request.
     */
    private CheckPayPswModel checkPayPswModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.confirm_existing_password_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);
        checkPayPswModel = new CheckPayPswModel();

        firstPswShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both input types keep TYPE_CLASS_TEXT, so only the visibility variant changes
                // and the typed text stays in the field.
                if (isChecked) {
                    codeEditFirstView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    codeEditFirstView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        codeEditFirstView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Length is measured before trimming, while checkOldPsw trims, so "  1234" enables
                // the button but sends only four characters.
                if (charSequence.toString().length() >= 6) {
                    nextHandleView.setEnabled(true);
                } else {
                    nextHandleView.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @OnClick({R.id.back_view, R.id.forget_psw_view,R.id.next_handle_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.next_handle_view:
                checkOldPsw();
                break;
            case R.id.forget_psw_view:
                // Read from the session at click time, so it reflects the current login.
                String phone=SessionManager.getInstance().getPhone();
                startActivity(new Intent(ConfirmOldPayPswActivity.this, GetPhoneCodeActivity.class).putExtra("phone", phone).putExtra("businessType", "reSetPay"));
                break;
        }
    }

    /**
     * Sends the trimmed text with the value 4. The progress dialog is shown on subscribe and
     * dismissed in doFinally after success, error or disposal. The result is delivered on the main
     * thread and dropped once the activity is destroyed. Only onNext is overridden, so failures
     * are left to ErrorHandlerObserver.
     */
    private void checkOldPsw(){
        checkPayPswModel.post(codeEditFirstView.getText().toString().trim(),4)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> progressDialog.show())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressDialog.dismiss())
            .compose(RxLifecycleUtils.bindDestroyEvent(this))
            .subscribe(new ErrorHandlerObserver<Boolean>(){
            @Override
            public void onNext(Boolean aBoolean) {
                // This screen stays open behind the new one and is closed later by event 14 in
                // onEvent.
                startActivity(new Intent(ConfirmOldPayPswActivity.this,SetPswActivity.class).putExtra("businessType", "reSetPay"));
            }
        });
    }

    @Override
    public void onEvent(Message msg) {
        // The base class handles the message first, then this screen checks for its own code.
        super.onEvent(msg);
        switch (msg.what){
            case 14:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handler to this activity's views; those
        // fields are null until this line runs.
        ButterKnife.bind(this);
    }
}
