/*
 * Connects the views of a train-creation form layout to the fields of a FragmentTrainCreatorOther
 * and sends clicks on the checker, lecturer, time, previous and next views to its handler methods.
 * The constructor finds every view in the given source view, casts it and assigns it. For the five
 * clickable views it also keeps a private reference and installs a DebouncingOnClickListener.
 * unbind reverses this: it nulls the target's view fields, detaches those five listeners and drops
 * the target, so each binding can be unbound only once.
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

public class FragmentTrainCreatorOther_ViewBinding<T extends FragmentTrainCreatorOther> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the checker view; the next four fields
   * do the same for the lecturer, time, previous and next views.
   */
  private View view2131493329;

  private View view2131493348;

  private View view2131493364;

  private View view2131492934;

  private View view2131492928;

  @UiThread
  public FragmentTrainCreatorOther_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout without any of these ids fails here at binding time. The tv_safety_type view is
    // bound to mTvOtherType.
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_safety_type, "field 'mTvOtherType'", TextView.class);
    target.mTietTrainName = Utils.findRequiredViewAsType(source, R.id.tiet_train_name, "field 'mTietTrainName'", TextInputEditText.class);
    // A clickable view is looked up once as a plain View and then cast for the field, so one
    // object gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'mTvChecker' and method 'onTvCheckerClicked'");
    target.mTvChecker = Utils.castView(view, R.id.tv_checker, "field 'mTvChecker'", TextView.class);
    view2131493329 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so rapid repeat taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCheckerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lecturer, "field 'mTvLecturer' and method 'onTvLecturerClicked'");
    target.mTvLecturer = Utils.castView(view, R.id.tv_lecturer, "field 'mTvLecturer'", TextView.class);
    view2131493348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLecturerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onTvProjectTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProjectTimeClicked();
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
    // A second call fails fast instead of dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProject = null;
    target.mTvOtherType = null;
    target.mTietTrainName = null;
    target.mTvChecker = null;
    target.mTvLecturer = null;
    target.mTvProjectTime = null;
    target.mTietTrainAddress = null;
    target.mTietTrainSummery = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped; left attached, they would keep the fragment reachable from its views.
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
