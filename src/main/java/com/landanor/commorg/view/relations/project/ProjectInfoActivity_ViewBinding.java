/*
 * Connects ProjectInfoActivity's seventeen view fields to views found by id in a source layout,
 * and sends clicks on the confirm button to the activity's onViewClicked. The constructor looks up
 * each required view, casts it to the field's type and stores it on the target. The confirm button
 * is the only clickable view, so it is the only one whose reference is kept and given a debouncing
 * listener. unbind may run only once: it clears every bound field, detaches the button's listener
 * and drops the kept reference.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class ProjectInfoActivity_ViewBinding<T extends ProjectInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can still reach the button after the target's mBtnConfirm has been
   * set to null.
   */
  private View viewBtnConfirm;

  @UiThread
  public ProjectInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The toolbar is cast to AppToolBar, so the layout must use that class under this id or the
    // binding fails at construction.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTietSignatory = Utils.findRequiredViewAsType(source, R.id.tiet_Signatory, "field 'mTietSignatory'", TextInputEditText.class);
    target.mTietPerformer = Utils.findRequiredViewAsType(source, R.id.tiet_performer, "field 'mTietPerformer'", TextInputEditText.class);
    target.mTietAdministrator = Utils.findRequiredViewAsType(source, R.id.tiet_administrator, "field 'mTietAdministrator'", TextInputEditText.class);
    target.mTietSalary = Utils.findRequiredViewAsType(source, R.id.tiet_salary, "field 'mTietSalary'", TextInputEditText.class);
    target.mTietComplain = Utils.findRequiredViewAsType(source, R.id.tiet_complain, "field 'mTietComplain'", TextInputEditText.class);
    target.mTietComplainHandle = Utils.findRequiredViewAsType(source, R.id.tiet_complain_handle, "field 'mTietComplainHandle'", TextInputEditText.class);
    target.mTietAttenpointManager = Utils.findRequiredViewAsType(source, R.id.tiet_attenpoint_manager, "field 'mTietAttenpointManager'", TextInputEditText.class);
    target.mTietPacket = Utils.findRequiredViewAsType(source, R.id.tiet_packet, "field 'mTietPacket'", TextInputEditText.class);
    target.mTietManager = Utils.findRequiredViewAsType(source, R.id.tiet_manager, "field 'mTietManager'", TextInputEditText.class);
    target.mTietTechLeader = Utils.findRequiredViewAsType(source, R.id.tiet_tech_leader, "field 'mTietTechLeader'", TextInputEditText.class);
    target.mTietSafetyLeader = Utils.findRequiredViewAsType(source, R.id.tiet_safety_leader, "field 'mTietSafetyLeader'", TextInputEditText.class);
    target.mTietProduction = Utils.findRequiredViewAsType(source, R.id.tiet_production, "field 'mTietProduction'", TextInputEditText.class);
    target.mSvProjectInfo = Utils.findRequiredViewAsType(source, R.id.sv_project_info, "field 'mSvProjectInfo'", ScrollView.class);
    // The lookup and the cast are separate steps because the uncast view is kept for the listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    viewBtnConfirm = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens the modify
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound after the button, but the order of these independent lookups does not matter; each one
    // throws if its id is missing.
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so a repeated unbind fails here
    // instead of doing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding no longer refers to the activity.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTietSignatory = null;
    target.mTietPerformer = null;
    target.mTietAdministrator = null;
    target.mTietSalary = null;
    target.mTietComplain = null;
    target.mTietComplainHandle = null;
    target.mTietAttenpointManager = null;
    target.mTietPacket = null;
    target.mTietManager = null;
    target.mTietTechLeader = null;
    target.mTietSafetyLeader = null;
    target.mTietProduction = null;
    target.mSvProjectInfo = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;

    // Detaching the listener stops the view from calling back into an activity whose fields are
    // now null.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
