/*
 * Connects SafetyEventDetailActivity's annotated fields to views found under a source view and
 * attaches the edit and delete click handlers. The constructor looks up each required view by id
 * and assigns it to the target's field; the two button views are also kept so their listeners can
 * be removed later. unbind nulls every field, detaches both listeners and drops the target, and it
 * may run only once.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class SafetyEventDetailActivity_ViewBinding<T extends SafetyEventDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Edit button view, kept so unbind can detach its click listener.
   */
  private View view2131492914;

  /**
   * Delete button view, kept so unbind can detach its click listener.
   */
  private View view2131492912;

  @UiThread
  public SafetyEventDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted field description names the field in the error when the id is missing or the view
    // has the wrong type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvEntity = Utils.findRequiredViewAsType(source, R.id.tv_entity, "field 'mTvEntity'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDeductionItem = Utils.findRequiredViewAsType(source, R.id.tv_deduction_item, "field 'mTvDeductionItem'", TextView.class);
    target.mTvDecuctionDetail = Utils.findRequiredViewAsType(source, R.id.tv_decuction_detail, "field 'mTvDecuctionDetail'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onMBtnEditClicked'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
    view2131492914 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs
    // onMBtnEditClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onMBtnDeleteClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131492912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvOrg = null;
    target.mTvEntity = null;
    target.mTvScore = null;
    target.mTvDeductionItem = null;
    target.mTvDecuctionDetail = null;
    target.mTvRemark = null;
    target.mRvFiles = null;
    target.mRvPhotos = null;
    target.mBtnEdit = null;
    target.mBtnDelete = null;

    // Removing the listeners and references keeps the views from holding the activity after
    // unbinding.
    view2131492914.setOnClickListener(null);
    view2131492914 = null;
    view2131492912.setOnClickListener(null);
    view2131492912 = null;

    this.target = null;
  }
}
