/*
 * Binds an InviteRealNameWorkerActivity's view fields to views found under a source view, and
 * attaches debounced click handlers that call the activity's commit and no-phone methods. The
 * constructor must run on the UI thread after the layout is inflated, because every lookup is
 * required and throws if an id is missing or the view has the wrong type. The two views that carry
 * listeners are kept in fields so unbind can detach them later. unbind nulls every field and the
 * listeners, then clears target, so a second call throws.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class InviteRealNameWorkerActivity_ViewBinding<T extends InviteRealNameWorkerActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here; it is set to null by unbind and also marks whether
   * unbind has already run.
   */
  protected T target;

  /**
   * Commit button view, kept only so unbind can remove its click listener.
   */
  private View view2131492907;

  /**
   * No-phone button view; the activity has no field for it, so this reference is the only one kept
   * for removing its listener.
   */
  private View view2131492921;

  @UiThread
  public InviteRealNameWorkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    target.mTietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietPhone'", TextInputEditText.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'mLineName'", RelativeLayout.class);
    target.mTietWorkType = Utils.findRequiredViewAsType(source, R.id.tiet_work_type, "field 'mTietWorkType'", TextView.class);
    target.mLineWorkType = Utils.findRequiredViewAsType(source, R.id.line_work_type, "field 'mLineWorkType'", LinearLayout.class);
    // The description string appears in the exception text if the view is missing, naming both the
    // field and the click method bound to it.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onMBtnCommitClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131492907 = view;
    // DebouncingOnClickListener drops a second tap that comes in before the first click finishes,
    // so a fast double tap sends one commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCommitClicked();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // Only a click method is bound here, so the view is looked up but not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_no_phone, "method 'onMBtnNoPhoneClicked'");
    view2131492921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNoPhoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvLabelName = null;
    target.mTietPhone = null;
    target.mLineName = null;
    target.mTietWorkType = null;
    target.mLineWorkType = null;
    target.mBtnCommit = null;
    target.mContainer = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // pointing at the activity.
    view2131492907.setOnClickListener(null);
    view2131492907 = null;
    view2131492921.setOnClickListener(null);
    view2131492921 = null;

    this.target = null;
  }
}
