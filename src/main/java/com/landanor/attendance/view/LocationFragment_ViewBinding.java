/*
 * Binds LocationFragment's error text, longitude and latitude labels and nearby-point list to its
 * fields. Construction fails when any id is missing or has another type. unbind nulls the four
 * fields and target, and a second call throws.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;

/**
 * Binds the views of LocationFragment.
 */
public class LocationFragment_ViewBinding<T extends LocationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LocationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'mTvErrMsg'", TextView.class);
    target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'mTvLongitude'", TextView.class);
    target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'mTvLatitude'", TextView.class);
    target.mRvNearbyPoints = Utils.findRequiredViewAsType(source, R.id.rv_nearby_points, "field 'mRvNearbyPoints'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any location callback that still arrived would find these fields null; that is
    // why LocationFragment destroys its client with the view.
    target.mTvErrMsg = null;
    target.mTvLongitude = null;
    target.mTvLatitude = null;
    target.mRvNearbyPoints = null;

    this.target = null;
  }
}
