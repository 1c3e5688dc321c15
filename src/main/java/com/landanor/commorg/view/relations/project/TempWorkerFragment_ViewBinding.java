/*
 * Binds a TempWorkerFragment's view fields to views found under a source view and sends
 * commit-button clicks to the fragment's onViewClicked through a debouncing listener. The
 * constructor does every lookup up front, so a missing or mistyped view fails at bind time rather
 * than later. unbind reverses this: it nulls each field, detaches the click listener and drops the
 * target, so it must follow the constructor and may run only once.
 */
package com.landanor.commorg.view.relations.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class TempWorkerFragment_ViewBinding<T extends TempWorkerFragment> implements Unbinder {
  protected T target;

  private View view2131492907;

  @UiThread
  public TempWorkerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    target.mTietName = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'mTietName'", TextInputEditText.class);
    target.mLineName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'mLineName'", RelativeLayout.class);
    target.mTvLabelPhone = Utils.findRequiredViewAsType(source, R.id.tv_label_phone, "field 'mTvLabelPhone'", TextView.class);
    target.mTietPhone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'mTietPhone'", TextInputEditText.class);
    target.mLinePhone = Utils.findRequiredViewAsType(source, R.id.line_phone, "field 'mLinePhone'", RelativeLayout.class);
    // The commit button is both a field and a click source, so it is looked up as a plain View
    // first and kept in view2131492907 for unbind to reach.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131492907 = view;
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
    // A null target means unbind already ran; failing fast here stops a second call from touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvLabelName = null;
    target.mTietName = null;
    target.mLineName = null;
    target.mTvLabelPhone = null;
    target.mTietPhone = null;
    target.mLinePhone = null;
    target.mBtnCommit = null;

    // Detaching the listener drops the anonymous class's hold on the fragment, so the fragment is
    // no longer reachable through the button.
    view2131492907.setOnClickListener(null);
    view2131492907 = null;

    this.target = null;
  }
}
