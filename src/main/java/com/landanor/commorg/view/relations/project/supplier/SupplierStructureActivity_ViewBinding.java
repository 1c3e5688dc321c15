/*
 * Binds SupplierStructureActivity's toolbar, title, project list and add button, and passes add
 * taps, with the tapped view, to onViewClicked(View). The one-argument constructor searches the
 * window decor view, so setContentView must already be done. unbind clears all four fields and the
 * listener, and a second call throws.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

/**
 * Binds SupplierStructureActivity's views and click by R ids. A missing id throws during binding.
 */
public class SupplierStructureActivity_ViewBinding<T extends SupplierStructureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, which otherwise keeps a reference to the activity.
   */
  private View view_btn_add;

  @UiThread
  public SupplierStructureActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierStructureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", NavigationButton.class);
    view_btn_add = view;
    // Debounced: a tap following another too closely is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRvProject = null;
    target.mBtnAdd = null;

    // The listener is removed before the reference is dropped, since after nulling there is no way
    // left to reach the view.
    view_btn_add.setOnClickListener(null);
    view_btn_add = null;

    this.target = null;
  }
}
