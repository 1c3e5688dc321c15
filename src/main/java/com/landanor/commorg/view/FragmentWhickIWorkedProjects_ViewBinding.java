/*
 * Connects FragmentWhickIWorkedProjects' two view fields to views found by id in a source view,
 * and clears them again in unbind. The constructor fails if either view is missing or has the
 * wrong type.
 */
package com.landanor.commorg.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class FragmentWhickIWorkedProjects_ViewBinding<T extends FragmentWhickIWorkedProjects> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentWhickIWorkedProjects_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same fragment later.
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mPtrrvList = Utils.findRequiredViewAsType(source, R.id.ptrrv_list, "field 'mPtrrvList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;
    target.mPtrrvList = null;

    this.target = null;
  }
}
