/*
 * Fills DeptAddActivity's bound fields from views found under the given root view, and sends
 * commit-button clicks to onViewClicked. unbind undoes all of this. Each lookup is required, so a
 * missing id or a view of the wrong type throws, and the quoted field description names the
 * failing binding.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class DeptAddActivity_ViewBinding<T extends DeptAddActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the commit button so unbind can detach its listener.
   */
  private View view2131492907;

  @UiThread
  public DeptAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTietRemark = Utils.findRequiredViewAsType(source, R.id.tiet_remark, "field 'mTietRemark'", TextInputLayout.class);
    // The button is looked up once, then used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131492907 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not send two add
    // requests.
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
    // Because target is cleared at the end, a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtName = null;
    target.mTietName = null;
    target.mEtRemark = null;
    target.mTietRemark = null;
    target.mBtnCommit = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    view2131492907.setOnClickListener(null);
    view2131492907 = null;

    this.target = null;
  }
}
