/*
 * Assigns the activity's list view and title view to its fields and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. The two-argument form accepts any root view.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

/**
 * Binds EnterpriseChildrenActivity's list and title. A missing id throws during binding.
 */
public class EnterpriseChildrenActivity_ViewBinding<T extends EnterpriseChildrenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EnterpriseChildrenActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseChildrenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mToolbarTitle = null;

    this.target = null;
  }
}
