/*
 * Fills the four view fields of a WorkerViewHolder from its item view and clears them again on
 * unbind; ButterKnife.bind on a WorkerViewHolder resolves to this class by name.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;

public class WorkerPickerActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding<T extends WorkerPickerActivity.WorkerSearchAdapter.WorkerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkerPickerActivity$WorkerSearchAdapter$WorkerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSelect = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlContainer = null;

    this.target = null;
  }
}
