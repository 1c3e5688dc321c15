/*
 * Binds FaceGathererFragment's toolbar and retry button, and sends retry clicks to the fragment's
 * onViewClicked. unbind clears both fields, detaches the listener and drops the target; a second
 * call throws.
 */
package com.landanor.commuser.view.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class FaceGathererFragment_ViewBinding<T extends FaceGathererFragment> implements Unbinder {
  protected T target;

  private View btnRetryView;

  @UiThread
  public FaceGathererFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    // Cast to AppCompatButton, so the btn_retry view in the layout must be that type or a
    // subclass, or binding fails.
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", AppCompatButton.class);
    btnRetryView = view;
    // Debounced so repeated taps on retry do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBtnRetry = null;

    // The saved view is used because the typed field on the target was already nulled above.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    this.target = null;
  }
}
