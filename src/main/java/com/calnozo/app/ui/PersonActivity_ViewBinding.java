/*
 * Binds PersonActivity's views from a root view into the activity's fields and sets up their click
 * handling, then undoes both on unbind. The constructor looks up each required id in source, casts
 * it to the field's widget type and stores it on target. For the clickable views it also keeps the
 * view in one of this class's own fields and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind clears target's fields and detaches those listeners, and it can
 * succeed only once per instance because it nulls target first.
 */
package com.calnozo.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnozo.app.R;
import com.calnozo.app.widget.IconTextLayout;
import com.calnozo.app.widget.NumView;
import com.calnozo.app.widget.OnlyShowFlowLayout;

/**
 * Holds the bound activity and, for each view that is given a click listener, a reference to that
 * view so unbind can detach the listener without looking the view up again.
 */
public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call and throws.
   */
  private PersonActivity target;

  /**
   * This and each following view2131689xxx field holds one clickable view, set in the constructor
   * right after its lookup. unbind removes that view's listener and then nulls the field.
   */
  private View view2131689480;

  private View view2131689702;

  private View view2131689716;

  private View view2131689718;

  private View view2131689720;

  private View view2131689674;

  private View view2131689722;

  private View view2131689715;

  private View view2131689703;

  private View view2131689706;

  private View view2131689710;

  private View view2131689723;

  private View view2131689712;

  private View view2131689707;

  private View view2131689709;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup result can be cast into the activity
    // field, saved for unbind and given its listener.
    View view;
    // ButterKnife uses the description string only to build its error message when the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", ImageView.class);
    view2131689480 = view;
    // Every listener in this constructor calls the same onViewClicked, so that method must tell
    // the views apart by the clicked view it receives. The debouncing base class keeps a rapid
    // repeat tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_view, "field 'setView' and method 'onViewClicked'");
    target.setView = Utils.castView(view, R.id.set_view, "field 'setView'", ImageView.class);
    view2131689702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in a single call and get no listener. They therefore
    // have no backing field here, and unbind only nulls them on target.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", RelativeLayout.class);
    target.faceView = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'faceView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signatureView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ready_pay_view, "field 'readyPayView' and method 'onViewClicked'");
    target.readyPayView = Utils.castView(view, R.id.ready_pay_view, "field 'readyPayView'", IconTextLayout.class);
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ready_send_view, "field 'readySendView' and method 'onViewClicked'");
    target.readySendView = Utils.castView(view, R.id.ready_send_view, "field 'readySendView'", IconTextLayout.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ready_get_view, "field 'readyGetView' and method 'onViewClicked'");
    target.readyGetView = Utils.castView(view, R.id.ready_get_view, "field 'readyGetView'", IconTextLayout.class);
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_view, "field 'collectionView' and method 'onViewClicked'");
    target.collectionView = Utils.castView(view, R.id.collection_view, "field 'collectionView'", RelativeLayout.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressView' and method 'onViewClicked'");
    target.addressView = Utils.castView(view, R.id.address_view, "field 'addressView'", RelativeLayout.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_view, "field 'orderView' and method 'onViewClicked'");
    target.orderView = Utils.castView(view, R.id.order_view, "field 'orderView'", RelativeLayout.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressContentView = Utils.findRequiredViewAsType(source, R.id.address_content_view, "field 'addressContentView'", TextView.class);
    // person_view is bound as a LinearLayout, unlike the RelativeLayout rows around it, so the
    // cast fails if the layout declares it as another type.
    view = Utils.findRequiredView(source, R.id.person_view, "field 'personView' and method 'onViewClicked'");
    target.personView = Utils.castView(view, R.id.person_view, "field 'personView'", LinearLayout.class);
    view2131689703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_view, "field 'earningsView' and method 'onViewClicked'");
    target.earningsView = Utils.castView(view, R.id.earnings_view, "field 'earningsView'", RelativeLayout.class);
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three count badges are NumView widgets that are only displayed here; their matching
    // ready_* rows above are the parts that take clicks.
    target.readyPayNumView = Utils.findRequiredViewAsType(source, R.id.ready_pay_num_view, "field 'readyPayNumView'", NumView.class);
    target.readySendNumView = Utils.findRequiredViewAsType(source, R.id.ready_send_num_view, "field 'readySendNumView'", NumView.class);
    target.readyGetNumView = Utils.findRequiredViewAsType(source, R.id.ready_get_num_view, "field 'readyGetNumView'", NumView.class);
    target.teamCountContentView = Utils.findRequiredViewAsType(source, R.id.team_count_content_view, "field 'teamCountContentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_view, "field 'teamView' and method 'onViewClicked'");
    target.teamView = Utils.castView(view, R.id.team_view, "field 'teamView'", RelativeLayout.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup reads only source and is independent of the others, so their order matters only
    // for which missing id is reported first.
    target.inviteContentView = Utils.findRequiredViewAsType(source, R.id.invite_content_view, "field 'inviteContentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_view, "field 'inviteView' and method 'onViewClicked'");
    target.inviteView = Utils.castView(view, R.id.invite_view, "field 'inviteView'", RelativeLayout.class);
    view2131689723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamLeftCountView = Utils.findRequiredViewAsType(source, R.id.team_left_count_view, "field 'teamLeftCountView'", TextView.class);
    target.teamRightCountView = Utils.findRequiredViewAsType(source, R.id.team_right_count_view, "field 'teamRightCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_count_parent_view, "field 'teamCountParentView' and method 'onViewClicked'");
    target.teamCountParentView = Utils.castView(view, R.id.team_count_parent_view, "field 'teamCountParentView'", LinearLayout.class);
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // agent_label_view must be an OnlyShowFlowLayout; it is bound for display only and gets no
    // listener.
    target.agentLabelView = Utils.findRequiredViewAsType(source, R.id.agent_label_view, "field 'agentLabelView'", OnlyShowFlowLayout.class);
    target.agentLeagueCountContentView = Utils.findRequiredViewAsType(source, R.id.agent_league_count_content_view, "field 'agentLeagueCountContentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agent_league_view, "field 'agentLeagueView' and method 'onViewClicked'");
    target.agentLeagueView = Utils.castView(view, R.id.agent_league_view, "field 'agentLeagueView'", RelativeLayout.class);
    view2131689707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_buy_view, "field 'carBuyView' and method 'onViewClicked'");
    target.carBuyView = Utils.castView(view, R.id.car_buy_view, "field 'carBuyView'", RelativeLayout.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above rejects any later call to unbind on this instance.
    this.target = null;

    // After these resets, any code in PersonActivity that reads these fields sees null.
    target.backView = null;
    target.setView = null;
    target.titleBarView = null;
    target.faceView = null;
    target.nameView = null;
    target.signatureView = null;
    target.readyPayView = null;
    target.readySendView = null;
    target.readyGetView = null;
    target.collectionView = null;
    target.addressView = null;
    target.orderView = null;
    target.addressContentView = null;
    target.personView = null;
    target.earningsView = null;
    target.readyPayNumView = null;
    target.readySendNumView = null;
    target.readyGetNumView = null;
    target.teamCountContentView = null;
    target.teamView = null;
    target.inviteContentView = null;
    target.inviteView = null;
    target.teamLeftCountView = null;
    target.teamRightCountView = null;
    target.teamCountParentView = null;
    target.agentLabelView = null;
    target.agentLeagueCountContentView = null;
    target.agentLeagueView = null;
    target.carBuyView = null;

    // Listeners are removed from the saved views rather than from views found again. Each
    // reference is dropped afterwards, so the anonymous listeners, which capture target, no longer
    // link these views to the activity.
    view2131689480.setOnClickListener(null);
    view2131689480 = null;
    view2131689702.setOnClickListener(null);
    view2131689702 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
  }
}
