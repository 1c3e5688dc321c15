/*
 * Wires FaceGathererFragment's toolbar and retry button to the fragment's layout and routes retry
 * taps to onViewClicked; unbind undoes both. Only the two-argument constructor exists, so the
 * fragment must pass its own root view as source.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds FaceGathererFragment's views and click by R ids. A missing id throws during binding.
 */
public class FaceGathererFragment_ViewBinding<T extends FaceGathererFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener, which would otherwise keep a reference to
   * the fragment after unbind.
   */
  private View view_btn_retry;

  @UiThread
  public FaceGathererFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", AppCompatButton.class);
    view_btn_retry = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so rapid taps do not
    // retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBtnRetry = null;

    view_btn_retry.setOnClickListener(null);
    view_btn_retry = null;

    this.target = null;
  }
}
