/*
 * Binds the views of WalletHomeActivity's layout to its fields and links three of them to its
 * click handlers. The constructor must run once the activity's content is in source, since every
 * lookup requires its view. unbind nulls the target's view fields, removes the three listeners and
 * clears target, after which a further unbind throws.
 */
package com.landanor.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.landanor.wallet.R;

public class WalletHomeActivity_ViewBinding<T extends WalletHomeActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the three views that carry click listeners, since unbind removes those
   * listeners after the target's own fields are already null.
   */
  private View btnShowBlotterView;

  private View kvlWithdrawView;

  private View kvlRedPacketManageView;

  @UiThread
  public WalletHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class; the quoted field name appears in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    // The view is found once and then used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_show_blotter, "field 'mBtnShowBlotter' and method 'onMBtnShowBlotterClicked'");
    target.mBtnShowBlotter = Utils.castView(view, R.id.btn_show_blotter, "field 'mBtnShowBlotter'", NavigationButton.class);
    btnShowBlotterView = view;
    // ButterKnife's DebouncingOnClickListener lets only the first of several rapid clicks through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers take no parameters, so the clicked view p0 is not passed on.
        target.onMBtnShowBlotterClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.kvl_withdraw, "field 'mKvlWithdraw' and method 'onMKvlWithdrawClicked'");
    target.mKvlWithdraw = Utils.castView(view, R.id.kvl_withdraw, "field 'mKvlWithdraw'", ViewKeyValueLine.class);
    kvlWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlWithdrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvl_red_packet_manage, "field 'mKvlRedPacketManage' and method 'onMKvlRedPacketManageClicked'");
    target.mKvlRedPacketManage = Utils.castView(view, R.id.kvl_red_packet_manage, "field 'mKvlRedPacketManage'", ViewKeyValueLine.class);
    kvlRedPacketManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKvlRedPacketManageClicked();
      }
    });
    target.mScrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'mScrollView2'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one successful unbind target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnShowBlotter = null;
    target.mToolbar = null;
    target.mTvTips = null;
    target.mTvCost = null;
    target.mClHead = null;
    target.mKvlWithdraw = null;
    target.mKvlRedPacketManage = null;
    target.mScrollView2 = null;

    // Removing each listener frees the reference the anonymous listener holds to the activity.
    btnShowBlotterView.setOnClickListener(null);
    btnShowBlotterView = null;
    kvlWithdrawView.setOnClickListener(null);
    kvlWithdrawView = null;
    kvlRedPacketManageView.setOnClickListener(null);
    kvlRedPacketManageView = null;

    this.target = null;
  }
}
