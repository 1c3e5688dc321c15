/*
 * Binds CaptchaDialog's tv_phone EditText, its error and hint TextViews and its btn_send_captcha
 * Button. Clicks on that button, with the clicked view, go to onViewClicked through a
 * DebouncingOnClickListener. unbind() nulls the four fields, detaches the listener and drops
 * target, and may run only once.
 */
package com.landanor.commview.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commview.R;

/**
 * Binds the views and the btn_send_captcha click of CaptchaDialog. unbind() undoes this and may run only once.
 */
public class CaptchaDialog_ViewBinding<T extends CaptchaDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the click listener, which holds the dialog through target.
   */
  private View viewBtnSendCaptcha;

  @UiThread
  public CaptchaDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // findRequiredView followed by castView checks that btn_send_captcha exists and is a Button,
    // while the raw view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_send_captcha, "field 'mBtnSendCaptcha' and method 'onViewClicked'");
    target.mBtnSendCaptcha = Utils.castView(view, R.id.btn_send_captcha, "field 'mBtnSendCaptcha'", Button.class);
    viewBtnSendCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPhone = null;
    target.mTvError = null;
    target.mTvHint = null;
    target.mBtnSendCaptcha = null;

    // Detaching the listener ends the path from the button back into the dialog.
    viewBtnSendCaptcha.setOnClickListener(null);
    viewBtnSendCaptcha = null;

    this.target = null;
  }
}
