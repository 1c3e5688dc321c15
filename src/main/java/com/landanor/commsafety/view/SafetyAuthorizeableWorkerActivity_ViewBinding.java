/*
 * Connects SafetyAuthorizeableWorkerActivity's toolbar, list, submit button and refresh layout to
 * their fields by view id. Clicks on submit go to the activity's onViewClicked. unbind() reverses
 * both steps and may run only once.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds SafetyAuthorizeableWorkerActivity's views by id and sends submit clicks to onViewClicked; unbind() undoes it.
 */
public class SafetyAuthorizeableWorkerActivity_ViewBinding<T extends SafetyAuthorizeableWorkerActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can take the click listener off the submit button.
   */
  private View view_btn_submit;

  @UiThread
  public SafetyAuthorizeableWorkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // Looked up as a plain View first, because the same view both fills mBtnSubmit and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view_btn_submit = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a quick double tap submits once.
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

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mBtnSubmit = null;
    target.swipeRefresh = null;

    // Removing the listener stops a late click from calling into an activity whose fields are
    // already null.
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
