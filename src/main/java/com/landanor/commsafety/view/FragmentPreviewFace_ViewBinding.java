/*
 * Connects FragmentPreviewFace's view fields and button clicks to its inflated layout, and undoes
 * this in unbind. The constructor resolves each view id in source and assigns the cast view to the
 * fragment. The retry and confirm buttons also get listeners that call the fragment's click
 * methods. Both button views are kept in fields so that unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;

public class FragmentPreviewFace_ViewBinding<T extends FragmentPreviewFace> implements Unbinder {
  protected T target;

  private View btnRetryView;

  private View btnConfirmView;

  @UiThread
  public FragmentPreviewFace_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mRvWorkers = Utils.findRequiredViewAsType(source, R.id.rv_workers, "field 'mRvWorkers'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onMBtnRetryClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    btnRetryView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // retry calls onMBtnRetryClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnRetryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnConfirmClicked();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target last marks the binding as spent, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvImage = null;
    target.mRvWorkers = null;
    target.mBtnRetry = null;
    target.mBtnConfirm = null;
    target.mTvError = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
