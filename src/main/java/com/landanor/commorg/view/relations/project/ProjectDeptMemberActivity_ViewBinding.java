/*
 * Binds the activity's view fields by looking up required ids in a given root view and routes
 * clicks on the manage button to onMBtnManageClicked through a debouncing listener. unbind
 * reverses this.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class ProjectDeptMemberActivity_ViewBinding<T extends ProjectDeptMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnManageView;

  @UiThread
  public ProjectDeptMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onMBtnManageClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    btnManageView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnManageClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mBtnDept = Utils.findRequiredViewAsType(source, R.id.btn_dept, "field 'mBtnDept'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnManage = null;
    target.mToolbar = null;
    target.mBtnDept = null;
    target.mRvList = null;
    target.mToolbarTitle = null;
    target.swipeRefresh = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    btnManageView.setOnClickListener(null);
    btnManageView = null;

    this.target = null;
  }
}
