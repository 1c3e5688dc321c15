/*
 * Finds SafetyHomeFragment's tab layout and view pager under a source view and assigns them to its
 * fields; unbind nulls both fields and throws if called after the bindings were already cleared.
 */
package com.landanor.commsafety.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanor.commsafety.R;

public class SafetyHomeFragment_ViewBinding<T extends SafetyHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabSafeties = Utils.findRequiredViewAsType(source, R.id.tab_safetys, "field 'mTabSafeties'", TabLayout.class);
    target.mVpSafeties = Utils.findRequiredViewAsType(source, R.id.vp_safetys, "field 'mVpSafeties'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target reference is dropped below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTabSafeties = null;
    target.mVpSafeties = null;

    this.target = null;
  }
}
