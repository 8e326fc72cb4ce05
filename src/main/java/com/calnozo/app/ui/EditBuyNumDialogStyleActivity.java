/*
 * Dialog-styled screen for entering a purchase quantity. Commit accepts the trimmed text only as a
 * nonzero int and returns it as "buy_num" with RESULT_OK; cancel just closes. onCreate looks up
 * the theme's close animations, and finish applies them, so the screen closes with the theme's
 * animation. Every key press is consumed, so only the two buttons can close it.
 */
package com.calnozo.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.utils.ToastUtil;

/**
 简单样式的 购买数量编辑
 */
public class EditBuyNumDialogStyleActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.edit_view)
    EditText mEditView;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;


    /**
     * Animation resource ids read from the theme in onCreate; they are 0 when the theme does not
     * define them.
     */
    protected int activityCloseEnterAnimation;
    protected int activityCloseExitAnimation;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.edit_buy_num_dialog_style_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty or whitespace-only input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(mEditView.getText().toString().trim())) {

                    ToastUtil.showToast(getApplicationContext(), "购买数量不能为空！");
                } else {
                    try {
                        // Integer.valueOf throws NumberFormatException on non-digits or on values
                        // beyond int range, for example "3000000000"; the catch below reports this
                        // with a toast.
                        int buyNum = Integer.valueOf(mEditView.getText().toString().trim());
                        if (buyNum == 0) {

                            ToastUtil.showToast(getApplicationContext(), "购买数量不能为0！");
                        } else {

                            Intent mIntent = new Intent();

                            // The text is parsed again here; it is the same text, so the result
                            // equals buyNum.
                            mIntent.putExtra("buy_num", Integer.valueOf(mEditView.getText().toString().trim()));

                            setResult(Activity.RESULT_OK, mIntent);

                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(getApplicationContext(), "输入积分数有误，请重新输入！");
                    }
                }


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The first lookup resolves the theme's windowAnimationStyle to a style id (0 if it is
        // unset); the second reads the two close animations from that style.
        int[] attr = new int[]{android.R.attr.windowAnimationStyle};
        TypedArray a = getTheme().obtainStyledAttributes(attr);
        int animationStyleId = a.getResourceId(0, 0);
        a.recycle();
        //获取 android:windowAnimationStyle 属性的属性值
        attr = new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation};
        a = getTheme().obtainStyledAttributes(animationStyleId, attr);
        //通过属性值获取相应的anim资源ID
        activityCloseEnterAnimation = a.getResourceId(0, 0);
        activityCloseExitAnimation = a.getResourceId(1, 0);
        a.recycle();
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so that the chosen transition applies to this closing.
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true marks every key event as handled, so the back key does not close the
        // dialog.
        return true;

    }

}
