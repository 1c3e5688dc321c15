/*
 * Binds AttendanceResult4OtherFragment's result list and its Continue and Finish buttons to the
 * fragment's fields. Construction fails if any id is missing or has another view type. unbind
 * nulls those fields and the target, so the fragment keeps no view references after its view goes
 * away.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;

/**
 * Binds the views of AttendanceResult4OtherFragment.
 */
public class AttendanceResult4OtherFragment_ViewBinding<T extends AttendanceResult4OtherFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AttendanceResult4OtherFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'mRvResults'", RecyclerView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind left target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvResults = null;
    target.mBtnContinue = null;
    target.mBtnFinish = null;

    this.target = null;
  }
}
