/*
 * Copies the toolbar_title and layout views from the source layout into FileActivity's fields and
 * sets them back to null in unbind(). The null target left afterwards marks the binding as spent.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views of FileActivity. unbind() undoes this and may run only once.
 */
public class FileActivity_ViewBinding<T extends FileActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mLayout = null;

    // Clearing target is what makes a repeated unbind() fail the check above.
    this.target = null;
  }
}
