/*
 * Binds the registration fragment's layout to its fields and click handlers. The constructor looks
 * up each of the twelve views in source and stores it on target. It gives the seven clickable
 * views a debounced listener that calls the matching fragment method; the register button calls
 * onMBtnLoginClicked and the already-registered text calls onViewClicked. Each clickable view is
 * also kept in its own private field, so that unbind, which may run only once, can null the
 * fragment's fields and then detach those listeners.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class FragmentUserRegister_ViewBinding<T extends FragmentUserRegister> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon for unbind; the next six fields hold the logo, clear, captcha, toggle,
   * registered-text and register views, in that order.
   */
  private View view2131492900;

  private View view2131492976;

  private View view2131492903;

  private View view2131492902;

  private View view2131492918;

  private View view2131493160;

  private View view2131492913;

  @UiThread
  public FragmentUserRegister_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are fetched with findRequiredView and then cast, so one reference
    // can be stored on target and also kept for unbind; a missing id or a wrong type throws with
    // the quoted field and method named.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onMBtnBackClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", NavigationIcon.class);
    view2131492900 = view;
    // The debounced listener ignores rapid repeated taps, so a double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnBackClicked();
      }
    });
    // Views without a click handler are found and type-checked in one step and are not kept here,
    // because unbind only has to null the fragment's field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ic_logo, "field 'mIcLogo' and method 'onMIcLogoClicked'");
    target.mIcLogo = Utils.castView(view, R.id.ic_logo, "field 'mIcLogo'", ImageView.class);
    view2131492976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIcLogoClicked();
      }
    });
    target.mTietUsername = Utils.findRequiredViewAsType(source, R.id.tiet_username, "field 'mTietUsername'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'mBtnClearUsername' and method 'onMBtnClearUsernameClicked'");
    target.mBtnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'mBtnClearUsername'", ImageView.class);
    view2131492903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnClearUsernameClicked();
      }
    });
    target.mTietCaptcha = Utils.findRequiredViewAsType(source, R.id.tiet_captcha, "field 'mTietCaptcha'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_captcha, "field 'mBtnCaptcha' and method 'onMBtnCaptchaClicked'");
    target.mBtnCaptcha = Utils.castView(view, R.id.btn_captcha, "field 'mBtnCaptcha'", Button.class);
    view2131492902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCaptchaClicked();
      }
    });
    target.mTietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'mTietPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd' and method 'onMBtnTogglePwdClicked'");
    target.mBtnTogglePwd = Utils.castView(view, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd'", ImageView.class);
    view2131492918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnTogglePwdClicked();
      }
    });
    // The already-registered text is bound to onViewClicked, which also goes back.
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'mTvRegistered' and method 'onViewClicked'");
    target.mTvRegistered = Utils.castView(view, R.id.tv_registered, "field 'mTvRegistered'", TextView.class);
    view2131493160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The register button's handler is named onMBtnLoginClicked in the fragment; it validates the
    // form before registering.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onMBtnLoginClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    view2131492913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise reach fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields lets the views be released even if the fragment object
    // outlives them.
    target.mBtnBack = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIcLogo = null;
    target.mTietUsername = null;
    target.mBtnClearUsername = null;
    target.mTietCaptcha = null;
    target.mBtnCaptcha = null;
    target.mTietPassword = null;
    target.mBtnTogglePwd = null;
    target.mTvRegistered = null;
    target.mBtnRegister = null;

    // Each listener is removed before its reference is dropped, so no view keeps the fragment
    // reachable through an anonymous listener.
    view2131492900.setOnClickListener(null);
    view2131492900 = null;
    view2131492976.setOnClickListener(null);
    view2131492976 = null;
    view2131492903.setOnClickListener(null);
    view2131492903 = null;
    view2131492902.setOnClickListener(null);
    view2131492902 = null;
    view2131492918.setOnClickListener(null);
    view2131492918 = null;
    view2131493160.setOnClickListener(null);
    view2131493160 = null;
    view2131492913.setOnClickListener(null);
    view2131492913 = null;

    // Cleared last, which marks the binding as used up for the check at the top.
    this.target = null;
  }
}
