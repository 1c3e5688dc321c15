/*
 * Fills the four view fields of a worker row holder from its row view and clears them again in
 * unbind. No click bindings are made here; the row's click handling is set when the adapter binds
 * the row. unbind nulls the fields and then target, so a second call throws.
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

public class WorkerPickerActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding<T extends WorkerPickerActivity.WorkerSearchAdapter.WorkerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkerPickerActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSelect = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlContainer = null;

    this.target = null;
  }
}
