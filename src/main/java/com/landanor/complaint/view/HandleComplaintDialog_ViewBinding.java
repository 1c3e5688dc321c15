/*
 * Stores the dialog's EditText, found in its content view, in mEtScale; unbind() nulls it and the
 * target.
 */
package com.landanor.complaint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.complaint.R;

/**
 * Binds HandleComplaintDialog's input field from its content view; unbind() clears it.
 */
public class HandleComplaintDialog_ViewBinding<T extends HandleComplaintDialog> implements Unbinder {
  protected T target;

  @UiThread
  public HandleComplaintDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when et_scale is missing or is not an EditText.
    target.mEtScale = Utils.findRequiredViewAsType(source, R.id.et_scale, "field 'mEtScale'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses overriding unbind must call this; calling it twice throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtScale = null;

    this.target = null;
  }
}
