/*
 * Binds TrainDetailOtherActivity's toolbar and detail views with Butter Knife, after the parent
 * binding. The constructor looks up fifteen ids in source and assigns each typed view to the
 * matching activity field. unbind nulls the same fifteen fields after the parent unbinds. A view
 * added to the activity must be added to both lists and to the layout.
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

public class TrainDetailOtherActivity_ViewBinding<T extends TrainDetailOtherActivity> extends TrainDetailBaseActivity_ViewBinding<T> {
  @UiThread
  public TrainDetailOtherActivity_ViewBinding(T target, View source) {
    // The parent binding runs first, so its views are bound before these.
    super(target, source);

    // Each lookup throws at bind time if source lacks the id or the view is not of the named
    // class, with the quoted field name in the message. mBtnManage must be a NavigationButton and
    // mToolbar an AppToolBar.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mBtnManage = Utils.findRequiredViewAsType(source, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
    target.mTrainProject = Utils.findRequiredViewAsType(source, R.id.train_project, "field 'mTrainProject'", ViewKeyValueLine.class);
    target.mTrainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'mTrainName'", ViewKeyValueLine.class);
    target.mTrainType = Utils.findRequiredViewAsType(source, R.id.train_type, "field 'mTrainType'", ViewKeyValueLine.class);
    target.mTrainTime = Utils.findRequiredViewAsType(source, R.id.train_time, "field 'mTrainTime'", ViewKeyValueLine.class);
    target.mTrainLecturer = Utils.findRequiredViewAsType(source, R.id.train_lecturer, "field 'mTrainLecturer'", ViewKeyValueLine.class);
    target.mTrainChecker = Utils.findRequiredViewAsType(source, R.id.train_checker, "field 'mTrainChecker'", ViewKeyValueLine.class);
    target.mTrainAddress = Utils.findRequiredViewAsType(source, R.id.train_address, "field 'mTrainAddress'", ViewKeyValueLine.class);
    target.mTrainSummery = Utils.findRequiredViewAsType(source, R.id.train_summery, "field 'mTrainSummery'", ViewKeyValueLine.class);
    target.mTrainAttachment = Utils.findRequiredViewAsType(source, R.id.train_attachment, "field 'mTrainAttachment'", ViewKeyValueLine.class);
    target.mRvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'mRvAttachment'", RecyclerView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the clears below use the reference
    // held while the binding was active.
    T target = this.target;

    super.unbind();
    // Clearing every field assigned above lets the activity drop its views once unbound.
    target.mToolbarTitle = null;
    target.mBtnManage = null;
    target.mToolbar = null;
    target.mTrainProject = null;
    target.mTrainName = null;
    target.mTrainType = null;
    target.mTrainTime = null;
    target.mTrainLecturer = null;
    target.mTrainChecker = null;
    target.mTrainAddress = null;
    target.mTrainSummery = null;
    target.mTrainAttachment = null;
    target.mRvAttachment = null;
    target.mBtnUpload = null;
    target.mLlBottom = null;
  }
}
