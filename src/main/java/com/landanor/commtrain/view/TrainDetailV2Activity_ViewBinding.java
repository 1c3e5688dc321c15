/*
 * Attaches the views of a TrainDetailV2Activity layout to the activity's fields and routes clicks
 * on btn_manage to its onViewClicked. The constructor must run after the activity's layout is in
 * place, because every lookup is required and fails otherwise. unbind reverses the work. Between
 * the two calls the binding holds the target and the one clicked view, and a null target marks
 * that unbind has already run.
 */
package com.landanor.commtrain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class TrainDetailV2Activity_ViewBinding<T extends TrainDetailV2Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that to refuse a
   * second call.
   */
  protected T target;

  /**
   * The btn_manage view, kept only so unbind can detach the click listener set on it.
   */
  private View view2131492923;

  @UiThread
  public TrainDetailV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each Utils.findRequired call throws IllegalStateException naming the quoted field when the
    // id is absent from source, so a layout missing any of these ids fails here instead of leaving
    // a null field. The AsType variants also fail when the view has a different class.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // btn_manage is looked up once as a plain View and then cast, because the same view is both
    // the mBtnManage field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_manage, "field 'mBtnManage' and method 'onViewClicked'");
    target.mBtnManage = Utils.castView(view, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    view2131492923 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", ConstraintLayout.class);
    target.mRvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'mRvAttachments'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    // The two background views are bound as plain View with no cast, so any view class in the
    // layout is accepted for them.
    target.mViewBg1 = Utils.findRequiredView(source, R.id.view_bg_1, "field 'mViewBg1'");
    target.mViewBg2 = Utils.findRequiredView(source, R.id.view_bg_2, "field 'mViewBg2'");
    target.mIvChecker = Utils.findRequiredViewAsType(source, R.id.iv_checker, "field 'mIvChecker'", ImageView.class);
    target.mTvCheckerName = Utils.findRequiredViewAsType(source, R.id.tv_checker_name, "field 'mTvCheckerName'", TextView.class);
    target.mIvLecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'mIvLecturer'", ImageView.class);
    target.mTvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'mTvLecturerName'", TextView.class);
    target.mIvWorker = Utils.findRequiredViewAsType(source, R.id.iv_worker, "field 'mIvWorker'", ImageView.class);
    target.mIvWorkerCounter = Utils.findRequiredViewAsType(source, R.id.iv_worker_counter, "field 'mIvWorkerCounter'", ImageView.class);
    target.mTvWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_worker_count, "field 'mTvWorkerCount'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mBtnManage = null;
    target.mToolbar = null;
    target.mTvProject = null;
    target.mTvOrg = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mTvYear = null;
    target.mTvType = null;
    target.mTopBar = null;
    target.mRvAttachments = null;
    target.mTvAddress = null;
    target.mClContent = null;
    target.mViewBg1 = null;
    target.mViewBg2 = null;
    target.mIvChecker = null;
    target.mTvCheckerName = null;
    target.mIvLecturer = null;
    target.mTvLecturerName = null;
    target.mIvWorker = null;
    target.mIvWorkerCounter = null;
    target.mTvWorkerCount = null;
    target.mTvComment = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    view2131492923.setOnClickListener(null);
    view2131492923 = null;

    this.target = null;
  }
}
