/*
 * Shows an "other"-type training record as key/value lines under "/train/detail/other". After the
 * base showTrainDetail runs, it fills name, time, project, address and summary. It then sets the
 * type label for "OTHER", puts the first user in as lecturer, joins the checkers' names and passes
 * the attachments to the shared list setup. The manage button appears when the inherited mTrain
 * allows editing, deleting or ending.
 */
package com.landanor.commtrain.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

@Route(path = "/train/detail/other")
public class TrainDetailOtherActivity extends TrainDetailBaseActivity {

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R2.id.train_project)
    ViewKeyValueLine mTrainProject;//项目
    @BindView(R2.id.train_name)
    ViewKeyValueLine mTrainName;//内容
    @BindView(R2.id.train_type)
    ViewKeyValueLine mTrainType;//类型
    @BindView(R2.id.train_time)
    ViewKeyValueLine mTrainTime;//时间
    @BindView(R2.id.train_lecturer)
    ViewKeyValueLine mTrainLecturer;//讲师
    @BindView(R2.id.train_checker)
    ViewKeyValueLine mTrainChecker;//验证人
    @BindView(R2.id.train_address)
    ViewKeyValueLine mTrainAddress;//地点
    @BindView(R2.id.train_summery)
    ViewKeyValueLine mTrainSummery;//概述
    @BindView(R2.id.train_attachment)
    ViewKeyValueLine mTrainAttachment;//附件
    @BindView(R2.id.rv_attachment)
    RecyclerView mRvAttachment;//附件
    @BindView(R2.id.btn_upload)
    Button mBtnUpload;//上传
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_train_train_detail_other;
    }

    @Override
    public void showTrainDetail(TrainDetail train) {
        super.showTrainDetail(train);

        // Nothing is filled for a null train. Past this check, startDate and project are read
        // without null checks, so both must be set.
        if(train != null) {
            mTrainName.setValue(train.getName());//内容
            mTrainTime.setValue(DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime()));//时间
            if (train.getFirstUser()!= null)
                mTrainLecturer.setValue(train.getFirstUser().getName());//讲师
            mTrainProject.setValue(train.getProject().getName());//项目
            mTrainAddress.setValue(train.getAddress());//地点
            mTrainSummery.setValue(train.getComment());//概述

            // Any type other than "OTHER" leaves the type line as the layout had it.
            if ("OTHER".equals(train.getType()))
                mTrainType.setValue("其它培训");//培训类型

            // Overwrites the lecturer set just above. With no first user the line becomes ""
            // rather than keeping its earlier value.
            mTrainLecturer.setValue(train.getFirstUser()==null?"":train.getFirstUser().getName());//讲师

            String checker = null;
            // Workers A and B produce "A,B": each name gets a comma and the last one is removed,
            // and the size check ensures a comma is there to remove. No checkers leaves checker
            // null.
            if(train.getCheckUsers() != null && train.getCheckUsers().size() > 0){
                StringBuffer sb = new StringBuffer();
                for(Worker worker : train.getCheckUsers()){
                    sb.append(worker.getName()).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                checker = sb.toString();
            }

            mTrainChecker.setValue(checker);//验证人

            initAttachmentRecyclerView(mRvAttachment, train.getAllAttachments());

            // Tests the inherited mTrain, not the argument; any one of the three flags shows the
            // button.
            if (mTrain.isEditable() || mTrain.isDeletable() || mTrain.isEndAble()) {
                mBtnManage.setVisibility(View.VISIBLE);
            }else{
                mBtnManage.setVisibility(View.GONE);
            }

        }


    }


}
