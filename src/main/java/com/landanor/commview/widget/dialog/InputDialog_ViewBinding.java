/*
 * Binds the et_info EditText into InputDialog.mEtContent and nulls it in unbind(). The cleared
 * target makes a second unbind() throw IllegalStateException.
 */
package com.landanor.commview.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views of InputDialog. unbind() undoes this and may run only once.
 */
public class InputDialog_ViewBinding<T extends InputDialog> implements Unbinder {
  protected T target;

  @UiThread
  public InputDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // The field and id names differ: mEtContent is filled from R.id.et_info, and the lookup throws
    // if that id is missing.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'mEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;

    this.target = null;
  }
}
