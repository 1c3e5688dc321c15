/*
 * Binds FragmentPreviewFace's retry and OK buttons, image and message views, and routes each
 * button's clicks to its own handler on the fragment. unbind nulls the fields, detaches both
 * listeners and clears target; a second call throws.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;

public class FragmentPreviewFace_ViewBinding<T extends FragmentPreviewFace> implements Unbinder {
  protected T target;

  /**
   * The raw button views are held so unbind can detach the listeners it attached.
   */
  private View btnRetryView;

  private View btnOkView;

  @UiThread
  public FragmentPreviewFace_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and reused for the typed field, the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onBtnRetryClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRetryClicked();
      }
    });
    // The same local variable is reused for the second button, so btnRetryView must be saved
    // before this reassignment.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onBtnOkClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOkClicked();
      }
    });
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRetry = null;
    target.mBtnOk = null;
    target.mIvImage = null;
    target.mTvMessage = null;

    // Each saved button view has its listener removed, so no debounced click reaches the fragment
    // after its fields are nulled.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
