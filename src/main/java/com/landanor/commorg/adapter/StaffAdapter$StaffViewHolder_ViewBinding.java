/*
 * Butter Knife style view binding for StaffAdapter.StaffViewHolder. The constructor finds
 * seventeen views in a worker row by id and stores them in the holder's fields, and unbind() nulls
 * the same fields and forgets the holder. The holder's fields are only usable after construction.
 * unbind() may run once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.landanor.commorg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class StaffAdapter$StaffViewHolder_ViewBinding<T extends StaffAdapter.StaffViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StaffAdapter$StaffViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw here, naming the field in
    // the message, so the layout and the holder must change together.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mTvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'mTvTrain'", TextView.class);
    target.mTvSafety = Utils.findRequiredViewAsType(source, R.id.tv_safety, "field 'mTvSafety'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    // The six mark fields with an Iv prefix are bound as RadioButton, so the layout must declare
    // those ids as RadioButton or a subclass. The adapter drives them through setChecked.
    target.mIvRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'mIvRealName'", RadioButton.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'mIvEnter'", RadioButton.class);
    target.mIvCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'mIvCertificate'", RadioButton.class);
    target.mIvTechTrain = Utils.findRequiredViewAsType(source, R.id.iv_tech_train, "field 'mIvTechTrain'", RadioButton.class);
    target.mIvDailyTrain = Utils.findRequiredViewAsType(source, R.id.iv_daily_train, "field 'mIvDailyTrain'", RadioButton.class);
    target.mIvComplaint = Utils.findRequiredViewAsType(source, R.id.iv_complaint, "field 'mIvComplaint'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The nulls must cover every field assigned in the constructor so the holder keeps no views
    // after unbinding.
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvGender = null;
    target.mTvAge = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mConstraintLayout = null;
    target.mTvTrain = null;
    target.mTvSafety = null;
    target.mTvSalary = null;
    target.mTvOrg = null;
    target.mIvRealName = null;
    target.mIvEnter = null;
    target.mIvCertificate = null;
    target.mIvTechTrain = null;
    target.mIvDailyTrain = null;
    target.mIvComplaint = null;

    // Clearing target is what makes a repeated unbind() fail instead of silently running again.
    this.target = null;
  }
}
