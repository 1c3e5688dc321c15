/*
 * Binds the views of RedPacketSenderTemplateActivity's layout to the activity's fields and wires
 * four clickable views to its handler methods. The constructor must run after the activity's
 * content exists in source, because each lookup requires its view to be present. unbind reverses
 * everything: it nulls the target's view fields, removes the four click listeners and then clears
 * target. Calling unbind a second time throws, since the cleared target marks the binding as
 * spent.
 */
package com.landanor.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;

public class RedPacketSenderTemplateActivity_ViewBinding<T extends RedPacketSenderTemplateActivity> implements Unbinder {
  protected T target;

  /**
   * The four views given click listeners are kept here because unbind must detach their listeners
   * after the matching target fields have already been nulled.
   */
  private View kvlProjectView;

  private View kvlStartTimeView;

  private View kvlEndTimeView;

  private View btnConfirmView;

  @UiThread
  public RedPacketSenderTemplateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not of
    // the given class; the quoted text names the field for that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The view is looked up once and used both for the typed field and for the listener; the
    // description names the field and the handler so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.kvl_project, "field 'mKvlProject' and method 'onMKvlProjectClicked'");
    target.mKvlProject = Utils.castView(view, R.id.kvl_project, "field 'mKvlProject'", ViewKeyValueLine.class);
    kvlProjectView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap runs the handler once; the clicked view is forwarded as the handler's argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlProjectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_start_time, "field 'mKvlStartTime' and method 'onMKvlStartTimeClicked'");
    target.mKvlStartTime = Utils.castView(view, R.id.kvl_start_time, "field 'mKvlStartTime'", ViewKeyValueLine.class);
    kvlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlStartTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_end_time, "field 'mKvlEndTime' and method 'onMKvlEndTimeClicked'");
    target.mKvlEndTime = Utils.castView(view, R.id.kvl_end_time, "field 'mKvlEndTime'", ViewKeyValueLine.class);
    kvlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlEndTimeClicked(p0);
      }
    });
    target.mTvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'mTvTotalDays'", TextView.class);
    target.mLineCostInDay = Utils.findRequiredViewAsType(source, R.id.lint_cost_in_day, "field 'mLineCostInDay'", ConstraintLayout.class);
    target.mLineCostTotal = Utils.findRequiredViewAsType(source, R.id.lint_cost_total, "field 'mLineCostTotal'", ConstraintLayout.class);
    target.mLineEnterScale = Utils.findRequiredViewAsType(source, R.id.lint_enter_scale, "field 'mLineEnterScale'", ConstraintLayout.class);
    target.mLineOuterScale = Utils.findRequiredViewAsType(source, R.id.lint_outer_scale, "field 'mLineOuterScale'", ConstraintLayout.class);
    target.mLineEnterNumber = Utils.findRequiredViewAsType(source, R.id.lint_enter_number, "field 'mLineEnterNumber'", ConstraintLayout.class);
    target.mLineOuterNumber = Utils.findRequiredViewAsType(source, R.id.lint_outer_number, "field 'mLineOuterNumber'", ConstraintLayout.class);
    target.mTvCostTotalError = Utils.findRequiredViewAsType(source, R.id.tv_cost_total_error, "field 'mTvCostTotalError'", TextView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnConfirmClicked(p0);
      }
    });
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so this check rejects a repeated call
    // instead of failing on null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mKvlProject = null;
    target.mKvlStartTime = null;
    target.mKvlEndTime = null;
    target.mTvTotalDays = null;
    target.mLineCostInDay = null;
    target.mLineCostTotal = null;
    target.mLineEnterScale = null;
    target.mLineOuterScale = null;
    target.mLineEnterNumber = null;
    target.mLineOuterNumber = null;
    target.mTvCostTotalError = null;
    target.mSl = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity reachable after unbinding.
    kvlProjectView.setOnClickListener(null);
    kvlProjectView = null;
    kvlStartTimeView.setOnClickListener(null);
    kvlStartTimeView = null;
    kvlEndTimeView.setOnClickListener(null);
    kvlEndTimeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
