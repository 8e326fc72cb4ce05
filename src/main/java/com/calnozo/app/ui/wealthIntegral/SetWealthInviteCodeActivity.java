/*
 * Lets the user enter a wealth invite code and send it to the server. initData fills the field
 * with the code the session already holds. commit trims the text, rejects empty input with a
 * toast, and then posts the code. On success, the session's user info takes the new code, is
 * handed back to SessionManager, and the screen closes.
 */
package com.calnozo.app.ui.wealthIntegral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.WealthSetInviteCodeModel;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置财富邀请码
 */
public class SetWealthInviteCodeActivity extends BaseActivity {

    @BindView(R.id.edit_view)
    EditText editView;

    private WealthSetInviteCodeModel wealthSetInviteCodeModel;
    private MyProgressDialog progressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.set_wealth_invite_code_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wealthSetInviteCodeModel = new WealthSetInviteCodeModel();
        progressDialog = new MyProgressDialog(this);
        // Starts from the code the session already holds, if any.
        String inviteCode = SessionManager.getInstance().getUserInfo().getWealth_invite_code();
        if (!TextUtils.isEmpty(inviteCode)) {
            editView.setText(inviteCode);
        }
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

    private void commit() {
        // The text is trimmed, so input that is only spaces counts as empty and is rejected.
        String inviteCode = editView.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.invite_code_can_not_be_empty));
            return;
        }
        // The progress dialog shows on subscribe and is dismissed in doFinally, whether the post
        // succeeds or fails.
        wealthSetInviteCodeModel.post(inviteCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean bean) {
                        // WealthSettingActivity shows the session's code again in onResume.
                        SessionManager.getInstance().getUserInfo().setWealth_invite_code(inviteCode);
                        // The code is changed on the session's own user object, and that same
                        // object is then passed back through setUserInfo.
                        SessionManager.getInstance().setUserInfo(SessionManager.getInstance().getUserInfo());
                        ToastUtil.showToast(getApplicationContext(), "设置成功");
                        finish();
                    }
                });
    }
}
