/*
 * Connects a WorkerPickerActivity to its layout. The constructor fills seven view fields from
 * source and routes taps on the confirm and search buttons to onConfirmButtonClicked and
 * onMBtnSearchClicked. unbind nulls those fields, removes both listeners and then nulls target, so
 * a second call throws.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class WorkerPickerActivity_ViewBinding<T extends WorkerPickerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners. The search button has no field in the activity, so
   * btnSearchView is the only reference to it here.
   */
  private View btnConfirmView;

  private View btnSearchView;

  @UiThread
  public WorkerPickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmButtonClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    // The debouncing listener drops taps that come too close together, so a quick double tap does
    // not call onConfirmButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    // Looked up as a plain View with no cast, because only its click is bound; a missing
    // btn_search still throws.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onMBtnSearchClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvSearch = null;
    target.mRvList = null;
    target.swipeRefresh = null;
    target.mToolbar = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;
    target.mLlSearchContainer = null;

    // Removing the listeners releases their hold on the activity through these views.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}
