/*
 * Binds the salary send screen's toolbar, salary list and pull-to-refresh layout into the
 * activity's fields by required lookups, so a missing id throws in the constructor. unbind nulls
 * the four fields, then the target, and a second unbind throws.
 */
package com.landanor.salary.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.salary.R;

/**
 * Binds the salary send screen; unbind() clears the fields again.
 */
public class SalarySenderActivity_ViewBinding<T extends SalarySenderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SalarySenderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvSalaries = Utils.findRequiredViewAsType(source, R.id.rv_salaries, "field 'mRvSalaries'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRvSalaries = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
