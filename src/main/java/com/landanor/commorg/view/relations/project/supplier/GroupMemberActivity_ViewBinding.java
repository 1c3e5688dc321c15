/*
 * Binds GroupMemberActivity's @BindView fields from a source view and routes manage-button clicks
 * to onMBtnManageClicked through a debouncing listener. All lookups happen in the constructor, so
 * a missing view fails at bind time. unbind nulls the fields, detaches the click listener and
 * drops the target, and throws if called a second time.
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

public class GroupMemberActivity_ViewBinding<T extends GroupMemberActivity> implements Unbinder {
  protected T target;

  private View view2131492916;

  @UiThread
  public GroupMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The manage button is looked up as a plain View so it can serve as both a field and a click
    // source, and it is kept in view2131492916 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onMBtnManageClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    view2131492916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnManageClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnManage = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mToolbarTitle = null;
    target.swipeRefresh = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    view2131492916.setOnClickListener(null);
    view2131492916 = null;

    this.target = null;
  }
}
