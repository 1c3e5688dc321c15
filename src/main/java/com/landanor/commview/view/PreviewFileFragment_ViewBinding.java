/*
 * Binds iv_image, tv_name and layout of PreviewFileFragment from the source view and nulls them in
 * unbind(). Setting target to null afterwards makes a second unbind() throw IllegalStateException.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views of PreviewFileFragment. unbind() undoes this and may run only once.
 */
public class PreviewFileFragment_ViewBinding<T extends PreviewFileFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PreviewFileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Here iv_image is looked up as a plain ImageView. Each lookup throws if its id is absent or
    // the view is not of the requested class.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mTvName = null;
    target.mLayout = null;

    this.target = null;
  }
}
