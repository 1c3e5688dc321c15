/*
 * Binds FaceLoginActivity's toolbar title and camera view fields to views found under source, and
 * clears both on unbind. Construction fails if either id is missing or has the wrong type.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;

public class FaceLoginActivity_ViewBinding<T extends FaceLoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FaceLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so any later call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.jCameraView = null;

    this.target = null;
  }
}
