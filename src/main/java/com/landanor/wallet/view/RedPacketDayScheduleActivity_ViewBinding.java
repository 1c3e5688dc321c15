/*
 * Looks up the toolbar, its title, the schedule list and the refresh layout under the given root
 * view and stores them in the day schedule activity. Each lookup throws with the quoted field name
 * if the id is absent or the view cannot be cast, so binding fails at once rather than leaving a
 * null field. The constructor is annotated for the UI thread.
 */
package com.landanor.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.wallet.R;

/**
 * Binds the per-day schedule screen; unbind() clears the fields again.
 */
public class RedPacketDayScheduleActivity_ViewBinding<T extends RedPacketDayScheduleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketDayScheduleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvSchedules = Utils.findRequiredViewAsType(source, R.id.rv_schedules, "field 'mRvSchedules'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SuperSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRvSchedules = null;
    target.mSwipeRefresh = null;

    // Dropping the target reference releases the activity and makes a repeated unbind() throw.
    this.target = null;
  }
}
