/*
 * Binds FragmentTrainCreatorEntrance to its layout. The constructor finds each required view by id
 * in the source view, casts it and assigns it to the fragment's field. It then attaches debounced
 * click listeners to the time field, the checker field and the previous and next buttons, each
 * calling the matching handler on the fragment. Unbind reverses this: it nulls every target field,
 * detaches the four listeners through the views kept here and clears the target. Unbind must
 * follow the constructor and run only once.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentTrainCreatorEntrance_ViewBinding<T extends FragmentTrainCreatorEntrance> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept apart from the target's fields so unbind can still reach
   * them after those fields are nulled.
   */
  private View tvProjectTimeView;

  private View tvCheckerView;

  private View btnPreviousView;

  private View btnNextView;

  @UiThread
  public FragmentTrainCreatorEntrance_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast for its field and given its
    // listener before the next lookup replaces it.
    View view;
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mLlWritten = Utils.findRequiredViewAsType(source, R.id.ll_written, "field 'mLlWritten'", LinearLayout.class);
    target.mTietTrainName = Utils.findRequiredViewAsType(source, R.id.tiet_train_name, "field 'mTietTrainName'", TextInputEditText.class);
    // The description string names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mStartTime' and method 'onViewTimeClicked'");
    target.mStartTime = Utils.castView(view, R.id.tv_project_time, "field 'mStartTime'", TextView.class);
    tvProjectTimeView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not run onViewTimeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'mTvChecker' and method 'onMTvCheckerClicked'");
    target.mTvChecker = Utils.castView(view, R.id.tv_checker, "field 'mTvChecker'", TextView.class);
    tvCheckerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCheckerClicked();
      }
    });
    target.mTietTrainAddress = Utils.findRequiredViewAsType(source, R.id.tiet_train_address, "field 'mTietTrainAddress'", TextInputEditText.class);
    target.mTietTrainSummery = Utils.findRequiredViewAsType(source, R.id.tiet_train_summery, "field 'mTietTrainSummery'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onMBtnPreviousClicked'");
    target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProjectName = null;
    target.mLlWritten = null;
    target.mTietTrainName = null;
    target.mStartTime = null;
    target.mTvChecker = null;
    target.mTietTrainAddress = null;
    target.mTietTrainSummery = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    tvProjectTimeView.setOnClickListener(null);
    tvProjectTimeView = null;
    tvCheckerView.setOnClickListener(null);
    tvCheckerView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
