/*
 * Binds StaffFragment's five annotated views from the inflated layout and routes taps on the
 * search button to onViewClicked. unbind nulls the fields and detaches that listener, and it
 * throws if called a second time.
 */
package com.landanor.commorg.view.relations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commorg.R;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

public class StaffFragment_ViewBinding<T extends StaffFragment> implements Unbinder {
  protected T target;

  /**
   * Only the search button gets a listener, so it is the one view kept for unbind.
   */
  private View view2131492929;

  @UiThread
  public StaffFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    // findRequiredView throws when the id is missing, and castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view2131492929 = view;
    // Debounced so that rapid double taps do not fire two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SuperSwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mSvSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchContainer = null;
    target.mRvSearchResult = null;
    target.mSwipeRefresh = null;

    // The listener is removed after the fields are cleared, using the view kept in the private
    // field.
    view2131492929.setOnClickListener(null);
    view2131492929 = null;

    this.target = null;
  }
}
