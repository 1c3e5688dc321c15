/*
 * Binds the views of a red packet management screen to the fields of its target activity and
 * routes clicks on four key-value rows to the target's handler methods. The constructor looks up
 * each view by id in the source view, casts it to the field's type and assigns it to the target.
 * It also attaches a debouncing click listener to each of the four rows. Those four row views are
 * kept in this object so that unbind can later detach their listeners. unbind clears every field
 * it set on the target, removes the listeners and drops the target, and a second call throws.
 */
package com.landanor.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;

public class RedPacketManageActivity_ViewBinding<T extends RedPacketManageActivity> implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind runs; unbind treats null as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * These four row views are held only so unbind can remove their click listeners after the
   * target's own fields have been nulled.
   */
  private View mKvlProjectView;
  private View mKvlRedPacketScheduleView;
  private View mKvlRedPacketSendView;
  private View mKvlRedPacketHistoryView;

  /**
   * Touches views, so it must run on the main thread.
   */
  @UiThread
  public RedPacketManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in the error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Lookup and cast are split here because one view backs both a field and a click method, so
    // the description string names both.
    View view = Utils.findRequiredView(source, R.id.kvl_project, "field 'mKvlProject' and method 'onMKvlProjectClicked'");
    target.mKvlProject = Utils.castView(view, R.id.kvl_project, "field 'mKvlProject'", ViewKeyValueLine.class);
    mKvlProjectView = view;
    // DebouncingOnClickListener drops clicks that follow another one in quick succession, which
    // keeps double taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no arguments, while the other three receive the clicked view.
        target.onMKvlProjectClicked();
      }
    });
    target.mTvBalanceTips = Utils.findRequiredViewAsType(source, R.id.tv_balance_tips, "field 'mTvBalanceTips'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceEnableTips = Utils.findRequiredViewAsType(source, R.id.tv_balance_enable_tips, "field 'mTvBalanceEnableTips'", TextView.class);
    target.mTvBalanceEnable = Utils.findRequiredViewAsType(source, R.id.tv_balance_enable, "field 'mTvBalanceEnable'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    // The local view variable is reused for each clickable row, and its value is copied to the
    // matching field before being overwritten.
    view = Utils.findRequiredView(source, R.id.kvl_red_packet_schedule, "field 'mKvlRedPacketSchedule' and method 'onMKvlRedPacketScheduleClicked'");
    target.mKvlRedPacketSchedule = Utils.castView(view, R.id.kvl_red_packet_schedule, "field 'mKvlRedPacketSchedule'", ViewKeyValueLine.class);
    mKvlRedPacketScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRedPacketScheduleClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_red_packet_send, "field 'mKvlRedPacketSend' and method 'onMKvlRedPacketSendClicked'");
    target.mKvlRedPacketSend = Utils.castView(view, R.id.kvl_red_packet_send, "field 'mKvlRedPacketSend'", ViewKeyValueLine.class);
    mKvlRedPacketSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRedPacketSendClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_red_packet_history, "field 'mKvlRedPacketHistory' and method 'onMKvlRedPacketHistoryClicked'");
    target.mKvlRedPacketHistory = Utils.castView(view, R.id.kvl_red_packet_history, "field 'mKvlRedPacketHistory'", ViewKeyValueLine.class);
    mKvlRedPacketHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRedPacketHistoryClicked(p0);
      }
    });
    target.mScrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'mScrollView2'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call: after the first unbind the target is null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mKvlProject = null;
    target.mTvBalanceTips = null;
    target.mTvBalance = null;
    target.mTvBalanceEnableTips = null;
    target.mTvBalanceEnable = null;
    target.mClHead = null;
    target.mKvlRedPacketSchedule = null;
    target.mKvlRedPacketSend = null;
    target.mKvlRedPacketHistory = null;
    target.mScrollView2 = null;

    // Removing each listener breaks the views' reference to the anonymous listener, which captures
    // the target activity.
    mKvlProjectView.setOnClickListener(null);
    mKvlProjectView = null;
    mKvlRedPacketScheduleView.setOnClickListener(null);
    mKvlRedPacketScheduleView = null;
    mKvlRedPacketSendView.setOnClickListener(null);
    mKvlRedPacketSendView = null;
    mKvlRedPacketHistoryView.setOnClickListener(null);
    mKvlRedPacketHistoryView = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
