/*
 * A centered, cancelable dialog that shows order and bank card details from one MatchInfoBean. It
 * is created only through Builder. build() makes the dialog, copies the bean in and then runs
 * init(). init() inflates and binds the layout before filling the text views, so the bean must be
 * set before build() for its values to appear. The window spans the full width and wraps its
 * content height.
 */
package com.calnozo.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnozo.app.R;
import com.calnozo.app.model.entity.MatchInfoBean;
import com.calnozo.app.view.ContentWithSpaceEditText;

public class CheckBankMsgDialog extends Dialog {
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.dialog_root)
    RelativeLayout dialogRoot;
    @BindView(R.id.currency_cost)
    TextView currencyCost;
    @BindView(R.id.currency_num)
    TextView currencyNum;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.card_owner_name)
    TextView cardOwnerName;
    @BindView(R.id.card_owner_mobile)
    TextView cardOwnerMobile;
    @BindView(R.id.card_num)
    ContentWithSpaceEditText cardNum;
    @BindView(R.id.card_bank_name)
    TextView cardBankName;
    /**
     * Source of every displayed value. When it is null, the views keep whatever text the layout
     * gives them.
     */
    private MatchInfoBean bean;

    private CheckBankMsgDialog(Context context) {
        super(context, R.style.ShopTabDialog);
    }

    /**
     * initView must run first, because initData writes to fields that ButterKnife.bind fills.
     */
    private void init() {
        initView();
        initData();

    }

    private void initView() {
        setContentView(R.layout.check_bank_msg_dialog);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when the dialog
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    private void initData() {
        if (bean != null) {
            currencyCost.setText(bean.getCurrency_cost());
            currencyNum.setText(bean.getCurrency_num());
            orderPrice.setText(bean.getOrder_price());
            cardOwnerName.setText(bean.getCard_owner_name());
            cardOwnerMobile.setText(bean.getCard_owner_mobile());
            cardNum.setText(bean.getCard_num());
            cardBankName.setText(bean.getCard_bank_name());

        }
    }


    public static Builder builder(Context context) {
        return new Builder(context);
    }


    /**
     * Holds the context and an optional bean until build().
     */
    public static class Builder {
        private Context context;
        private MatchInfoBean bean;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setDataByBean(MatchInfoBean bean) {
            this.bean = bean;
            return this;
        }


        public CheckBankMsgDialog build() {
            CheckBankMsgDialog dialog = new CheckBankMsgDialog(context);
            // Set before init() so that initData can read it. Changing the bean after build()
            // would not update the views.
            dialog.bean = this.bean;
            dialog.init();
            return dialog;
        }
    }
}
