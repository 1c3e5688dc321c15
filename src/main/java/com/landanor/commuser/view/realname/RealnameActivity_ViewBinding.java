/*
 * Binds RealnameActivity's view fields to views in its layout and connects the click handlers of
 * five views. The constructor fills every field and attaches debounced click listeners that call
 * the activity's handler methods. unbind reverses this by clearing the fields and detaching the
 * listeners. It may run only once per binding.
 */
package com.landanor.commuser.view.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commuser.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class RealnameActivity_ViewBinding<T extends RealnameActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null. unbind uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Each stored view has a click listener, and the reference is kept only so unbind can detach it
   * later.
   */
  private View view2131492901;

  private View view2131492993;

  private View view2131492989;

  private View view2131492992;

  private View view2131492904;

  @UiThread
  public RealnameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The view is looked up once and used for two things: it is cast into the field and it also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_cannot_realname, "field 'mBtnCannotRealname' and method 'onMBtnCannotRealnameClicked'");
    target.mBtnCannotRealname = Utils.castView(view, R.id.btn_cannot_realname, "field 'mBtnCannotRealname'", NavigationButton.class);
    view2131492901 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCannotRealnameClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'mIvFront' and method 'onMIvFrontClicked'");
    target.mIvFront = Utils.castView(view, R.id.iv_front, "field 'mIvFront'", ImageView.class);
    view2131492993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvFrontClicked();
      }
    });
    target.mTvPhotographFront = Utils.findRequiredViewAsType(source, R.id.tv_photograph_front, "field 'mTvPhotographFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onMIvBackClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131492989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    target.mTvPhotographBack = Utils.findRequiredViewAsType(source, R.id.tv_photograph_back, "field 'mTvPhotographBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'mIvFace' and method 'onMIvFaceClicked'");
    target.mIvFace = Utils.castView(view, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    view2131492992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvFaceClicked();
      }
    });
    target.mTvPhotographFace = Utils.findRequiredViewAsType(source, R.id.tv_photograph_face, "field 'mTvPhotographFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131492904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view, because onViewClicked passes it to
        // DebounceUtil.check.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mToolbarTitle = null;
    target.mBtnCannotRealname = null;
    target.mToolbar = null;
    target.mIvFront = null;
    target.mTvPhotographFront = null;
    target.mIvBack = null;
    target.mTvPhotographBack = null;
    target.mIvFace = null;
    target.mTvPhotographFace = null;
    target.mBtnCommit = null;

    // Each anonymous listener captures target, so it is detached to stop the views from keeping
    // the activity reachable.
    view2131492901.setOnClickListener(null);
    view2131492901 = null;
    view2131492993.setOnClickListener(null);
    view2131492993 = null;
    view2131492989.setOnClickListener(null);
    view2131492989 = null;
    view2131492992.setOnClickListener(null);
    view2131492992 = null;
    view2131492904.setOnClickListener(null);
    view2131492904 = null;

    this.target = null;
  }
}
