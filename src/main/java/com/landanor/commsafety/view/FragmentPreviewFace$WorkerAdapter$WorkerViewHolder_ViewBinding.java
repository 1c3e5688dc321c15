/*
 * Binds the four row views of a worker list item into a WorkerViewHolder by id and clears them
 * again on unbind. The constructor looks up each id in the row's view and casts it to the field's
 * type, and it fails if a view is missing or has another class. unbind nulls the same fields and
 * then the target, so a second unbind throws.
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

public class FragmentPreviewFace$WorkerAdapter$WorkerViewHolder_ViewBinding<T extends FragmentPreviewFace.WorkerAdapter.WorkerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentPreviewFace$WorkerAdapter$WorkerViewHolder_ViewBinding(T target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvSelect = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlContainer = null;

    this.target = null;
  }
}
