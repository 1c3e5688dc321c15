/*
 * Binds the event-list row's views to a holder's fields when constructed and clears them in
 * unbind. Each lookup goes by resource id with a required check and a cast, so a layout lacking an
 * id or holding the wrong view type fails at bind time with a message naming the field instead of
 * leaving a null. unbind may run once: it drops the target, so a second call throws.
 */
package com.landanor.commsafety.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;

public class SafetyEventListAdapter$OrgViewHolder_ViewBinding<T extends SafetyEventListAdapter.OrgViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyEventListAdapter$OrgViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, which lets every later use of
    // these fields skip null checks.
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvEntity = Utils.findRequiredViewAsType(source, R.id.tv_entity, "field 'mTvEntity'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDeductionItem = Utils.findRequiredViewAsType(source, R.id.tv_deduction_item, "field 'mTvDeductionItem'", TextView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mTvSafetyCheckerName = Utils.findRequiredViewAsType(source, R.id.tv_safety_checker_name, "field 'mTvSafetyCheckerName'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrg = null;
    target.mTvEntity = null;
    target.mTvScore = null;
    target.mTvDeductionItem = null;
    target.mRvPhotos = null;
    target.mTvOrgName = null;
    target.mTvSafetyCheckerName = null;
    target.mTvCountDown = null;

    // Clearing the reference releases the holder and arms the already-cleared check above.
    this.target = null;
  }
}
