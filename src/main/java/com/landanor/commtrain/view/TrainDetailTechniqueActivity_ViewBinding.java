/*
 * Binds the technique detail activity's view fields to its inflated layout. The base binding
 * handles inherited fields first; then each id under source is resolved and cast to the declared
 * field type on target. unbind lets the base tear down, then nulls every field set here.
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

public class TrainDetailTechniqueActivity_ViewBinding<T extends com.landanor.commtrain.view.TrainDetailTechniqueActivity> extends com.landanor.commtrain.view.TrainDetailBaseActivity_ViewBinding<T> {

    /**
     * Touches the view hierarchy, so it is limited to the UI thread.
     */
    @UiThread
    public TrainDetailTechniqueActivity_ViewBinding(T target, View source) {
        // Inherited fields are bound before these, matching the order unbind later undoes.
        super(target, source);

        // Lookup fails immediately if the id is missing or the view is not the expected class. The
        // field name string only labels that failure.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mBtnManage = Utils.findRequiredViewAsType(source, R.id.btn_manage, "field 'mBtnManage'", NavigationButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppToolBar.class);
        target.mTrainProject = Utils.findRequiredViewAsType(source, R.id.train_project, "field 'mTrainProject'", ViewKeyValueLine.class);
        target.mTrainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'mTrainName'", ViewKeyValueLine.class);
        target.mTrainType = Utils.findRequiredViewAsType(source, R.id.train_type, "field 'mTrainType'", ViewKeyValueLine.class);
        // safety_type is bound here too; the technique screen uses this row for the work type.
        target.mSafetyType = Utils.findRequiredViewAsType(source, R.id.safety_type, "field 'mSafetyType'", ViewKeyValueLine.class);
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
        // The target reference is taken before the base unbind runs, so the clearing below still
        // has it afterwards.
        T target = this.target;

        super.unbind();

        // Nulling each field lets the views be collected once the activity no longer holds them.
        target.mToolbarTitle = null;
        target.mBtnManage = null;
        target.mToolbar = null;
        target.mTrainProject = null;
        target.mTrainName = null;
        target.mTrainType = null;
        target.mSafetyType = null;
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
