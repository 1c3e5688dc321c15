/*
 * Binds FragmentPreviewFace to its layout. The constructor looks up the image view, the worker
 * list and two buttons in the source view by id and stores them in the target's fields. It sends
 * debounced clicks on the buttons to the fragment's retry and confirm handlers. The button views
 * are also kept here so unbind can detach their listeners; unbind nulls every field and may run
 * only once per binding.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentPreviewFace_ViewBinding<T extends FragmentPreviewFace> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the click listener after the target's own field has been nulled.
   */
  private View btnRetryView;

  private View btnComeOnView;

  @UiThread
  public FragmentPreviewFace_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mRvWorkers = Utils.findRequiredViewAsType(source, R.id.rv_workers, "field 'mRvWorkers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onMBtnRetryClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnRetryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_come_on, "field 'mBtnComeOn' and method 'onMBtnConfirmClicked'");
    target.mBtnComeOn = Utils.castView(view, R.id.btn_come_on, "field 'mBtnComeOn'", Button.class);
    btnComeOnView = view;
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
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mRvWorkers = null;
    target.mBtnRetry = null;
    target.mBtnComeOn = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnComeOnView.setOnClickListener(null);
    btnComeOnView = null;

    this.target = null;
  }
}
