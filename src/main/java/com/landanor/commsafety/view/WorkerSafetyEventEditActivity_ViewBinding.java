/*
 * Connects WorkerSafetyEventEditActivity's annotated fields to views found in a source view and
 * wires its two click handlers, the check item label and the commit button, through debouncing
 * listeners. The constructor fills the fields and listeners, and unbind clears both so the views
 * no longer refer to the activity. unbind may be called only once.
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

/**
 * Keeps the target and the two clickable views between the constructor and unbind.
 */
public class WorkerSafetyEventEditActivity_ViewBinding<T extends WorkerSafetyEventEditActivity> implements Unbinder {
  protected T target;

  private View view2131493309;

  private View view2131492909;

  @UiThread
  public WorkerSafetyEventEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout missing one of these ids fails here, and the quoted field
    // name appears in the error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
    // The check item label is both a field and a click target, so it is found once, cast, and kept
    // in view2131493309 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_safety_item, "field 'mTvSafetyItem' and method 'onMTvSafetyItemClicked'");
    target.mTvSafetyItem = Utils.castView(view, R.id.tv_safety_item, "field 'mTvSafetyItem'", TextView.class);
    view2131493309 = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before it re-enables, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSafetyItemClicked();
      }
    });
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputEditText.class);
    target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'mRvFiles'", RecyclerView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onMBtnCommitClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131492909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvProject = null;
    target.mRvWorker = null;
    target.mTvSafetyItem = null;
    target.mTietRemark = null;
    target.mRvFiles = null;
    target.mRvPhotos = null;
    target.mBtnCommit = null;

    // The listeners are removed so the kept views stop referring to the activity through them.
    view2131493309.setOnClickListener(null);
    view2131493309 = null;
    view2131492909.setOnClickListener(null);
    view2131492909 = null;

    this.target = null;
  }
}
