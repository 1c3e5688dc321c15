/*
 * Wires the training home screen: the constructor finds the toolbar, its title, the tab strip and
 * the view pager by id in the source view and stores them in the activity's fields, failing with
 * an exception named after the field when any is missing; unbind clears the four fields.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds the views of TrainHomeActivity. unbind() may run only once.
 */
public class TrainHomeActivity_ViewBinding<T extends TrainHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTabSafeties = Utils.findRequiredViewAsType(source, R.id.tab_safetys, "field 'mTabSafeties'", TabLayout.class);
    target.mVpSafeties = Utils.findRequiredViewAsType(source, R.id.vp_safetys, "field 'mVpSafeties'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTabSafeties = null;
    target.mVpSafeties = null;

    // Dropping the target last makes a later unbind call hit the null check above instead of
    // clearing an activity again.
    this.target = null;
  }
}
