/*
 * Assigns toolbar, toolbar_title and iv_image from the source view into FragmentOneImage, where
 * iv_image must be a PhotoView. unbind() nulls the three fields and the target, so the fragment
 * keeps no view references once its view is gone.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.landanor.commview.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of FragmentOneImage. unbind() undoes this and may run only once.
 */
public class FragmentOneImage_ViewBinding<T extends FragmentOneImage> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentOneImage_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws at this point rather than on first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mIvImage = null;

    this.target = null;
  }
}
