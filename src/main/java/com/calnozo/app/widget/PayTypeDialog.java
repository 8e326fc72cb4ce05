/*
 * Dialog pinned to the bottom of the screen for choosing between two payment types and confirming.
 * The two option rows switch the selected type and the selected state of its images, and the pay
 * button reports the current type to an optional listener and dismisses. Instances come from
 * Builder.build, which sets the listener and then runs init to load the layout, bind views and
 * size the window, so the bound fields exist before any handler runs. A release on the root well
 * above the pay button also dismisses it.
 */
package com.calnozo.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.calnozo.app.R;
import com.calnozo.app.model.entity.PayType;
import com.calnozo.app.utils.DensityUtils;

public class PayTypeDialog extends Dialog {
    @BindView(R.id.close_view)
    TextView closeView;
    @BindView(R.id.select_wxpay_view)
    ImageView selectWxpayView;
    @BindView(R.id.wxpay_view)
    LinearLayout wxpayView;
    @BindView(R.id.select_alipay_view)
    ImageView selectAlipayView;
    @BindView(R.id.alipay_view)
    LinearLayout alipayView;
    @BindView(R.id.pay_view)
    TextView payView;
    @BindView(R.id.type_view)
    LinearLayout typeView;
    @BindView(R.id.dialog_root)
    RelativeLayout dialogRoot;

    private Context context;
    private OnPayClickListener onPayClickListener;
    /**
     * Starts as WXPAY, so pressing pay with no row tapped reports WXPAY.
     */
    private PayType payType = PayType.WXPAY;

    private PayTypeDialog(Context context) {
        super(context, R.style.ShopTabDialog);
        this.context = context;
    }

    @OnClick({R.id.close_view, R.id.wxpay_view, R.id.alipay_view, R.id.pay_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            case R.id.wxpay_view:
                payType = PayType.WXPAY;
                changeSelectView();
                break;
            case R.id.alipay_view:
                payType = PayType.ALIPAY;
                changeSelectView();
                break;
            case R.id.pay_view:
                // The listener is optional; with none set, pay just dismisses.
                if (onPayClickListener != null) {
                    onPayClickListener.onPayClick(payType);
                }
                dismiss();
                break;
        }
    }

    private void changeSelectView() {
        selectWxpayView.setSelected(payType == PayType.WXPAY);
        selectAlipayView.setSelected(payType == PayType.ALIPAY);
    }

    @OnTouch(R.id.dialog_root)
    public boolean onTouch(View v, MotionEvent event) {
        // Dismisses on release when the touch y plus 20 dp is above the pay button's top in window
        // coordinates; if dp2px gives 60 and the top is 900, a release at 839 dismisses and one at
        // 840 does not.
        int[] location = new int[2];
        payView.getLocationInWindow(location);
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() + DensityUtils.dp2px(getContext(), 20.0F) < location[1]) {
            dismiss();
        }
        // Always true, so the root keeps receiving the gesture after ACTION_DOWN and the up event
        // arrives here.
        return true;
    }

    private void init() {
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // changeSelectView needs the bound fields, so it runs last.
        setContentView(R.layout.pay_type_dialog);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        changeSelectView();
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface OnPayClickListener {
        void onPayClick(PayType payType);
    }

    public static class Builder {
        private OnPayClickListener onPayClickListener;
        private Context context;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOnPayClickListener(OnPayClickListener onPayClickListener) {
            this.onPayClickListener = onPayClickListener;
            return this;
        }

        public PayTypeDialog build() {
            PayTypeDialog dialog = new PayTypeDialog(context);
            dialog.onPayClickListener = this.onPayClickListener;
            dialog.init();
            return dialog;
        }
    }

}
