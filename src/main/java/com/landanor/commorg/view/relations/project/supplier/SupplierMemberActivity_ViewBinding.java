/*
 * Binds a SupplierMemberActivity's view fields to views found under a given root view, sends
 * clicks on the manage button to the activity, and undoes all of this on unbind. The constructor
 * looks up each required view by id and checks its type, so a layout missing any of these ids
 * fails at bind time rather than later. It also keeps its own reference to the manage button so
 * that unbind can remove that button's listener. unbind may be called once; afterwards the
 * target's view fields are null.
 */
package com.landanor.commorg.view.relations.project.supplier;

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

public class SupplierMemberActivity_ViewBinding<T extends SupplierMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.mBtnManage so unbind can still reach the button after it has set
   * the target's field to null.
   */
  private View btnManageView;

  @UiThread
  public SupplierMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onMBtnManageClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    btnManageView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a rapid double
    // tap reaches onMBtnManageClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMBtnManageClicked(clickedView);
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnManage = null;
    target.mToolbar = null;
    target.mBtnDept = null;
    target.mRvList = null;
    target.mToolbarTitle = null;
    target.swipeRefresh = null;

    // Removing the listener drops the anonymous class's hold on target, which keeps a reference to
    // the activity from outliving it.
    btnManageView.setOnClickListener(null);
    btnManageView = null;

    this.target = null;
  }
}
