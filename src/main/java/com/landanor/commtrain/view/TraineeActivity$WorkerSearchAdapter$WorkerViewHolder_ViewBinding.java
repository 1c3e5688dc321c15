/*
 * Binds the seven views of one trainee row onto a WorkerViewHolder. The constructor looks up each
 * view by id inside the given source view and stores it in the holder's matching field. unbind()
 * nulls those fields and drops the target, so it may run only once per binding.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class TraineeActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding<T extends TraineeActivity.WorkerSearchAdapter.WorkerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TraineeActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, fails right here, and the
    // quoted field name is what that error reports.
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
    target.mTvNotified = Utils.findRequiredViewAsType(source, R.id.tv_notified, "field 'mTvNotified'", AppCompatTextView.class);
    target.mTvUnNotify = Utils.findRequiredViewAsType(source, R.id.tv_un_notify, "field 'mTvUnNotify'", AppCompatTextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing sets target to null below, so any second unbind() call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSelect = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvNotified = null;
    target.mTvUnNotify = null;
    target.mLlContainer = null;

    this.target = null;
  }
}
