/*
 * Binds IdCardPreviewFragment's preview image, message text, retry button and toolbar views, and
 * forwards retry clicks to onBtnRetryClicked. unbind clears all five fields, detaches the retry
 * listener and drops the target.
 */
package com.landanor.commuser.view.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;

public class IdCardPreviewFragment_ViewBinding<T extends IdCardPreviewFragment> implements Unbinder {
  protected T target;

  private View btnRetryView;

  @UiThread
  public IdCardPreviewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onBtnRetryClicked'");
    // The retry control is cast as an ImageButton, so the layout's btn_retry view must be one or
    // binding fails.
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", ImageButton.class);
    btnRetryView = view;
    // Debouncing filters repeated taps so onBtnRetryClicked is not fired several times in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRetryClicked();
      }
    });
    // The toolbar views are bound after the retry button; a missing one still fails the
    // constructor, after the listener was already set.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mTvMessage = null;
    target.mBtnRetry = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;

    // The listener is removed through the saved view because mBtnRetry on the target is already
    // null at this point.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    this.target = null;
  }
}
