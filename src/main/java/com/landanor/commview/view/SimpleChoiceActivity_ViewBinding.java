/*
 * Binds the rv_list RecyclerView and the toolbar_title TextView of SimpleChoiceActivity, and
 * releases both in unbind(), which may run only once.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views of SimpleChoiceActivity. unbind() undoes this and may run only once.
 */
public class SimpleChoiceActivity_ViewBinding<T extends SimpleChoiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SimpleChoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view has another class.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mToolbarTitle = null;

    // With target null, any later unbind() fails the check above instead of writing into a
    // released activity.
    this.target = null;
  }
}
