/*
 * Connects ProjectDeptModifyActivity's annotated fields to views found under the given source view
 * and routes clicks on the work-range field and the confirm button to the activity's handlers. The
 * constructor looks each required view up by id and casts it to the field's type, keeping the two
 * clickable views so unbind can detach their listeners. unbind clears the target's fields, removes
 * both listeners and drops the target, so a second call throws.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class ProjectDeptModifyActivity_ViewBinding<T extends ProjectDeptModifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the work-range view.
   */
  private View view2131493225;

  private View view2131492908;

  @UiThread
  public ProjectDeptModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    // One lookup serves both the field and the click handler, so the description names both in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tiet_work_range, "field 'mTietWorkRange' and method 'onMTietWorkRangeClicked'");
    target.mTietWorkRange = Utils.castView(view, R.id.tiet_work_range, "field 'mTietWorkRange'", TextInputEditText.class);
    view2131493225 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // opens the tag picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTietWorkRangeClicked();
      }
    });
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    view2131492908 = view;
    // Debounced like the work-range click, so a double tap on confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mTietName = null;
    target.mTietWorkRange = null;
    target.mTietRemark = null;
    target.mBtnConfirm = null;

    // Detaching the listeners stops the views from calling back into the activity after the
    // bindings are cleared.
    view2131493225.setOnClickListener(null);
    view2131493225 = null;
    view2131492908.setOnClickListener(null);
    view2131492908 = null;

    this.target = null;
  }
}
