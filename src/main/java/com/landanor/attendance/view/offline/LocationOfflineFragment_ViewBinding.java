/*
 * Connects LocationOfflineFragment's view fields to its inflated layout. The constructor looks up
 * each required view by id under source and stores it in the target's field, and unbind later
 * nulls those fields and drops the target. Construct the binding once the layout exists, and
 * unbind only once, because a second call finds target null and throws.
 */
package com.landanor.attendance.view.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of LocationOfflineFragment.
 */
public class LocationOfflineFragment_ViewBinding<T extends LocationOfflineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LocationOfflineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'mTvErrMsg'", TextView.class);
    target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'mTvLongitude'", TextView.class);
    target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'mTvLatitude'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvErrMsg = null;
    target.mTvLongitude = null;
    target.mTvLatitude = null;
    target.mIvImage = null;

    this.target = null;
  }
}
