/*
 * Wires the daily training creator screen: the constructor stores the project list, the bottom bar
 * and the next button in the activity's fields and routes next-button taps to onNextButtonClicked;
 * unbind clears those fields and detaches the tap listener.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

/**
 * Binds the views and click handlers of TrainCreatorDailyActivity. unbind() may run only once.
 */
public class TrainCreatorDailyActivity_ViewBinding<T extends TrainCreatorDailyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the next button after the activity's
   * field is cleared.
   */
  private View btnNextView;

  @UiThread
  public TrainCreatorDailyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRvProject'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Found as a plain View first because the same view is both cast into the mBtnNext field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNextButtonClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick burst reaches
    // onNextButtonClicked once; target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvProject = null;
    target.mLlBottom = null;
    target.mBtnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
