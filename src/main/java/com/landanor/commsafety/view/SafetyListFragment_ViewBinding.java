/*
 * Connects SafetyListFragment's filter tabs, list, floating button and refresh layout to their
 * fields by view id. Debounced fab clicks go to onViewClicked. unbind() nulls the fields and the
 * listener and drops the target; a second call throws IllegalStateException.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

/**
 * Binds SafetyListFragment's views by id and sends fab clicks to onViewClicked; unbind() undoes it.
 */
public class SafetyListFragment_ViewBinding<T extends SafetyListFragment> implements Unbinder {
  protected T target;

  /**
   * The fab view, kept so unbind can remove its listener.
   */
  private View view_fab;

  @UiThread
  public SafetyListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The filter tabs use the id tabfilter. A layout without that id, or with another view type
    // under it, makes this throw.
    target.mTabFilter = Utils.findRequiredViewAsType(source, R.id.tabfilter, "field 'mTabFilter'", TabLayout.class);
    target.mPtrrvList = Utils.findRequiredViewAsType(source, R.id.ptrrv_list, "field 'mPtrrvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onViewClicked'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view_fab = view;
    // A tap that arrives before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabFilter = null;
    target.mPtrrvList = null;
    target.mFab = null;
    target.swipeRefresh = null;

    // Nulling the listener keeps a pending click from reaching a fragment whose fields are now
    // null.
    view_fab.setOnClickListener(null);
    view_fab = null;

    this.target = null;
  }
}
