/*
 * Binds AttendanceResultFragment's result icon, message text and retry and finish buttons to its
 * fields. Each lookup fails at construction if the id is absent or the view type differs. unbind
 * nulls all four fields and then target, which is what makes a repeated unbind throw.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.attendance.R;

/**
 * Binds the views of AttendanceResultFragment.
 */
public class AttendanceResultFragment_ViewBinding<T extends AttendanceResultFragment> implements Unbinder {
  protected T target;

  /**
   * UiThread marks that this must run on the main thread, since it touches views.
   */
  @UiThread
  public AttendanceResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvResult = null;
    target.mTvMsg = null;
    target.mBtnRetry = null;
    target.mBtnFinish = null;

    this.target = null;
  }
}
