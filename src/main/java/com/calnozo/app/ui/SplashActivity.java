/*
 * Launch screen that waits 1.5 seconds and then picks the next screen from the stored session. A
 * logged-in VIP user with no user name goes to FillInfoActivity, and one with a name goes to
 * HomeActivity. Anyone else goes to PhoneCodeLoginActivity.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 开机启动页
 */

public class SplashActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bound to the destroy event, so leaving during the delay cancels the timer and no screen
        // is opened.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .doOnNext(aLong -> {
                    // A logged-in user who is not VIP also falls through to the login screen.
                    if (SessionManager.getInstance().getIsLogin() && SessionManager.getInstance().getIsVip()) {
                        if (TextUtils.isEmpty(SessionManager.getInstance().getUserInfo().getUserName())) {
                            // 完善用户信息
                            startActivity(new Intent(SplashActivity.this, FillInfoActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        }
                    }else {
                        startActivity(new Intent(SplashActivity.this, PhoneCodeLoginActivity.class));
                    }
                })
                .subscribe();
    }
}
