/*
 * Binds ProjectDeptAddActivity's toolbar title, three text fields and confirm button to views
 * under a source view. It also sets debounced click handlers on the work-range field and the
 * confirm button, which call the activity's tag-picker and confirm methods. Every lookup is
 * required, so the layout must contain each id with a matching view type or the constructor
 * throws. unbind nulls the fields, removes both listeners and clears target, so a second call
 * fails.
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

public class ProjectDeptAddActivity_ViewBinding<T extends ProjectDeptAddActivity> implements Unbinder {
  protected T target;

  /**
   * Work-range field view, kept so unbind can remove its click listener.
   */
  private View view2131493225;

  /**
   * Confirm button view, kept for the same reason.
   */
  private View view2131492908;

  @UiThread
  public ProjectDeptAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    // The work-range field is both a bound field and a click target, so it is found once, cast,
    // and given a listener.
    View view = Utils.findRequiredView(source, R.id.tiet_work_range, "field 'mTietWorkRange' and method 'onMTietWorkRangeClicked'");
    target.mTietWorkRange = Utils.castView(view, R.id.tiet_work_range, "field 'mTietWorkRange'", TextInputEditText.class);
    view2131493225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTietWorkRangeClicked();
      }
    });
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    // Reuses the local variable; the work-range view is still held in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    view2131492908 = view;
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
    // target is null only after an earlier unbind, which makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mTietName = null;
    target.mTietWorkRange = null;
    target.mTietRemark = null;
    target.mBtnConfirm = null;

    // Detaches the listeners before dropping the views, so the views stop holding references to
    // the activity.
    view2131493225.setOnClickListener(null);
    view2131493225 = null;
    view2131492908.setOnClickListener(null);
    view2131492908 = null;

    this.target = null;
  }
}
