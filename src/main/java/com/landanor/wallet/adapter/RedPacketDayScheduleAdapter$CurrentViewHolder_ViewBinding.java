/*
 * Binds the fifteen views of the non-editable schedule row into a CurrentViewHolder's fields, and
 * releases them again. Each id is resolved in source by Utils.findRequiredViewAsType, which throws
 * an exception naming the field if the view is missing or cannot be cast. unbind() nulls every
 * bound field and then the target, and a second call throws.
 */
package com.landanor.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;

public class RedPacketDayScheduleAdapter$CurrentViewHolder_ViewBinding<T extends RedPacketDayScheduleAdapter.CurrentViewHolder> implements Unbinder {
  /**
   * Filled by the constructor and nulled by unbind(); the null state is what the guard in unbind()
   * checks.
   */
  protected T target;

  @UiThread
  public RedPacketDayScheduleAdapter$CurrentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Title line of the row; the ids match those bound for BeforeViewHolder, because both holders
    // inflate the same layout.
    target.mKvlDay = Utils.findRequiredViewAsType(source, R.id.kvl_day, "field 'mKvlDay'", ViewKeyValueLine.class);
    target.mTvLabelScale = Utils.findRequiredViewAsType(source, R.id.tv_label_scale, "field 'mTvLabelScale'", TextView.class);
    target.mTvLabelNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_number, "field 'mTvLabelNumber'", TextView.class);
    target.mTvLabelEnter = Utils.findRequiredViewAsType(source, R.id.tv_label_enter, "field 'mTvLabelEnter'", TextView.class);
    // The editable-looking tiet ids are accepted as plain TextViews, because this row only
    // displays values.
    target.mTietEnterScale = Utils.findRequiredViewAsType(source, R.id.tiet_enter_scale, "field 'mTietEnterScale'", TextView.class);
    target.mTvEnterScaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_enter_scale_unit, "field 'mTvEnterScaleUnit'", TextView.class);
    target.mTvLabelOuter = Utils.findRequiredViewAsType(source, R.id.tv_label_outer, "field 'mTvLabelOuter'", TextView.class);
    target.mTietOuterScale = Utils.findRequiredViewAsType(source, R.id.tiet_outer_scale, "field 'mTietOuterScale'", TextView.class);
    target.mTvOuterScaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_outer_scale_unit, "field 'mTvOuterScaleUnit'", TextView.class);
    target.mTvLabelEnterNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_enter_number, "field 'mTvLabelEnterNumber'", TextView.class);
    target.mTietEnterNumber = Utils.findRequiredViewAsType(source, R.id.tiet_enter_number, "field 'mTietEnterNumber'", TextView.class);
    target.mTvEnterNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_enter_number_unit, "field 'mTvEnterNumberUnit'", TextView.class);
    target.mTvLabelOuterNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_outer_number, "field 'mTvLabelOuterNumber'", TextView.class);
    target.mTietOuterNumber = Utils.findRequiredViewAsType(source, R.id.tiet_outer_number, "field 'mTietOuterNumber'", TextView.class);
    target.mTvOuterNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_outer_number_unit, "field 'mTvOuterNumberUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws rather than nulling fields a second time after the binding has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKvlDay = null;
    target.mTvLabelScale = null;
    target.mTvLabelNumber = null;
    target.mTvLabelEnter = null;
    target.mTietEnterScale = null;
    target.mTvEnterScaleUnit = null;
    target.mTvLabelOuter = null;
    target.mTietOuterScale = null;
    target.mTvOuterScaleUnit = null;
    target.mTvLabelEnterNumber = null;
    target.mTietEnterNumber = null;
    target.mTvEnterNumberUnit = null;
    target.mTvLabelOuterNumber = null;
    target.mTietOuterNumber = null;
    target.mTvOuterNumberUnit = null;

    // Cleared last, so that any later call fails at the guard above.
    this.target = null;
  }
}
