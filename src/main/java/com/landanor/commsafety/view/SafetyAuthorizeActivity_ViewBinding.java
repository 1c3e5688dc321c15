/*
 * Connects SafetyAuthorizeActivity's annotated fields to views in the given layout, and routes
 * clicks on the project row and the add button to its handler methods. The constructor does every
 * lookup at once. unbind undoes all of it and may run only once.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class SafetyAuthorizeActivity_ViewBinding<T extends SafetyAuthorizeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the project row.
   */
  private View view2131493060;

  /**
   * Kept so that unbind can detach the click listener from the add button.
   */
  private View view2131492902;

  @UiThread
  public SafetyAuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, and the method where there is one, in the error raised when
    // a required view is absent or has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    view = Utils.findRequiredView(source, R.id.kvl_project, "field 'mKvlProject' and method 'onKvlProjectClicked'");
    target.mKvlProject = Utils.castView(view, R.id.kvl_project, "field 'mKvlProject'", ViewKeyValueLine.class);
    view2131493060 = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other click was just
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKvlProjectClicked();
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", NavigationButton.class);
    view2131492902 = view;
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
    // A second call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mKvlProject = null;
    target.mRvList = null;
    target.mBtnAdd = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point at target.
    view2131493060.setOnClickListener(null);
    view2131493060 = null;
    view2131492902.setOnClickListener(null);
    view2131492902 = null;

    this.target = null;
  }
}
