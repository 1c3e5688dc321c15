/*
 * Binds the five child views a PointViewHolder needs by looking each up by id in the row view and
 * writing it into the holder's fields, then clears those fields again in unbind. The constructor
 * must run before the holder is used, and unbind may run only once, since it nulls the target it
 * checks.
 */
package com.landanor.attendance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;

public class PointAdapter$PointViewHolder_ViewBinding<T extends PointAdapter.PointViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PointAdapter$PointViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, so a layout mismatch fails here, when the holder is created.
    target.mTvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'mTvPointName'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", ImageButton.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLlButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'mLlButtons'", LinearLayout.class);
    target.mCbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'mCbMore'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvPointName = null;
    target.mBtnEdit = null;
    target.mBtnDelete = null;
    target.mLlButtons = null;
    target.mCbMore = null;

    this.target = null;
  }
}
