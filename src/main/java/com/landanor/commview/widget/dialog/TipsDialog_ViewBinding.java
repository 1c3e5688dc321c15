/*
 * Looks up TipsDialog's image and text views in the given source view and stores them in its
 * fields; unbind() nulls both fields and the held target, so a second call throws.
 */
package com.landanor.commview.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views of TipsDialog. unbind() undoes this and may run only once.
 */
public class TipsDialog_ViewBinding<T extends TipsDialog> implements Unbinder {
  protected T target;

  @UiThread
  public TipsDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent from source or the view found there is not of
    // the stated type.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mTvText = null;

    this.target = null;
  }
}
