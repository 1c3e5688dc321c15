/*
 * Assigns the activity's unit list and title view to its fields from its layout. unbind sets them
 * back to null, so the fields stop referring to those views.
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
 * Binds SubEnterpriseActivity's list and title. A missing id throws during binding.
 */
public class SubEnterpriseActivity_ViewBinding<T extends SubEnterpriseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubEnterpriseActivity_ViewBinding(T target) {
    // The window's decor view contains these views only after the content view is set, so this
    // must not run earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubEnterpriseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvOrg = Utils.findRequiredViewAsType(source, R.id.rv_org, "field 'mRvOrg'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvOrg = null;
    target.mToolbarTitle = null;

    this.target = null;
  }
}
