/*
 * Binds the jcameraview view from the source into target.jCameraView. ButterKnife's
 * findRequiredViewAsType throws if the view is missing or has the wrong type. unbind nulls the
 * field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;

public class PhotographFaceActivity_ViewBinding<T extends PhotographFaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotographFaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, which is treated as an illegal state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jCameraView = null;

    this.target = null;
  }
}
