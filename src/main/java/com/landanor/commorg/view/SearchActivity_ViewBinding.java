/*
 * Binds SearchActivity's three view fields and its two button clicks to views in a source view,
 * and undoes all of it in unbind. The constructor looks up each required view by id, stores the
 * two buttons in fields, and installs debouncing click listeners that forward to the activity's
 * handlers. unbind nulls the fields, detaches both listeners and clears target, so a second call
 * throws.
 */
package com.landanor.commorg.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131492902;

  /**
   * Search button, kept for the same reason.
   */
  private View view2131492929;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onMBtnBackClicked'");
    view2131492902 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onMBtnSearchClicked'");
    view2131492929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvSearch = null;
    target.mRvSearchResult = null;
    target.mToolbar = null;

    // The listeners are removed through the stored views, so these fields must be cleared only
    // after this step.
    view2131492902.setOnClickListener(null);
    view2131492902 = null;
    view2131492929.setOnClickListener(null);
    view2131492929 = null;

    this.target = null;
  }
}
