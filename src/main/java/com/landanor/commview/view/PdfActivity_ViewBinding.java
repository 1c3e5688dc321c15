/*
 * Looks up PdfActivity's toolbar title, its btn_qrcode button and its root layout. Clicks on
 * btn_qrcode are sent to onViewClicked() through ButterKnife's DebouncingOnClickListener. The
 * button view is kept in viewBtnQrcode so unbind() can remove the listener as well as null the
 * fields; unbind() is valid only once.
 */
package com.landanor.commview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.R;
import com.landanor.commview.widget.toolbar.NavigationButton;

/**
 * Binds the views and the btn_qrcode click of PdfActivity. unbind() undoes this and may run only once.
 */
public class PdfActivity_ViewBinding<T extends PdfActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach the click listener, which captures target.
   */
  private View viewBtnQrcode;

  @UiThread
  public PdfActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // A single lookup serves both the field and the listener; castView then checks that the view
    // is a NavigationButton.
    view = Utils.findRequiredView(source, R.id.btn_qrcode, "field 'mBtnQrcode' and method 'onViewClicked'");
    target.mBtnQrcode = Utils.castView(view, R.id.btn_qrcode, "field 'mBtnQrcode'", NavigationButton.class);
    viewBtnQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnQrcode = null;
    target.mLayout = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewBtnQrcode.setOnClickListener(null);
    viewBtnQrcode = null;

    this.target = null;
  }
}
