/*
 * Wires a FragmentTrainTypeSafetyPicker to its layout: the constructor stores the search view,
 * list, swipe-refresh, bottom bar and two buttons in its fields, and routes the search button to
 * onMBtnSearchClicked and the confirm button to onConfirmClicked. unbind clears the fields and
 * both listeners, and may run only once.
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

/**
 * Binds the views and click handlers of FragmentTrainTypeSafetyPicker. unbind() may run only once.
 */
public class FragmentTrainTypeSafetyPicker_ViewBinding<T extends FragmentTrainTypeSafetyPicker> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View btnSearchView;

  private View btnConfirmView;

  @UiThread
  public FragmentTrainTypeSafetyPicker_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    // One lookup serves both the field and the listener, and its message names both, so a missing
    // button reports each use.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onMBtnSearchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    btnSearchView = view;
    // Debounced, so taps arriving together call the search handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvSearch = null;
    target.mBtnSearch = null;
    target.mRvProject = null;
    target.swipeRefresh = null;
    target.mLlBottom = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops the buttons' references to the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // Cleared last, so a second unbind fails at the check above.
    this.target = null;
  }
}
