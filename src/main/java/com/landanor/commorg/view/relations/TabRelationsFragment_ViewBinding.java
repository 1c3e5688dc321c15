/*
 * Assigns four views from the fragment's layout to its fields. The constructor looks up each id
 * under the given root view, checks its type and stores it. unbind sets the same fields back to
 * null. The target's fields must be non-private so this class can assign them. Each binding can be
 * unbound only once.
 */
package com.landanor.commorg.view.relations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * Binds TabRelationsFragment's toolbar, tab strip and pager. A missing id throws during binding.
 */
public class TabRelationsFragment_ViewBinding<T extends TabRelationsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TabRelationsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception whose message uses the field description if the id is
    // missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTabRelations = Utils.findRequiredViewAsType(source, R.id.tab_relations, "field 'mTabRelations'", TabLayout.class);
    target.mVpRelations = Utils.findRequiredViewAsType(source, R.id.vp_relations, "field 'mVpRelations'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTabRelations = null;
    target.mVpRelations = null;

    // Clearing target last makes a second unbind throw instead of running again.
    this.target = null;
  }
}
