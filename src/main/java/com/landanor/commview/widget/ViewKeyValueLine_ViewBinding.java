/*
 * Connects a ViewKeyValueLine's label and value fields to the TextViews with ids tv_label and
 * tv_value under the source view, and nulls them on unbind.
 */
package com.landanor.commview.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

public class ViewKeyValueLine_ViewBinding<T extends ViewKeyValueLine> implements Unbinder {
  protected T target;

  @UiThread
  public ViewKeyValueLine_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or not a TextView; the quoted field name appears in that error.
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLabel = null;
    target.mTvValue = null;

    this.target = null;
  }
}
