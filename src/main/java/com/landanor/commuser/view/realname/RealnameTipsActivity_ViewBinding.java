/*
 * Binds RealnameTipsActivity's toolbar, toolbar title and start button, and forwards start-button
 * clicks to the activity's onViewClicked. The constructor sets up fields and the listener; unbind
 * must be called once to release them.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class RealnameTipsActivity_ViewBinding<T extends RealnameTipsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the start button as a plain View so unbind can clear its listener without the typed
   * field.
   */
  private View btnStartRealnameView;

  @UiThread
  public RealnameTipsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.btn_start_realname, "field 'mBtnStartRealname' and method 'onViewClicked'");
    target.mBtnStartRealname = Utils.castView(view, R.id.btn_start_realname, "field 'mBtnStartRealname'", Button.class);
    btnStartRealnameView = view;
    // Clicks arriving in quick succession are filtered, so onViewClicked does not run twice from a
    // double tap.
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

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mBtnStartRealname = null;

    // The listener is removed so a click after unbind cannot reach the activity through this
    // binding.
    btnStartRealnameView.setOnClickListener(null);
    btnStartRealnameView = null;

    this.target = null;
  }
}
