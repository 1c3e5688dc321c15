/*
 * Butter Knife style view binding for AttentionProjectAdapter.ViewHolder. The constructor looks up
 * three views in the row by id and assigns them to the holder's fields. unbind() sets those fields
 * back to null and drops the holder, after which a second unbind() throws.
 */
package com.landanor.commorg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class AttentionProjectAdapter$ViewHolder_ViewBinding<T extends AttentionProjectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row or the view is not of
    // the requested class, and the quoted field name goes into that error.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mLlContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContentContainer'", LinearLayout.class);
    target.mBtnCancelAttention = Utils.findRequiredViewAsType(source, R.id.btn_cancel_attention, "field 'mBtnCancelAttention'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProjectName = null;
    target.mLlContentContainer = null;
    target.mBtnCancelAttention = null;

    this.target = null;
  }
}
