/*
 * Connects EnterpriseDeptInviteActivity's annotated fields and click handlers to the views under a
 * root. The constructor looks up each id, casts the view to the field's type and stores it. It
 * routes the scan, add and confirm buttons to their handler methods through debouncing listeners.
 * unbind undoes all of this and may run only once.
 */
package com.landanor.commorg.view.relations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class EnterpriseDeptInviteActivity_ViewBinding<T extends EnterpriseDeptInviteActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null once unbinding finishes.
   */
  protected T target;

  /**
   * The three clickable views are held here so unbind can detach their listeners.
   */
  private View btnScanView;
  private View btnNewView;
  private View btnConfirmView;

  @UiThread
  public EnterpriseDeptInviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onMBtnScanClicked'");
    // The one view found by id fills both the field and the listener, and castView checks that it
    // is a NavigationIcon.
    target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", NavigationIcon.class);
    btnScanView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnScanClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'mBtnNew' and method 'onMBtnNewClicked'");
    target.mBtnNew = Utils.castView(view, R.id.btn_new, "field 'mBtnNew'", AppCompatButton.class);
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onMBtnConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnConfirmClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnScan = null;
    target.mToolbar = null;
    target.mContainer = null;
    target.mBtnNew = null;
    target.mBtnConfirm = null;
    target.mScrollView = null;

    // Removing the listeners means the buttons no longer reach the activity through them after
    // unbinding.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
