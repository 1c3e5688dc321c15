/*
 * Wires the training editor screen: the constructor looks up the toolbar, its title and the
 * fragment container in the source view by id and assigns them to the activity's fields. unbind
 * sets them back to null and drops its own target reference.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of TrainEditorActivity. unbind() may run only once.
 */
public class TrainEditorActivity_ViewBinding<T extends TrainEditorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainEditorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read into a local before the check, so the null test and the clearing below
    // work on one reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mFragmentContainer = null;

    this.target = null;
  }
}
