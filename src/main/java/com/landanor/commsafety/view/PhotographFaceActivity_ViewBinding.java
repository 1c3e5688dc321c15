/*
 * Connects PhotographFaceActivity's toolbar title, toolbar and camera view to their fields by view
 * id, and unbind() sets those fields back to null. The constructor needs the activity's layout in
 * place, since every lookup is required.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds PhotographFaceActivity's views by id; unbind() clears them.
 */
public class PhotographFaceActivity_ViewBinding<T extends PhotographFaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotographFaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolBar.class);
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.jCameraView = null;

    this.target = null;
  }
}
