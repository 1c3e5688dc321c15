/*
 * Connects the shared train editor form to its inflated layout. The constructor looks up nine
 * views by id and stores them in the target's fields. It wires four of them (project time,
 * checker, lecturer and the commit button) to click handlers through debouncing listeners, and
 * keeps each clicked view so that its listener can be removed later. unbind clears the fields and
 * listeners and then the target reference; subclasses extend both steps and must call super.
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

public class FragmentTrainEditor_ViewBinding<T extends FragmentTrainEditor> implements Unbinder {
  /**
   * Kept for unbind. It is null after unbind, which is how a second call is detected.
   */
  protected T target;

  /**
   * Clickable views are stored only so that unbind can remove their listeners.
   */
  private View view2131493364;

  private View view2131493329;

  private View view2131493348;

  private View view2131492913;

  @UiThread
  public FragmentTrainEditor_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type;
    // the quoted text names the field in the error message.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTietTrainName = Utils.findRequiredViewAsType(source, R.id.tiet_train_name, "field 'mTietTrainName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onViewTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view2131493364 = view;
    // The debouncing listener ignores clicks that follow too closely, so a rapid double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'mTvChecker' and method 'onMTvCheckerClicked'");
    target.mTvChecker = Utils.castView(view, R.id.tv_checker, "field 'mTvChecker'", TextView.class);
    view2131493329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCheckerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lecturer, "field 'mTvLecturer' and method 'onMTvLecturerClicked'");
    target.mTvLecturer = Utils.castView(view, R.id.tv_lecturer, "field 'mTvLecturer'", TextView.class);
    view2131493348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvLecturerClicked();
      }
    });
    target.mTietTrainAddress = Utils.findRequiredViewAsType(source, R.id.tiet_train_address, "field 'mTietTrainAddress'", TextInputEditText.class);
    target.mTietTrainSummery = Utils.findRequiredViewAsType(source, R.id.tiet_train_summery, "field 'mTietTrainSummery'", TextInputEditText.class);
    // Clicks on the commit button go to onMBtnNextClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onMBtnNextClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131492913 = view;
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
    // A second unbind fails here instead of going on to dereference views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProjectName = null;
    target.mTietTrainName = null;
    target.mTvProjectTime = null;
    target.mTvChecker = null;
    target.mTvLecturer = null;
    target.mTietTrainAddress = null;
    target.mTietTrainSummery = null;
    target.mBtnCommit = null;
    target.mLlBottom = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment.
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493348.setOnClickListener(null);
    view2131493348 = null;
    view2131492913.setOnClickListener(null);
    view2131492913 = null;

    this.target = null;
  }
}
