/*
 * ButterKnife binding for FaceFragment. The constructor finds the required JCameraView by id and
 * assigns it to the fragment's field. unbind clears that field and the stored target, and throws
 * if the bindings were already cleared.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.attendance.R;

public class FaceFragment_ViewBinding<T extends FaceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FaceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a JCameraView.
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jCameraView = null;

    this.target = null;
  }
}
