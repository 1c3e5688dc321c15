/*
 * Binds RealnameInfoActivity's eleven view fields to views in its layout. Only the "cannot
 * realname" button gets a click listener, which calls onBtnClicked through a debounced listener.
 * All other fields are plain lookups. unbind nulls every field, detaches that one listener and
 * drops the target, and it throws if called a second time.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class RealnameInfoActivity_ViewBinding<T extends RealnameInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Only the button with a listener is stored, because it is the only view whose listener unbind
   * has to remove.
   */
  private View view2131492901;

  @UiThread
  public RealnameInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a mismatched view type throws while the activity
    // is being bound.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The view description names both the field and the method, so an error message shows both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.btn_cannot_realname, "field 'mBtnCannotRealname' and method 'onBtnClicked'");
    target.mBtnCannotRealname = Utils.castView(view, R.id.btn_cannot_realname, "field 'mBtnCannotRealname'", NavigationButton.class);
    view2131492901 = view;
    // Repeat taps that arrive quickly are filtered out before onBtnClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    // These views have no handlers, so they are only looked up and type-checked.
    target.mIvFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mIvFront'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    target.mKvlStatus = Utils.findRequiredViewAsType(source, R.id.kvl_status, "field 'mKvlStatus'", ViewKeyValueLine.class);
    target.mKvlName = Utils.findRequiredViewAsType(source, R.id.kvl_name, "field 'mKvlName'", ViewKeyValueLine.class);
    target.mKvlGender = Utils.findRequiredViewAsType(source, R.id.kvl_gender, "field 'mKvlGender'", ViewKeyValueLine.class);
    target.mKvlIdNumber = Utils.findRequiredViewAsType(source, R.id.kvl_id_number, "field 'mKvlIdNumber'", ViewKeyValueLine.class);
    target.mKvlValidate = Utils.findRequiredViewAsType(source, R.id.kvl_validate, "field 'mKvlValidate'", ViewKeyValueLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding references to its views after unbind.
    target.mToolbarTitle = null;
    target.mBtnCannotRealname = null;
    target.mToolbar = null;
    target.mIvFront = null;
    target.mIvBack = null;
    target.mIvFace = null;
    target.mKvlStatus = null;
    target.mKvlName = null;
    target.mKvlGender = null;
    target.mKvlIdNumber = null;
    target.mKvlValidate = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // class captured.
    view2131492901.setOnClickListener(null);
    view2131492901 = null;

    // Clearing the target marks this binding as used, which is what the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
