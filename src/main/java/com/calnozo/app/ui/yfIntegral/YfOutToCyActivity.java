/*
 * Moves a whole number of Yf points out to Cy through YfTranferToCyModel. A text watcher enables
 * commitTv only while the input is non-empty, and a tap on buy_tv submits only while commitTv is
 * enabled. commit parses the trimmed text, shows a toast if it is not a valid number, and
 * otherwise posts the amount with a progress dialog shown. On success it shows a toast, posts bus
 * event 25 and closes the screen.
 */
package com.calnozo.app.ui.yfIntegral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.YfTranferToCyModel;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Yf 积分转出到财币
 */
public class YfOutToCyActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.max_tip_tv)
    TextView maxTipTv;
    @BindView(R.id.edit_view)
    EditText editView;
    /**
     * The label of the buy_tv button; its enabled state follows the input.
     */
    @BindView(R.id.commit_tv)
    TextView commitTv;

    private YfTranferToCyModel yfTranferToCyModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.yf_out_to_cy_layout;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        yfTranferToCyModel = new YfTranferToCyModel();
        progressDialog = new MyProgressDialog(this);
        // commitTv starts disabled because the field starts empty and the watcher fires only when
        // the text changes.
        commitTv.setEnabled(false);
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // This check looks only at length, so text such as abc enables the button and is
                // rejected later in commit.
                commitTv.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    @OnClick({R.id.back_view, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.buy_tv:
                // commitTv's enabled flag acts as the gate for the buy_tv tap.
                if (commitTv.isEnabled()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        int moveNum;
        try {
            // Integer.valueOf throws on non-digits and on values beyond the int range, such as
            // 3000000000; both cases land in the catch and show a toast. Values such as 0 or -5
            // parse fine and are sent as they are.
            moveNum = Integer.valueOf(editView.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getApplicationContext(), "输入有误");
            return;
        }
        // The request runs on io, while the dialog is shown on the main thread through the later
        // subscribeOn.
        yfTranferToCyModel.post(moveNum).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(final Boolean bean) {
                        // Event 25 makes YfIntegralActivity reload its records.
                        ToastUtil.showToast(getApplicationContext(), "转出成功");
                        EventBusUtil.post(25);
                        finish();
                    }
                });
    }
}
