/*
 * Connects a TraineeActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's fields. It also attaches click listeners that forward six
 * buttons to the activity's handler methods. unbind reverses this: it nulls the activity's view
 * fields and removes every listener it set. The binding holds the target until unbind, and unbind
 * can succeed only once; a second call throws.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class TraineeActivity_ViewBinding<T extends TraineeActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled at the end of unbind, and
   * that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the six private View fields keeps a clickable button so unbind can remove its
   * listener. The activity's own typed field is nulled separately and is not used for that.
   */
  private View btnAddTraineeView;

  private View btnCancelView;

  private View btnSearchView;

  private View btnNotifyAllView;

  private View btnNofitySelectedView;

  private View btnRollCallView;

  @UiThread
  public TraineeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable button, in this order: looked up as a plain View, cast into the
    // typed field, kept in its private field, then given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the quoted description when
    // the id is missing from source or the view has another type. A layout without any of these
    // ids therefore fails here rather than later.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_trainee, "field 'mBtnAddTrainee' and method 'onTraineeAddClicked'");
    target.mBtnAddTrainee = Utils.castView(view, R.id.btn_add_trainee, "field 'mBtnAddTrainee'", NavigationButton.class);
    btnAddTraineeView = view;
    // DebouncingOnClickListener drops taps that come too close together, so a quick double tap
    // does not run onTraineeAddClicked twice. target is declared final so the anonymous listeners
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraineeAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", NavigationButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mSvSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'mSvSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onMBtnSearchClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSearchClicked();
      }
    });
    target.mLlSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'mLlSearchContainer'", LinearLayout.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_notify_all, "field 'mBtnNotifyAll' and method 'onMBtnNotifyAllClicked'");
    target.mBtnNotifyAll = Utils.castView(view, R.id.btn_notify_all, "field 'mBtnNotifyAll'", AppCompatButton.class);
    btnNotifyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNotifyAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nofity_selected, "field 'mBtnNofitySelected' and method 'onMBtnNotifySelectedClicked'");
    target.mBtnNofitySelected = Utils.castView(view, R.id.btn_nofity_selected, "field 'mBtnNofitySelected'", Button.class);
    btnNofitySelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNotifySelectedClicked();
      }
    });
    target.mLlBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button_container, "field 'mLlBottomButtonContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_call, "field 'mBtnRollCall' and method 'onRollCallClicked'");
    target.mBtnRollCall = Utils.castView(view, R.id.btn_roll_call, "field 'mBtnRollCall'", Button.class);
    btnRollCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRollCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has finished, so this stops a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnAddTrainee = null;
    target.mBtnCancel = null;
    target.mToolbar = null;
    target.mSvSearch = null;
    target.mBtnSearch = null;
    target.mLlSearchContainer = null;
    target.mRvSearchResult = null;
    target.swipeRefresh = null;
    target.mBtnNotifyAll = null;
    target.mBtnNofitySelected = null;
    target.mLlBottomButtonContainer = null;
    target.mBtnRollCall = null;

    // Clearing each listener releases the anonymous listener, which holds the activity, so these
    // views no longer keep the activity reachable.
    btnAddTraineeView.setOnClickListener(null);
    btnAddTraineeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnNotifyAllView.setOnClickListener(null);
    btnNotifyAllView = null;
    btnNofitySelectedView.setOnClickListener(null);
    btnNofitySelectedView = null;
    btnRollCallView.setOnClickListener(null);
    btnRollCallView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
