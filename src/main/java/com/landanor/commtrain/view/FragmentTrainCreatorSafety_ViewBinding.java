/*
 * Connects the views of the safety train-creation layout to the fields of a
 * FragmentTrainCreatorSafety. Clicks on the checker, lecturer, time, previous and next views go to
 * its onM…Clicked handlers. The constructor finds, casts and assigns each view, and for those five
 * clickable views it also keeps a private reference and attaches a DebouncingOnClickListener.
 * unbind nulls the fragment's view fields, detaches the five listeners and drops the target; a
 * second unbind throws.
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

public class FragmentTrainCreatorSafety_ViewBinding<T extends FragmentTrainCreatorSafety> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null check in unbind relies on it.
   */
  protected T target;

  /**
   * Kept only for unbind, to detach the checker view's click listener; the next four fields serve
   * the lecturer, time, previous and next views the same way.
   */
  private View view2131493329;

  private View view2131493348;

  private View view2131493364;

  private View view2131492934;

  private View view2131492928;

  @UiThread
  public FragmentTrainCreatorSafety_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a layout missing any bound id fails at binding time.
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvSafetyType = Utils.findRequiredViewAsType(source, R.id.tv_safety_type, "field 'mTvSafetyType'", TextView.class);
    target.mTietTrainName = Utils.findRequiredViewAsType(source, R.id.tiet_train_name, "field 'mTietTrainName'", TextInputEditText.class);
    // Looked up once as a View; the same object is cast into the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'mTvChecker' and method 'onMTvCheckerClicked'");
    target.mTvChecker = Utils.castView(view, R.id.tv_checker, "field 'mTvChecker'", TextView.class);
    view2131493329 = view;
    // Rapid repeat taps are collapsed by the debouncing listener, so one burst of clicks opens the
    // checker picker once.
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
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onMTvProjectTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvProjectTimeClicked();
      }
    });
    target.mTietTrainAddress = Utils.findRequiredViewAsType(source, R.id.tiet_train_address, "field 'mTietTrainAddress'", TextInputEditText.class);
    target.mTietTrainSummery = Utils.findRequiredViewAsType(source, R.id.tiet_train_summery, "field 'mTietTrainSummery'", TextInputEditText.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, whose listener views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProject = null;
    target.mTvSafetyType = null;
    target.mTietTrainName = null;
    target.mTvChecker = null;
    target.mTvLecturer = null;
    target.mTvProjectTime = null;
    target.mTietTrainAddress = null;
    target.mTietTrainSummery = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Each listener captures target, so it is removed before the view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    view2131493329.setOnClickListener(null);
    view2131493329 = null;
    view2131493348.setOnClickListener(null);
    view2131493348 = null;
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131492934.setOnClickListener(null);
    view2131492934 = null;
    view2131492928.setOnClickListener(null);
    view2131492928 = null;

    this.target = null;
  }
}
