/*
 * Binds five views of the per-day review fragment and routes taps on the confirm button to the
 * fragment's onViewClicked. Each lookup throws if the id is missing or the view has another type.
 * The confirm view is also kept in this binding, so unbind() can take its listener off after
 * nulling the fragment's fields.
 */
package com.landanor.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.wallet.R;

/**
 * Binds the per-day review fragment and its confirm click; unbind() reverses both.
 */
public class RedPacketSenderFragment_ViewBinding<T extends RedPacketSenderFragment> implements Unbinder {
  protected T target;

  private View btnConfirmView;

  @UiThread
  public RedPacketSenderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvRedPacketSchedule = Utils.findRequiredViewAsType(source, R.id.rv_red_packet_schedule, "field 'mRvRedPacketSchedule'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its queued
    // re-enable, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound as AppToolBar here, not as the platform Toolbar that the activity
    // bindings use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mRvRedPacketSchedule = null;
    target.mBtnConfirm = null;
    target.mToolbar = null;
    target.mRlBottomButtonContainer = null;

    // Removing the listener ends the view's hold on the fragment through the anonymous class, and
    // clearing btnConfirmView leaves this binding holding no view.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
