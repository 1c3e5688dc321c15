/*
 * Wires each view of the editable schedule row into the matching field of an AfterViewHolder, and
 * later releases those fields. The constructor resolves all sixteen ids in source through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when a view is absent
 * or has another type, so the layout must contain every id. unbind() undoes the constructor by
 * nulling the same sixteen fields and then its own reference, so it can succeed only once per
 * binding.
 */
package com.landanor.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;

public class RedPacketDayScheduleAdapter$AfterViewHolder_ViewBinding<T extends RedPacketDayScheduleAdapter.AfterViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public RedPacketDayScheduleAdapter$AfterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mKvlProject = Utils.findRequiredViewAsType(source, R.id.kvl_project, "field 'mKvlProject'", ViewKeyValueLine.class);
    target.mTvLabelScale = Utils.findRequiredViewAsType(source, R.id.tv_label_scale, "field 'mTvLabelScale'", TextView.class);
    target.mTvLabelNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_number, "field 'mTvLabelNumber'", TextView.class);
    target.mTvLabelEnter = Utils.findRequiredViewAsType(source, R.id.tv_label_enter, "field 'mTvLabelEnter'", TextView.class);
    // The four tiet ids must resolve to TextInputEditText here, matching the holder's editable
    // fields; a plain TextView at one of these ids makes this lookup throw.
    target.mTietEnterScale = Utils.findRequiredViewAsType(source, R.id.tiet_enter_scale, "field 'mTietEnterScale'", TextInputEditText.class);
    target.mTvEnterScaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_enter_scale_unit, "field 'mTvEnterScaleUnit'", TextView.class);
    target.mTvLabelOuter = Utils.findRequiredViewAsType(source, R.id.tv_label_outer, "field 'mTvLabelOuter'", TextView.class);
    target.mTietOuterScale = Utils.findRequiredViewAsType(source, R.id.tiet_outer_scale, "field 'mTietOuterScale'", TextInputEditText.class);
    target.mTvOuterScaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_outer_scale_unit, "field 'mTvOuterScaleUnit'", TextView.class);
    target.mTvLabelEnterNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_enter_number, "field 'mTvLabelEnterNumber'", TextView.class);
    target.mTietEnterNumber = Utils.findRequiredViewAsType(source, R.id.tiet_enter_number, "field 'mTietEnterNumber'", TextInputEditText.class);
    target.mTvEnterNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_enter_number_unit, "field 'mTvEnterNumberUnit'", TextView.class);
    target.mTvLabelOuterNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_outer_number, "field 'mTvLabelOuterNumber'", TextView.class);
    target.mTietOuterNumber = Utils.findRequiredViewAsType(source, R.id.tiet_outer_number, "field 'mTietOuterNumber'", TextInputEditText.class);
    target.mTvOuterNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_outer_number_unit, "field 'mTvOuterNumberUnit'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKvlProject = null;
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
    target.mBtnConfirm = null;

    // Clearing the reference last puts the binding into the state that the null check above tests.
    this.target = null;
  }
}
