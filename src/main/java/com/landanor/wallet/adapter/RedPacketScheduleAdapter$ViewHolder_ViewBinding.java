/*
 * Fills the two ViewKeyValueLine fields of RedPacketScheduleAdapter.ViewHolder from kvl_line1 and
 * kvl_line2 in the row view, and nulls them again on unbind. Utils.findRequiredViewAsType fails in
 * the constructor if a view is missing or has another type.
 */
package com.landanor.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;

public class RedPacketScheduleAdapter$ViewHolder_ViewBinding<T extends RedPacketScheduleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RedPacketScheduleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mKvlLine1 = Utils.findRequiredViewAsType(source, R.id.kvl_line1, "field 'mKvlLine1'", ViewKeyValueLine.class);
    target.mKvlLine2 = Utils.findRequiredViewAsType(source, R.id.kvl_line2, "field 'mKvlLine2'", ViewKeyValueLine.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once: the target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKvlLine1 = null;
    target.mKvlLine2 = null;

    this.target = null;
  }
}
