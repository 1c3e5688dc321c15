/*
 * Connects SafetyHomeActivity's filter tabs, refresh layout, list, toolbar and floating button to
 * their fields by view id. Clicks on the fab go to onViewClicked. unbind() nulls the fields, takes
 * the listener off the fab and drops the target, so a second call throws.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds SafetyHomeActivity's views by id and sends fab clicks to onViewClicked; unbind() undoes it.
 */
public class SafetyHomeActivity_ViewBinding<T extends SafetyHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the fab's click listener.
   */
  private View view_fab;

  @UiThread
  public SafetyHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the message names the field.
    target.mTabFilter = Utils.findRequiredViewAsType(source, R.id.tab_filter, "field 'mTabFilter'", TabLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mPtrrvList = Utils.findRequiredViewAsType(source, R.id.ptrrv_list, "field 'mPtrrvList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    // One lookup serves both the mFab field and the click listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onViewClicked'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view_fab = view;
    // Debounced: a second tap that arrives before the first is handled is dropped, so the fab
    // action runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabFilter = null;
    target.swipeRefresh = null;
    target.mPtrrvList = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mFab = null;

    // The listener is removed before view_fab is cleared; after that there is no reference left to
    // reach the view.
    view_fab.setOnClickListener(null);
    view_fab = null;

    this.target = null;
  }
}
