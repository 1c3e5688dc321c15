/*
 * Connects a FragmentTrainTypeSafety to its layout. The constructor finds each view by id in the
 * given root, stores it in the matching fragment field, and routes clicks on search, previous,
 * next and the time label to the fragment's handler methods. Each clickable view is also kept in a
 * field here so that unbind can remove its listener. unbind clears every field it set and may run
 * only once per binding.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class FragmentTrainTypeSafety_ViewBinding<T extends FragmentTrainTypeSafety> implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Clickable views kept only so that unbind can detach their listeners.
   */
  private View view2131492943;

  private View view2131492934;

  private View view2131492928;

  private View view2131493364;

  /**
   * Every lookup is required: a view missing from the layout, or of the wrong type, stops binding
   * with an exception that names the field.
   */
  @UiThread
  public FragmentTrainTypeSafety_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onMBtnSearchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    view2131492943 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_line, "field 'mLlSearchContainer'", LinearLayout.class);
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onMBtnPreviousClicked'");
    target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    view2131492934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131492928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchContainer = null;
    target.mRvProject = null;
    target.swipeRefresh = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;
    target.mTvProjectTime = null;

    // Listeners are removed from the kept views so they no longer call into the fragment after
    // unbinding.
    view2131492943.setOnClickListener(null);
    view2131492943 = null;
    view2131492934.setOnClickListener(null);
    view2131492934 = null;
    view2131492928.setOnClickListener(null);
    view2131492928 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;

    // Cleared last, because this null is what the guard at the top checks on a later call.
    this.target = null;
  }
}
