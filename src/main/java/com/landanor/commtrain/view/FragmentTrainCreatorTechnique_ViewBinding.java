/*
 * Wires the technique creator fragment's fields to the views in its layout, and routes clicks on
 * the checker, lecturer, time, previous and next views to the matching handler methods. The
 * constructor looks up each view by id and fails if a required one is absent or of the wrong type.
 * Clickable views are also kept in fields so that unbind can detach their listeners. unbind clears
 * every bound field on the fragment and the stored target, so it may run only once per binding.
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

public class FragmentTrainCreatorTechnique_ViewBinding<T extends FragmentTrainCreatorTechnique> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it.
   */
  private View view2131493329;

  private View view2131493348;

  private View view2131493364;

  private View view2131492934;

  private View view2131492928;

  @UiThread
  public FragmentTrainCreatorTechnique_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view has another type, so the error names the broken binding.
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvTechniqueType = Utils.findRequiredViewAsType(source, R.id.tv_technique_type, "field 'mTvTechniqueType'", TextView.class);
    target.mTietTrainName = Utils.findRequiredViewAsType(source, R.id.tiet_train_name, "field 'mTietTrainName'", TextInputEditText.class);
    // Clickable views are found first as plain views and then cast, so the error text names both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'mTvChecker' and method 'onTvCheckerClicked'");
    target.mTvChecker = Utils.castView(view, R.id.tv_checker, "field 'mTvChecker'", TextView.class);
    view2131493329 = view;
    // DebouncingOnClickListener forwards a click only when another click has not just been
    // handled. This guards against double taps on handlers such as onMBtnNextClicked, which
    // submits.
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
    target.mLabelLecturer = Utils.findRequiredViewAsType(source, R.id.label_lecturer, "field 'mLabelLecturer'", TextView.class);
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
    // A second call fails fast instead of clearing a binding that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvProject = null;
    target.mTvTechniqueType = null;
    target.mTietTrainName = null;
    target.mTvChecker = null;
    target.mTvLecturer = null;
    target.mLabelLecturer = null;
    target.mTvProjectTime = null;
    target.mTietTrainAddress = null;
    target.mTietTrainSummery = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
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
