/*
 * Binds TrainDetailBaseActivity's toolbar title, toolbar, manage and upload fields to views in a
 * given root, wires the manage and upload buttons to its click handlers, and undoes all of it in
 * unbind. Each view is looked up by id, and the lookup throws if the view is absent or of the
 * wrong type. The two clicked views are kept in fields so their listeners can be removed later.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class TrainDetailBaseActivity_ViewBinding<T extends TrainDetailBaseActivity> implements Unbinder {
  protected T target;

  private View view2131492923;

  private View view2131492947;

  @UiThread
  public TrainDetailBaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onViewClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    view2131492923 = view;
    // The debouncing listener drops rapid repeat clicks; it passes the clicked view to
    // onViewClicked so the popup menu anchors to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onCommitAttachment'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    view2131492947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitAttachment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnManage = null;
    target.mToolbar = null;
    target.mBtnUpload = null;

    // Detaching the listeners before dropping the views stops later clicks from reaching an
    // unbound activity.
    view2131492923.setOnClickListener(null);
    view2131492923 = null;
    view2131492947.setOnClickListener(null);
    view2131492947 = null;

    this.target = null;
  }
}
