/*
 * A bottom dialog for picking how many units to buy. It shows the balance and the unit price,
 * keeps the entered count between 0 and maxNum, and shows the count and its total cost. Every
 * change goes through the text field. The minus and plus buttons and initData write a number into
 * the field, and onTextChanged parses it, clamps it and writes it back, so the field decides
 * buyNum. Pressing Join, or tapping above the content area, reports to the callback and then
 * closes the dialog.
 */
package com.calnozo.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.calnozo.app.R;
import com.calnozo.app.app.JoinDrawDialogCallBack;
import com.calnozo.app.model.entity.DrawBuyInfo;
import com.calnozo.app.utils.DensityUtils;

public class JoinDrawDialog extends Dialog {
    @BindView(R.id.dialog_root)
    RelativeLayout dialogRoot;
    @BindView(R.id.close_view)
    ImageView closeView;
    @BindView(R.id.unit_price_view)
    TextView unitPriceView;
    @BindView(R.id.del_view)
    ImageView delView;
    @BindView(R.id.join_num_view)
    EditText joinNumView;
    @BindView(R.id.add_view)
    ImageView addView;
    @BindView(R.id.integral_balance_view)
    TextView integralBalanceView;
    @BindView(R.id.buy_num_view)
    TextView buyNumView;
    @BindView(R.id.total_price_view)
    TextView totalPriceView;
    @BindView(R.id.join_view)
    TextView joinView;
    /**
     * These values are copied in from the Builder. buyNum is the current count and starts at 0.
     */
    private int integralBalance;
    private int unitPrice;
    private int buyNum;
    /**
     * Upper bound for buyNum. setDataByBean sets it to the surplus divided by the unit price.
     */
    private int maxNum;
    @BindView(R.id.content_view)
    LinearLayout contentView;

    private JoinDrawDialogCallBack callBack;

    private JoinDrawDialog(Context context) {
        super(context, R.style.ShopTabDialog);
    }

    private void init() {
        initView();
        initData();

    }

    private void initView() {
        setContentView(R.layout.join_draw_dialog);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void initData() {
        integralBalanceView.setText(String.valueOf(integralBalance));
        unitPriceView.setText(String.valueOf(unitPrice));
        // Writing the start count into the field triggers onTextChanged, which sets the button
        // states and the total.
        changeBuyNum(buyNum);
    }

    @OnTextChanged(R.id.join_num_view)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Integer.valueOf throws on empty or non-numeric text and on numbers beyond the int
            // range. The catch turns all of these into 0.
            buyNum = Integer.valueOf(s.toString());
            if (buyNum > maxNum) {//当购买的数量大于最大的数量，显示最大数量
                buyNum = maxNum;
            }
        } catch (Exception e) {
            buyNum = 0;
        }
        // Example with maxNum 5: typing 9 sets buyNum to 5, disables plus, and shows 5 and 5 ×
        // unitPrice. Clearing the field gives 0 and disables minus.
        if (buyNum > 0) {
            delView.setEnabled(true);
        } else {
            buyNum = 0;//当没有内容时数量为0
            delView.setEnabled(false);
        }

        if (buyNum < maxNum) {
            addView.setEnabled(true);
        } else {
            // When maxNum is 0, every value ends up here, so the count stays 0 and both buttons
            // end up disabled.
            buyNum = maxNum;//当购买数量大于最大数量时，购买数量为最大数量
            addView.setEnabled(false);
        }
        buyNumView.setText(String.valueOf(buyNum));
        totalPriceView.setText(String.valueOf(buyNum * unitPrice));
        // A balance of zero or less disables both step buttons, but typed values are still
        // accepted.
        if (integralBalance <= 0) {
            delView.setEnabled(false);
            addView.setEnabled(false);
        }
        // Writes the value back only when the clamped number differs from the text, for example
        // "07" becomes "7", or "9" becomes "5" when maxNum is 5. The rewrite triggers
        // onTextChanged again, which then finds a match and stops.
        if (!joinNumView.getText().toString().equals(String.valueOf(buyNum))){
            changeBuyNum(buyNum);
        }
    }


    @OnClick({R.id.add_view, R.id.join_view, R.id.close_view, R.id.del_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_view:
                add();
                break;
            case R.id.join_view:
                join();
                break;
            case R.id.close_view:
                dismiss();
                break;
            case R.id.del_view:
                del();
                break;
        }
    }


    /**
     * del and add only write buyNum ± 1 into the field. onTextChanged does the clamping, so a step
     * past 0 or past maxNum is pulled back.
     */
    private void del() {
        changeBuyNum(buyNum - 1);
    }

    private void add() {
        changeBuyNum(buyNum + 1);
    }

    private void changeBuyNum(int buyNum) {
        joinNumView.setText(String.valueOf(buyNum));
        // Moves the cursor after the last digit so that further typing adds to the end.
        joinNumView.setSelection(joinNumView.getText().length());
    }

    private void join() {
        // Reports true and the chosen count. callBack is set only through setDataByBean.
        callBack.resultData(true, buyNum);
        dismiss();
    }

    @OnTouch(R.id.content_view)
    public boolean onTouch(View v, MotionEvent event) {
        // On release, compares the touch's y, measured from this view, plus 20 dp with the view's
        // top in window coordinates. If the touch is above that line, the callback gets false and
        // 0 and the dialog closes. Returning true consumes every touch on content_view.
        int[] listLoc = new int[2];
        contentView.getLocationInWindow(listLoc);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getY() + DensityUtils.dp2px(getContext(), 20) < listLoc[1]) {
                callBack.resultData(false, 0);
                dismiss();
            }
        }
        return true;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }


    public static class Builder {
        private Context context;
        private int integralBalance;
        private int unitPrice;
        private int maxNum;
        private JoinDrawDialogCallBack callBack;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setDataByBean(DrawBuyInfo bean, JoinDrawDialogCallBack callBack) {
            this.integralBalance = bean.getMy_yfintergral();
            this.unitPrice = bean.getSingle_yfintergral();
            // Integer division, so a surplus of 95 and a price of 10 give a maxNum of 9. A unit
            // price of 0 throws ArithmeticException.
            this.maxNum = bean.getSurplus_yfintergral() / bean.getSingle_yfintergral();
            this.callBack = callBack;
            return this;
        }


        /**
         * Called after setDataByBean, these setters replace the values it set.
         */
        public Builder setIntegralBalance(int integralBalance) {
            this.integralBalance = integralBalance;
            return this;
        }

        public Builder setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }


        public JoinDrawDialog build() {
            JoinDrawDialog joinDrawDialog = new JoinDrawDialog(context);
            joinDrawDialog.integralBalance = this.integralBalance;
            joinDrawDialog.unitPrice = this.unitPrice;
            joinDrawDialog.maxNum = this.maxNum;
            joinDrawDialog.callBack = this.callBack;
            // init() runs last so that initData sees the copied values.
            joinDrawDialog.init();
            return joinDrawDialog;
        }
    }


}
