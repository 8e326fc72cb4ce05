/*
 * Shows an about screen with the app's version name and closes when the back icon is tapped.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.utils.AppUtils;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.version_view)
    TextView versionView;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource this screen uses.
        return R.layout.act_about;
    }

    /**
     * A version name such as "1.2.0" is shown as "当前版本 V1.2.0".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化版本
        versionView.setText("当前版本 V" + AppUtils.getVersionName(this));
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }
}
