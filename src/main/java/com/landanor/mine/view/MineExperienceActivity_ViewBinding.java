/*
 * Binds the six views of the experience screen into the activity's fields: toolbar, name row,
 * registration row, tab strip and pager. unbind clears them and the target. Every lookup is
 * required, so a layout missing one of these ids or holding a view of another type makes the
 * constructor throw before any field after it is set.
 */
package com.landanor.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;

/**
 * Binds the six views of the experience screen. The registration row has the layout id
 * kvl_register_time.
 */
public class MineExperienceActivity_ViewBinding<T extends MineExperienceActivity>
    implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  protected T target;

  @UiThread
  public MineExperienceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mKvlName = Utils.findRequiredViewAsType(source, R.id.kvl_name, "field 'mKvlName'", ViewKeyValueLine.class);
    // The field name and the layout id both refer to the registration row, and the lookup fails if
    // kvl_register_time is absent from the layout.
    target.mKvlRegisterTime = Utils.findRequiredViewAsType(source, R.id.kvl_register_time, "field 'mKvlRegisterTime'", ViewKeyValueLine.class);
    target.mTabNav = Utils.findRequiredViewAsType(source, R.id.tab_nav, "field 'mTabNav'", TabLayout.class);
    target.mVpExperience = Utils.findRequiredViewAsType(source, R.id.vp_experience, "field 'mVpExperience'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mKvlName = null;
    target.mKvlRegisterTime = null;
    target.mTabNav = null;
    target.mVpExperience = null;

    // Clearing target last means a second unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
