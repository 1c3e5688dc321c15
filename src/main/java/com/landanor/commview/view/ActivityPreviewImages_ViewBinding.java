/*
 * Looks up view_pager in the source layout and stores it in ActivityPreviewImages.mViewPager.
 * unbind() clears that field and the stored target, so a second unbind() throws
 * IllegalStateException.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;
import com.landanor.commview.widget.PhotoViewPager;

/**
 * Binds the views of ActivityPreviewImages. unbind() undoes this and may run only once.
 */
public class ActivityPreviewImages_ViewBinding<T extends ActivityPreviewImages> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityPreviewImages_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if view_pager is absent or is not a PhotoViewPager, so the
    // layout must contain it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
