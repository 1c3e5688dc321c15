/*
 * Binds the fragment's pull-to-refresh layout and project RecyclerView from its inflated view, and
 * clears both fields again on unbind.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

public class AttentionProjectFragment_ViewBinding<T extends AttentionProjectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionProjectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the string names the field in
    // that error.
    target.mPtrl = Utils.findRequiredViewAsType(source, R.id.ptrl, "field 'mPtrl'", SuperSwipeRefreshLayout.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrl = null;
    target.mRvProject = null;

    this.target = null;
  }
}
