/*
 * Binds GroupStructureActivity's toolbar, title, manage button, pull-to-refresh layout and project
 * list, and forwards manage taps, with the tapped view, to onViewClicked(View). The one-argument
 * constructor looks inside the window decor view, so the content view must already be set. unbind
 * nulls every bound field, detaches the click listener and may run only once.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

/**
 * Binds GroupStructureActivity's views and click by R ids. A missing id throws during binding.
 */
public class GroupStructureActivity_ViewBinding<T extends GroupStructureActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind, which must clear the listener so the button no longer references the
   * activity.
   */
  private View view_btnManage;

  @UiThread
  public GroupStructureActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupStructureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnManage, "field 'mBtnManage' and method 'onViewClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btnManage, "field 'mBtnManage'", NavigationButton.class);
    view_btnManage = view;
    // A debouncing listener ignores a tap that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rvProject, "field 'mRvProject'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mBtnManage = null;
    target.swipeRefresh = null;
    target.mRvProject = null;

    // The listener is removed before the view reference is dropped; in the other order the
    // listener would stay attached.
    view_btnManage.setOnClickListener(null);
    view_btnManage = null;

    this.target = null;
  }
}
