/*
 * Binds ConfirmUserInfoActivity's toolbar, phone and ID-card text views and its modify button, and
 * sends modify-button clicks to the activity's onViewClicked. The constructor looks each view up
 * under source and stores it on the target. unbind clears the same fields, detaches the click
 * listener and drops the target, so it can run only once.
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

public class ConfirmUserInfoActivity_ViewBinding<T extends ConfirmUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnModifyView;

  @UiThread
  public ConfirmUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietPhone'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvCertifyingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_certifying_authority, "field 'mTvCertifyingAuthority'", TextView.class);
    target.mTvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onViewClicked'");
    target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", Button.class);
    btnModifyView = view;
    // DebouncingOnClickListener filters out clicks that repeat in quick succession, so a double
    // tap does not call onViewClicked twice.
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
    target.mToolbarTitle = null;
    target.mTietPhone = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvCertifyingAuthority = null;
    target.mTvValidDate = null;
    target.mBtnModify = null;

    // Detaching the listener stops a late click from calling onViewClicked on a target that is
    // being torn down.
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;

    this.target = null;
  }
}
