/*
 * Settings screen that shows the installed version name and sends each tapped row to password
 * reset, the about page, an update check or sign-out. The update check posts to CheckVersionModel
 * off the main thread and records today's date in the version_shared_preferences file. It then
 * compares the server's version number with this package's version code. A higher server number
 * opens a custom dialog whose confirm button passes the download URL to UpdateApkThread. Sign-out
 * clears the session through SessionManager only after the user confirms.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.app.UpdateApkThread;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.CheckVersionModel;
import com.calnozo.app.model.entity.CheckVersionBean;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.AppUtils;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Date;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.modify_password_view)
    RelativeLayout modifyPasswordView;
    @BindView(R.id.about_view)
    RelativeLayout aboutView;
    @BindView(R.id.check_version_view)
    RelativeLayout checkVersionView;
    @BindView(R.id.sign_out_view)
    TextView signOutView;
    @BindView(R.id.has_new_version_view)
    TextView hasNewVersionView;
    /**
     * Created with the activity and reused for every update check.
     */
    private CheckVersionModel checkVersionModel = new CheckVersionModel();
    @BindView(R.id.version_view)
    TextView versionView;
    /**
     * Holds the latest update dialog so the click listeners built in updateWindow can dismiss it;
     * each check that finds a newer version replaces it.
     */
    private AlertDialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown as "V" followed by the version name, e.g. "V1.2.0".
        versionView.setText("V" + AppUtils.getVersionName(this));
    }

    @OnClick({R.id.back_view, R.id.modify_password_view, R.id.about_view, R.id.check_version_view, R.id.sign_out_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.modify_password_view:
                reSetPsw();
                break;
            case R.id.about_view:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.check_version_view:
                checkVersion();
                break;
            case R.id.sign_out_view:
                signOut();
                break;
            default:
                break;
        }
    }

    // 重置密码
    private void reSetPsw() {
        String phone = SessionManager.getInstance().getPhone();
        // Passes the stored phone number and a fixed businessType of "App" to the
        // verification-code screen.
        startActivity(new Intent(this, GetPhoneCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("businessType", "App"));
    }

    // 检查更新
    private void checkVersion() {
        // Opened before the request so the observer below can write the check date into it.
        SharedPreferences sharedPreferences = getSharedPreferences("version_shared_preferences", Context.MODE_PRIVATE);
        // The request runs on the io scheduler and results arrive on the main thread, since onNext
        // touches views; the subscription is disposed when the activity is destroyed.
        checkVersionModel.post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<CheckVersionBean>() {
                    @Override
                    public void onNext(CheckVersionBean checkVersionBean) {
                        if (null != checkVersionBean) {
                            // The date is recorded only when the server returns a bean, in the
                            // device's default date style; a failed request leaves the earlier
                            // date in place.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("check_version_date");
                            editor.putString("check_version_date", DateFormat.getDateInstance().format(new Date()));
                            int code = getVersionCode();
                            // versionNo must parse as a decimal integer. Example: installed code
                            // 12 and versionNo "13" opens the dialog, while "12", "11" or a null
                            // versionNo shows the up-to-date toast.
                            if (checkVersionBean.getVersionNo() != null
                                    && code < Integer.parseInt(checkVersionBean.getVersionNo())) {
                                updateWindow(checkVersionBean.getVersionName(),
                                        checkVersionBean.getVersionDesc(),
                                        checkVersionBean.getVersionSrc());
                            } else {
                                ToastUtil.showToast(getApplicationContext(),"当前已是最新版本");
                            }

                            // The edits are committed asynchronously, after the dialog or toast is
                            // shown.
                            editor.apply();
                        }
                    }
                });
    }

    /**
     * 获取应用的版本code
     */
    public int getVersionCode() {
        // Falls back to 0 when the package lookup fails, so any positive server version then
        // counts as newer.
        int versionCode = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 提示更新窗口
    private void updateWindow(String title, String content, final String url) {
        dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        // show() comes before setContentView because the dialog's window content is built on show;
        // setting the layout afterwards replaces the default alert layout with the custom one.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_version_dialog);
        TextView titleTv = (TextView) window.findViewById(R.id.tv_title);
        TextView contentTv = (TextView) window.findViewById(R.id.tv_content);
        ImageView cancleTv = (ImageView) window.findViewById(R.id.tv_cancle);
        TextView submitTv = (TextView) window.findViewById(R.id.tv_submit);
        // A null or empty version name gives the generic title; otherwise the name is inserted,
        // e.g. "1.3" becomes 升级到1.3.
        titleTv.setText(TextUtils.isEmpty(title) ? "新版本上线" : String.format("升级到%s", title));
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setText(content);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The APK goes into a calnozo folder on external storage, named with the current
                // millisecond time so each download gets its own file name.
                String filePath = Environment.getExternalStorageDirectory() + "/calnozo";
                new UpdateApkThread(url, filePath,
                        "calnozo" + System.currentTimeMillis() + ".apk", SettingActivity.this).start();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void signOut() {
        // The session is cleared and the login screen opened only on the positive button;
        // cancelling does nothing.
        new AlertDialog.Builder(this)
                .setMessage("确定退出当前账号？")
                .setPositiveButton("确定", (dialog, which) -> {
                    SessionManager.getInstance().signOut();
                    startActivity(new Intent(this, PhoneCodeLoginActivity.class));
                })
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .show();
    }
}
