/*
 * Stores FragmentHandledComplaint's list and refresh layout, found in its root view, into the
 * fragment's fields; unbind() nulls them and the target.
 */
package com.landanor.complaint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.complaint.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

/**
 * Binds FragmentHandledComplaint's views by id; unbind() clears them.
 */
public class FragmentHandledComplaint_ViewBinding<T extends FragmentHandledComplaint> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentHandledComplaint_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view there has another type, so the layout
    // must contain both.
    target.mPrvComplaints = Utils.findRequiredViewAsType(source, R.id.prv_complaints, "field 'mPrvComplaints'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrvComplaints = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
