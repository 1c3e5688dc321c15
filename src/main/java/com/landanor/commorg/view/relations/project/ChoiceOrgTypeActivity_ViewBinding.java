/*
 * Fills ChoiceOrgTypeActivity's project list field from its layout and clears it again on unbind.
 * The one-argument constructor searches the activity's window decor view, so it must run after the
 * content view is set.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

/**
 * Binds ChoiceOrgTypeActivity's views by R ids. A missing id throws during binding.
 */
public class ChoiceOrgTypeActivity_ViewBinding<T extends ChoiceOrgTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceOrgTypeActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceOrgTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvProject = null;

    this.target = null;
  }
}
