/*
 * Looks up the views of a layout under a given root and stores them in fields of a
 * FragmentTrainTypeEntrance, then routes clicks on five text views and two buttons to the target's
 * handler methods. The constructor must run on the UI thread, and it must finish before the target
 * touches those fields. unbind reverses it: it nulls the target's fields, detaches the seven click
 * listeners and drops the target, after which a second unbind throws. The seven saved View fields
 * exist only so unbind can reach the clickable views.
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

public class FragmentTrainTypeEntrance_ViewBinding<T extends FragmentTrainTypeEntrance> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-unbound marker.
   */
  protected T target;

  /**
   * Each saved view is kept apart from the target's field so unbind can still remove its click
   * listener after that field has been nulled.
   */
  private View enterpriseTimeView;

  private View enterpriseLecturerView;

  private View projectTimeView;

  private View projectLecturerView;

  private View groupTimeView;

  private View previousButtonView;

  private View nextButtonView;

  @UiThread
  public FragmentTrainTypeEntrance_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCbEnterprise = Utils.findRequiredViewAsType(source, R.id.cb_enterprise, "field 'mCbEnterprise'", CheckBox.class);
    // findRequiredView then castView, rather than findRequiredViewAsType, keeps the plain View
    // reference so the listener can be set on it and it can be saved for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_enterprise_time, "field 'mTvEnterpriseTime' and method 'onMTvEnterpriseTimeClicked'");
    target.mTvEnterpriseTime = Utils.castView(view, R.id.tv_enterprise_time, "field 'mTvEnterpriseTime'", TextView.class);
    enterpriseTimeView = view;
    // DebouncingOnClickListener ignores further clicks, on any debounced view, until the main
    // thread has processed the previous one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvEnterpriseTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_enterprise_lecturer, "field 'mTietEnterpriseLecturer' and method 'onTietEnterpriseLecturerClicked'");
    target.mTietEnterpriseLecturer = Utils.castView(view, R.id.tiet_enterprise_lecturer, "field 'mTietEnterpriseLecturer'", TextView.class);
    enterpriseLecturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTietEnterpriseLecturerClicked();
      }
    });
    target.mLlEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'mLlEnterprise'", LinearLayout.class);
    target.mCbProject = Utils.findRequiredViewAsType(source, R.id.cb_project, "field 'mCbProject'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'mTvProjectTime' and method 'onMTvProjectTimeClicked'");
    target.mTvProjectTime = Utils.castView(view, R.id.tv_project_time, "field 'mTvProjectTime'", TextView.class);
    projectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvProjectTimeClicked();
      }
    });
    // This view is found by R.id.tv_lecturer and only needs to be a TextView. A change to that
    // layout id means changing both the lookup and the cast here.
    view = Utils.findRequiredView(source, R.id.tv_lecturer, "field 'mTietProjectLecturer' and method 'onTietProjectLecturerClicked'");
    target.mTietProjectLecturer = Utils.castView(view, R.id.tv_lecturer, "field 'mTietProjectLecturer'", TextView.class);
    projectLecturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTietProjectLecturerClicked();
      }
    });
    target.mLlProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'mLlProject'", LinearLayout.class);
    target.mCbGroup = Utils.findRequiredViewAsType(source, R.id.cb_group, "field 'mCbGroup'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_group_time, "field 'mTvGroupTime' and method 'onMTvGroupTimeClicked'");
    target.mTvGroupTime = Utils.castView(view, R.id.tv_group_time, "field 'mTvGroupTime'", TextView.class);
    groupTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGroupTimeClicked();
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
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
    // mLlBottom is bound but gets no listener, so unbind only nulls its field.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading into a local first lets the null check and all the clearing below work on one
    // reference.
    T target = this.target;
    // A second unbind fails fast here instead of running into the already-nulled saved views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these stops the target from holding view references once the layout is gone. Any
    // target code that reads them afterwards sees null.
    target.mCbEnterprise = null;
    target.mTvEnterpriseTime = null;
    target.mTietEnterpriseLecturer = null;
    target.mLlEnterprise = null;
    target.mCbProject = null;
    target.mTvProjectTime = null;
    target.mTietProjectLecturer = null;
    target.mLlProject = null;
    target.mCbGroup = null;
    target.mTvGroupTime = null;
    target.mLlGroup = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mLlBottom = null;

    // Each anonymous listener captures target, so a view that outlives this binding would
    // otherwise keep the target reachable and still call its handlers.
    enterpriseTimeView.setOnClickListener(null);
    enterpriseTimeView = null;
    enterpriseLecturerView.setOnClickListener(null);
    enterpriseLecturerView = null;
    projectTimeView.setOnClickListener(null);
    projectTimeView = null;
    projectLecturerView.setOnClickListener(null);
    projectLecturerView = null;
    groupTimeView.setOnClickListener(null);
    groupTimeView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Cleared last so that the check at the top of unbind fires on any later call.
    this.target = null;
  }
}
