/*
 * Binds the daily-training detail views into a TrainDetailDailyActivity with Butter Knife, on top
 * of the views bound by the parent binding. The constructor looks up twelve ids in source and
 * stores each typed view in the matching activity field. unbind nulls the same twelve fields after
 * the parent has unbound, so both lists must stay in step with the activity and its layout.
 */
package com.landanor.commtrain.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

public class TrainDetailDailyActivity_ViewBinding<T extends TrainDetailDailyActivity> extends TrainDetailBaseActivity_ViewBinding<T> {
  @UiThread
  public TrainDetailDailyActivity_ViewBinding(T target, View source) {
    // The parent binding runs first, so its views are bound before these.
    super(target, source);

    // Each lookup throws at bind time if source lacks the id or the view is of another class, and
    // the quoted field name goes into that error message; the layout must therefore hold all
    // twelve ids.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mBtnManage = Utils.findRequiredViewAsType(source, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTrainProject = Utils.findRequiredViewAsType(source, R.id.train_project, "field 'mTrainProject'", ViewKeyValueLine.class);
    target.mTrainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'mTrainName'", ViewKeyValueLine.class);
    target.mTrainTime = Utils.findRequiredViewAsType(source, R.id.train_time, "field 'mTrainTime'", ViewKeyValueLine.class);
    target.mTrainLecturer = Utils.findRequiredViewAsType(source, R.id.train_lecturer, "field 'mTrainLecturer'", ViewKeyValueLine.class);
    target.mTrainAttachment = Utils.findRequiredViewAsType(source, R.id.train_attachment, "field 'mTrainAttachment'", ViewKeyValueLine.class);
    target.mRvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'mRvAttachment'", RecyclerView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", LinearLayout.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the clears below use the
    // reference held while still bound.
    T target = this.target;

    super.unbind();
    // Clearing each field lets the activity drop its views after unbind.
    target.mToolbarTitle = null;
    target.mBtnManage = null;
    target.mToolbar = null;
    target.mTrainProject = null;
    target.mTrainName = null;
    target.mTrainTime = null;
    target.mTrainLecturer = null;
    target.mTrainAttachment = null;
    target.mRvAttachment = null;
    target.mFragmentContainer = null;
    target.mBtnUpload = null;
    target.mLlBottom = null;
  }
}
