/*
 * Looks up FaceOfflineFragment's toolbar by id on construction and throws if it is absent or not
 * an AppToolBar. unbind clears that field and the target.
 */
package com.landanor.attendance.view.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the toolbar of FaceOfflineFragment; the face views are looked up by FaceDetectFragment.
 */
public class FaceOfflineFragment_ViewBinding<T extends FaceOfflineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FaceOfflineFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind left target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
