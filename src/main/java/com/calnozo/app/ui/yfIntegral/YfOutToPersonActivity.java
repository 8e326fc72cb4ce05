/*
 * Gives Yf points to another user found by phone number. Typing in the phone field clears the
 * found receiver and, from 11 characters on, looks the user up again; a reply is used only if the
 * field still holds that number. Both fields' watchers call updateCommitState, which enables
 * commitTv only when an amount is typed and a receiver is set. commit parses the amount and posts
 * it with the trimmed phone text. On success it shows a toast, posts bus event 26 and closes the
 * screen.
 */
package com.calnozo.app.ui.yfIntegral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.glide.ImageConfigImpl;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.OtherUserInfoModel;
import com.calnozo.app.model.YfTransferIntegralModel;
import com.calnozo.app.model.entity.OtherUserInfo;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Yf 积分转赠他人：按手机号找到接收人，再转出
 */
public class YfOutToPersonActivity extends BaseActivity {

    @BindView(R.id.phone_edit_view)
    EditText phoneEditView;
    @BindView(R.id.receiver_head_view)
    ImageView receiverHeadView;
    @BindView(R.id.receiver_name_view)
    TextView receiverNameView;
    @BindView(R.id.receiver_msg_ll)
    LinearLayout receiverMsgLl;
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * The receiver found for the current phone text; null while none is found.
     */
    private OtherUserInfo mUserInfo;
    private OtherUserInfoModel mOtherUserInfoModel;
    private YfTransferIntegralModel yfTransferIntegralModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.yf_out_to_person_layout;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        mOtherUserInfoModel = new OtherUserInfoModel();
        yfTransferIntegralModel = new YfTransferIntegralModel();
        progressDialog = new MyProgressDialog(this);
        // commitTv starts disabled because there is no receiver and no amount yet.
        commitTv.setEnabled(false);
        phoneEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Any edit drops the receiver found for the old number.
                mUserInfo = null;
                receiverMsgLl.setVisibility(View.INVISIBLE);
                updateCommitState();
                // The length is taken before trimming, so spaces count toward 11. For example, 10
                // characters send nothing, while every edit that leaves 11 or more characters
                // sends a new lookup.
                if (s.length() >= 11) {
                    // Each lookup shows the progress dialog until it finishes.
                    findUserByServer(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                updateCommitState();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    /**
     * Commit needs both an amount and a found receiver.
     */
    private void updateCommitState() {
        commitTv.setEnabled(editView.getText().length() > 0 && mUserInfo != null);
    }

    @OnClick({R.id.back_view, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.commit_tv:
                commit();
                break;
        }
    }

    private void findUserByServer(String phone) {
        mOtherUserInfoModel.post(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<OtherUserInfo>() {
                    @Override
                    public void onNext(OtherUserInfo bean) {
                        // Drops a reply for a number that is no longer in the field, such as a
                        // slow reply for an older text that arrives after an edit. That keeps
                        // mUserInfo tied to the text now shown.
                        if (!phone.equals(phoneEditView.getText().toString().trim())) {
                            return;
                        }
                        ImageConfigImpl config = FaceImageConfigImpl.builder()
                                .url(bean.getHead_pic())
                                .imageView(receiverHeadView)
                                .build();
                        ImageLoader.getInstance().loadImage(getApplicationContext(), config);
                        // An empty nickname is shown as -.
                        receiverNameView.setText(TextUtils.isEmpty(bean.getNickname()) ? "-" : bean.getNickname());
                        // The receiver is set before updateCommitState, so the button can turn on
                        // if an amount is already typed.
                        mUserInfo = bean;
                        receiverMsgLl.setVisibility(View.VISIBLE);
                        updateCommitState();
                    }

                    @Override
                    protected void onLogicError(String code, String message) {
                        // After a failed lookup there is no receiver, so commit stays disabled
                        // until a later lookup succeeds.
                        mUserInfo = null;
                        receiverMsgLl.setVisibility(View.INVISIBLE);
                        updateCommitState();
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.receive_person_info_empty));
                    }
                });
    }

    private void commit() {
        int transferNum;
        try {
            // Parsing fails on non-digits and on values beyond the int range, which show a toast.
            // Values such as 0 or -5 parse and are sent.
            transferNum = Integer.valueOf(editView.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getApplicationContext(), "输入有误");
            return;
        }
        // The phone is read again from the field rather than from mUserInfo. Any edit clears
        // mUserInfo and disables commit, so while commit is enabled the field holds the number
        // whose lookup set the receiver.
        String phone = phoneEditView.getText().toString().trim();
        yfTransferIntegralModel.post(transferNum, phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean bean) {
                        // Event 26 makes YfIntegralActivity reload its records.
                        ToastUtil.showToast(getApplicationContext(), "转赠成功");
                        EventBusUtil.post(26);
                        finish();
                    }
                });
    }
}
