/*
 * Connects a LoginActivity's view fields and click handlers to the views in its inflated layout,
 * and detaches them again later. The constructor looks up each required id under the source view
 * and casts it to the field's declared type. For each clickable view, it also stores the view in a
 * private field and installs a debounced listener that forwards to the matching method on the
 * target. unbind() reverses this: it nulls the target's fields, clears the listeners on the stored
 * views and drops the target, so a second call throws. The constructor must run on the UI thread
 * before any handler can fire.
 */
package com.landanor.commuser.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;

/**
 * T extends LoginActivity, so the same binding also serves any subclass that has these fields and
 * handler methods.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Clickable views are kept here, apart from the target's typed fields, so unbind() can still
   * remove their listeners after those fields are nulled.
   */
  private View icLogoView;

  private View btnClearUsernameView;

  private View btnTogglePwdView;

  private View tvRegisterView;

  private View tvForgotView;

  private View btnLoginView;

  private View btnIdLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable id: the view is found untyped first, so the same
    // reference feeds the cast field and receives the listener.
    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_logo, "field 'mIcLogo' and method 'onMIcLogoClicked'");
    target.mIcLogo = Utils.castView(view, R.id.ic_logo, "field 'mIcLogo'", ImageView.class);
    icLogoView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIcLogoClicked();
      }
    });
    // Username has no click handler, so it is looked up and cast in one step and no View reference
    // is kept for it.
    target.mTietUsername = Utils.findRequiredViewAsType(source, R.id.tiet_username, "field 'mTietUsername'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_username, "field 'mBtnClearUsername' and method 'onMBtnClearUsernameClicked'");
    target.mBtnClearUsername = Utils.castView(view, R.id.btn_clear_username, "field 'mBtnClearUsername'", ImageButton.class);
    btnClearUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnClearUsernameClicked();
      }
    });
    target.mTietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'mTietPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd' and method 'onMBtnTogglePwdClicked'");
    target.mBtnTogglePwd = Utils.castView(view, R.id.btn_toggle_pwd, "field 'mBtnTogglePwd'", ImageButton.class);
    btnTogglePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnTogglePwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onMTvRegisterClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'mTvForgot' and method 'onMTvForgotClicked'");
    target.mTvForgot = Utils.castView(view, R.id.tv_forgot, "field 'mTvForgot'", TextView.class);
    tvForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvForgotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onMBtnLoginClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id_login, "field 'mBtnIdLogin' and method 'onMBtnIdLoginClicked'");
    // castView checks the found view against TextView here and throws, naming 'mBtnIdLogin', if
    // the layout holds an incompatible type.
    target.mBtnIdLogin = Utils.castView(view, R.id.btn_id_login, "field 'mBtnIdLogin'", TextView.class);
    btnIdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnIdLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the copy before clearing anything makes a second unbind fail with a clear message
    // instead of dereferencing views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcLogo = null;
    target.mTietUsername = null;
    target.mBtnClearUsername = null;
    target.mTietPassword = null;
    target.mBtnTogglePwd = null;
    target.mTvRegister = null;
    target.mTvForgot = null;
    target.mBtnLogin = null;
    target.mBtnIdLogin = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would keep the activity reachable from its view.
    icLogoView.setOnClickListener(null);
    icLogoView = null;
    btnClearUsernameView.setOnClickListener(null);
    btnClearUsernameView = null;
    btnTogglePwdView.setOnClickListener(null);
    btnTogglePwdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgotView.setOnClickListener(null);
    tvForgotView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnIdLoginView.setOnClickListener(null);
    btnIdLoginView = null;

    // Cleared last, so the guard above trips only after every field and listener has been
    // released.
    this.target = null;
  }
}
