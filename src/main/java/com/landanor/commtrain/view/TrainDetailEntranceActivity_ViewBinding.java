/*
 * Binds TrainDetailEntranceActivity's detail views with Butter Knife, after the parent binding has
 * bound its own views. The constructor resolves each id in source to a typed view and assigns it
 * to the activity's field. unbind nulls the same thirteen fields once the parent has unbound, so
 * the two lists and the layout ids must change together.
 */
package com.landanor.commtrain.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landanor.commtrain.R;
import com.landanor.commview.widget.ViewKeyValueLine;

public class TrainDetailEntranceActivity_ViewBinding<T extends TrainDetailEntranceActivity> extends TrainDetailBaseActivity_ViewBinding<T> {
  @UiThread
  public TrainDetailEntranceActivity_ViewBinding(T target, View source) {
    super(target, source);

    // A missing id or a view of the wrong class makes the lookup throw, naming the field from the
    // quoted string. The layout must therefore contain every id listed here, including train_grade
    // and train_type.
    target.mTrainProject = Utils.findRequiredViewAsType(source, R.id.train_project, "field 'mTrainProject'", ViewKeyValueLine.class);
    target.mTrainGrade = Utils.findRequiredViewAsType(source, R.id.train_grade, "field 'mTrainGrade'", ViewKeyValueLine.class);
    target.mTrainTime = Utils.findRequiredViewAsType(source, R.id.train_time, "field 'mTrainTime'", ViewKeyValueLine.class);
    target.mTrainLecturer = Utils.findRequiredViewAsType(source, R.id.train_lecturer, "field 'mTrainLecturer'", ViewKeyValueLine.class);
    target.mTrainType = Utils.findRequiredViewAsType(source, R.id.train_type, "field 'mTrainType'", ViewKeyValueLine.class);
    target.mTrainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'mTrainName'", ViewKeyValueLine.class);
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
    // The target is kept in a local before super.unbind(), so the clears below use the reference
    // taken while this binding was in use.
    T target = this.target;

    super.unbind();
    // Clearing each field stops the activity holding views after unbind.
    target.mTrainProject = null;
    target.mTrainGrade = null;
    target.mTrainTime = null;
    target.mTrainLecturer = null;
    target.mTrainType = null;
    target.mTrainName = null;
    target.mTrainChecker = null;
    target.mTrainAddress = null;
    target.mTrainSummery = null;
    target.mTrainAttachment = null;
    target.mRvAttachment = null;
    target.mBtnUpload = null;
    target.mLlBottom = null;
  }
}
