/*
 * Binds an EmergencyContactAdapter.ContactViewHolder's line and remove-button fields to the row
 * layout's views, and nulls them on unbind. unbind is one-shot: a second call finds target null
 * and throws IllegalStateException.
 */
package com.landanor.mine.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.mine.R;

public class EmergencyContactAdapter$ContactViewHolder_ViewBinding<T extends EmergencyContactAdapter.ContactViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EmergencyContactAdapter$ContactViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and names the field in the message.
    target.mKvlContact = Utils.findRequiredViewAsType(source, R.id.kvl_contact, "field 'mKvlContact'", ViewKeyValueLine.class);
    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'mBtnRemove'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKvlContact = null;
    target.mBtnRemove = null;

    this.target = null;
  }
}
