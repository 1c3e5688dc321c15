/*
 * Connects a WorkerPickerActivity to its layout: the constructor finds each required view in the
 * given root and stores it in the activity's fields. It also wires three clickable views to the
 * activity's handlers and keeps its own reference to each of them. unbind reverses this: it nulls
 * the fields, detaches the listeners and drops the target. A binding can therefore be unbound only
 * once; a second call finds the target null and throws.
 */
package com.landanor.commsafety.view;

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

import com.landanor.commsafety.R;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

public class WorkerPickerActivity_ViewBinding<T extends WorkerPickerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button apart from the activity field, so unbind can still reach it to detach
   * its listener after that field has been nulled.
   */
  private View view2131492910;

  /**
   * The search button and the tv_screen view have no activity field, so these references are
   * unbind's only handle for removing their listeners.
   */
  private View view2131492935;

  private View view2131492916;

  @UiThread
  public WorkerPickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type. Construction therefore stops at the first such
    // view.
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    // The confirm button is both a field and a click target: it is found once, cast for the field,
    // and that same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmButtonClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    view2131492910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.mRlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button_container, "field 'mRlBottomButtonContainer'", RelativeLayout.class);
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onMBtnSearchClicked'");
    view2131492935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    view2131492916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSvSearch = null;
    target.mRvList = null;
    target.mToolbar = null;
    target.swipeRefresh = null;
    target.mBtnConfirm = null;
    target.mRlBottomButtonContainer = null;
    target.mLlSearchContainer = null;

    view2131492910.setOnClickListener(null);
    view2131492910 = null;
    view2131492935.setOnClickListener(null);
    view2131492935 = null;
    view2131492916.setOnClickListener(null);
    view2131492916 = null;

    this.target = null;
  }
}
