/*
 * Binds RealnameCorrectionActivity's four view fields and connects the commit button to
 * onBtnClicked through a debounced listener. unbind clears the fields, detaches the listener and
 * drops the target. A second unbind throws.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class RealnameCorrectionActivity_ViewBinding<T extends RealnameCorrectionActivity> implements Unbinder {
  protected T target;

  private View view2131492904;

  @UiThread
  public RealnameCorrectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    // The lookup throws if the layout has no view with this id or the view has the wrong type, so
    // a layout change fails when the screen is bound.
    target.mTietInfo = Utils.findRequiredViewAsType(source, R.id.tiet_info, "field 'mTietInfo'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onBtnClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    // The button is kept only so unbind can remove its listener.
    view2131492904 = view;
    // Rapid repeat taps are filtered out before onBtnClicked runs, which limits duplicate
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target being null means the bindings were already cleared, so a repeated unbind fails at
    // this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTietInfo = null;
    target.mBtnCommit = null;

    // Removing the listener releases the captured activity reference held by the anonymous class.
    view2131492904.setOnClickListener(null);
    view2131492904 = null;

    this.target = null;
  }
}
