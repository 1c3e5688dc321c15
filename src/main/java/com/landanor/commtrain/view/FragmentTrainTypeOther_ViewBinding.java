/*
 * Finds the three check boxes, the time label, the two buttons and the bottom layout of a
 * FragmentTrainTypeOther's view and stores them in the fragment's fields. Clicks on the time label
 * and the two buttons are routed to onTimeClicked, onMBtnPreviousClicked and onMBtnNextClicked.
 * The check boxes get no listener here; the fragment attaches its own in initViews. unbind nulls
 * the seven fields, detaches the three click listeners, drops the target, and throws if called
 * again.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;

public class FragmentTrainTypeOther_ViewBinding<T extends FragmentTrainTypeOther> implements Unbinder {
  protected T target;

  /**
   * Saved only so unbind can detach the click listener set in the constructor.
   */
  private View projectTimeView;

  private View previousButtonView;

  private View nextButtonView;

  @UiThread
  public FragmentTrainTypeOther_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCbEnterprise = Utils.findRequiredViewAsType(source, R.id.cb_enterprise, "field 'mCbEnterprise'", CheckBox.class);
    target.mCbProject = Utils.findRequiredViewAsType(source, R.id.cb_project, "field 'mCbProject'", CheckBox.class);
    target.mCbGroup = Utils.findRequiredViewAsType(source, R.id.cb_group, "field 'mCbGroup'", CheckBox.class);
    // Looked up as a plain View first so the listener can be attached and the view saved; castView
    // then requires it to be a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    projectTimeView = view;
    // A click that arrives before the previous debounced click has been processed is dropped, so a
    // double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'onMBtnPreviousClicked'");
    target.mBtnPrevious = Utils.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    previousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.mCbEnterprise = null;
    target.mCbProject = null;
    target.mCbGroup = null;
    target.mTvProjectTime = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Each listener captures target, so it must be removed for the view to stop referring to the
    // fragment.
    projectTimeView.setOnClickListener(null);
    projectTimeView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
