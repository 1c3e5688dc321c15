/*
 * Binds PhotographIdCardActivity's camera view, toolbar title and toolbar by id, and nulls them on
 * unbind. No click listeners are attached, so unbind only clears fields and the target reference.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class PhotographIdCardActivity_ViewBinding<T extends PhotographIdCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotographIdCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at construction when the id is missing or the view has a
    // different type.
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: the first call nulls target at its end, so the second
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jCameraView = null;
    target.mToolbarTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
