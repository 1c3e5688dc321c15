/*
 * Binds a RecommendFragment's refresh layout, search container, search view, recommendation list
 * and search button into its fields. The constructor also routes clicks on the button to
 * onSearchClicked. The button view is kept in a field so that unbind can detach that listener.
 * unbind nulls all five fields, removes the listener and forgets the target, and it may run only
 * once.
 */
package cn.galrovel.gcy.view.info;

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

import cn.galrovel.gcy.R;

import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Set only by the constructor and cleared by unbind; it holds the view whose click listener must
   * be removed.
   */
  private View view_btn_search;

  @UiThread
  public RecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    target.mRvRecommendInfos = Utils.findRequiredViewAsType(source, R.id.rv_recommend_infos, "field 'mRvRecommendInfos'", RecyclerView.class);
    // The button is found first as a plain View so the same reference can take the listener;
    // castView then checks it is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onSearchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view_btn_search = view;
    // The anonymous listener holds the target, so it stays reachable through the view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click passes through Butterknife's debouncing wrapper, which drops a second click
        // that arrives in quick succession, before it reaches the fragment.
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;
    target.mLlSearchContainer = null;
    target.mSvSearch = null;
    target.mRvRecommendInfos = null;
    target.mBtnSearch = null;

    // This must come before view_btn_search is nulled, or the listener would stay attached.
    view_btn_search.setOnClickListener(null);
    view_btn_search = null;

    this.target = null;
  }
}
