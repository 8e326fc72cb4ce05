/*
 * Binds the views of CheckBankMsgDialog to its annotated fields, and clears those fields again.
 * The one-argument constructor looks the views up under the dialog window's decor view, so the
 * content view must already be set. Each lookup throws if the id is missing or the view has a
 * different type. unbind can succeed only once per binding.
 */
package com.calnozo.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnozo.app.R;
import com.calnozo.app.view.ContentWithSpaceEditText;

public class CheckBankMsgDialog_ViewBinding implements Unbinder {
  private CheckBankMsgDialog target;

  @UiThread
  public CheckBankMsgDialog_ViewBinding(CheckBankMsgDialog target) {
    // Searches the decor view so that every id inflated by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBankMsgDialog_ViewBinding(CheckBankMsgDialog target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.dialogRoot = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'dialogRoot'", RelativeLayout.class);
    target.currencyCost = Utils.findRequiredViewAsType(source, R.id.currency_cost, "field 'currencyCost'", TextView.class);
    target.currencyNum = Utils.findRequiredViewAsType(source, R.id.currency_num, "field 'currencyNum'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.cardOwnerName = Utils.findRequiredViewAsType(source, R.id.card_owner_name, "field 'cardOwnerName'", TextView.class);
    target.cardOwnerMobile = Utils.findRequiredViewAsType(source, R.id.card_owner_mobile, "field 'cardOwnerMobile'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", ContentWithSpaceEditText.class);
    target.cardBankName = Utils.findRequiredViewAsType(source, R.id.card_bank_name, "field 'cardBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBankMsgDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the dialog object is still
    // referenced.
    target.contentView = null;
    target.dialogRoot = null;
    target.currencyCost = null;
    target.currencyNum = null;
    target.orderPrice = null;
    target.cardOwnerName = null;
    target.cardOwnerMobile = null;
    target.cardNum = null;
    target.cardBankName = null;
  }
}
