/*
 * Fills the three view fields of a contact row holder from its item view and later clears them.
 * The constructor looks each view up by id in the source view and casts it to the field's type,
 * failing if one is absent. After unbind the binding no longer holds the holder, so it cannot be
 * used again.
 */
package com.landanor.commview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.R;

public class ContactsAdapter$SimpleViewHolder_ViewBinding<T extends ContactsAdapter.SimpleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactsAdapter$SimpleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSelect = null;
    target.mTvName = null;
    target.mTvPhone = null;

    this.target = null;
  }
}
