/*
 * Connects a WorkerSafetyEventAddActivity to its layout. The constructor finds the toolbar, the
 * project and check-item labels, the two lists, the remark field and the submit button, and stores
 * them in the activity's fields. It also attaches debounced click listeners to the project label,
 * the submit button and the check-item label, which forward to the activity's handlers. unbind
 * nulls every field, detaches those three listeners and drops the target, so it can succeed only
 * once per binding.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class WorkerSafetyEventAddActivity_ViewBinding<T extends WorkerSafetyEventAddActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three holds a view that carries a click listener, so unbind can detach it after
   * the activity fields are nulled.
   */
  private View view2131493302;

  private View view2131492938;

  private View view2131493309;

  @UiThread
  public WorkerSafetyEventAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field in the message, when the id is absent or the view
    // has another type. The binding therefore never leaves one of these fields null.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'mTvProject' and method 'onProjectItemClicked'");
    target.mTvProject = Utils.castView(view, R.id.tv_project, "field 'mTvProject'", TextView.class);
    view2131493302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectItemClicked();
      }
    });
    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onMBtnSubmitClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131492938 = view;
    // Taps on submit reach the activity's validation and submission method; the debounced listener
    // filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safety_item, "field 'mTvSafetyItem' and method 'onSafetyItemClicked'");
    target.mTvSafetyItem = Utils.castView(view, R.id.tv_safety_item, "field 'mTvSafetyItem'", TextView.class);
    view2131493309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so any later call fails here before
    // touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvProject = null;
    target.mRvWorker = null;
    target.mTietRemark = null;
    target.mRvPhotos = null;
    target.mBtnSubmit = null;
    target.mTvSafetyItem = null;

    view2131493302.setOnClickListener(null);
    view2131493302 = null;
    view2131492938.setOnClickListener(null);
    view2131492938 = null;
    view2131493309.setOnClickListener(null);
    view2131493309 = null;

    this.target = null;
  }
}
