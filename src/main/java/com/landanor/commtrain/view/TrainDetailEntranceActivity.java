/*
 * Shows an entrance-training record as key/value lines under the "/train/detail/entrance" route.
 * The base class calls showTrainDetail, and this override runs the base version first. It then
 * fills the lines from the TrainDetail, picks grade and lecturer from the train's levels, joins
 * the checkers' names and loads the attachments into the list. The manage button's visibility
 * follows the flags on the inherited mTrain.
 */
package com.landanor.commtrain.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;

@Route(path = "/train/detail/entrance")
public class TrainDetailEntranceActivity extends TrainDetailBaseActivity {

    @BindView(R2.id.train_project)
    ViewKeyValueLine mTrainProject;//项目
    @BindView(R2.id.train_grade)
    ViewKeyValueLine mTrainGrade;//类型
    @BindView(R2.id.train_time)
    ViewKeyValueLine mTrainTime;//时间
    @BindView(R2.id.train_lecturer)
    ViewKeyValueLine mTrainLecturer;//讲师
    @BindView(R2.id.train_type)
    ViewKeyValueLine mTrainType;//培训类型
    @BindView(R2.id.train_name)
    ViewKeyValueLine mTrainName;//内容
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
        return R.layout.activity_train_train_detail_entrance;
    }

    @Override
    public void showTrainDetail(TrainDetail train) {
        super.showTrainDetail(train);
        // A null train leaves every line as the layout set it.
        if(train != null) {
            mTrainName.setValue(train.getName());//内容
            // startDate and project are read without null checks, so a train reaching this branch
            // needs both.
            mTrainTime.setValue(DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime()));//时间
            if (train.getFirstUser()!= null)
                mTrainLecturer.setValue(train.getFirstUser().getName());//讲师
            mTrainProject.setValue(train.getProject().getName());//项目
            mTrainAddress.setValue(train.getAddress());//地点
            mTrainSummery.setValue(train.getComment());//概述

            // Only type "ENTER" writes the type line; any other value leaves it unchanged.
            if ("ENTER".equals(train.getType()))
                mTrainType.setValue("入场培训");//培训类型

            // Each recognised level overwrites both grade and lecturer, so the last one wins. For
            // example, levels ["ENTERPRISE","GROUP"] end with grade 班组 and the second user as
            // lecturer, replacing the first user set above. Unknown level strings change nothing.
            if (train.getLevels() != null)
            for(String trainLevel : train.getLevels()){
                if("ENTERPRISE".equals(trainLevel)) {
                    mTrainGrade.setValue("企业");//类型
                    if (train.getFirstUser()!= null)
                        mTrainLecturer.setValue(train.getFirstUser().getName());//讲师
                }
                else if("PROJECT".equals(trainLevel)) {
                    mTrainGrade.setValue("项目");//类型
                    if (train.getSecondUser()!= null)
                        mTrainLecturer.setValue(train.getSecondUser().getName());//讲师
                }
                else if("GROUP".equals(trainLevel)) {
                    mTrainGrade.setValue("班组");//类型
                    if (train.getSecondUser()!= null)
                        mTrainLecturer.setValue(train.getSecondUser().getName());//讲师
                }

            }
            String checker = null;
            // Each name gets a trailing comma and the last comma is then cut, so workers A and B
            // give "A,B". The size check ensures deleteCharAt has a comma to remove. A null or
            // empty list leaves checker null.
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

            // Reads the inherited mTrain, not the train argument; any one of the edit, delete or
            // end flags shows the button.
            if (mTrain.isEditable() || mTrain.isDeletable() || mTrain.isEndAble()) {
                mBtnManage.setVisibility(View.VISIBLE);
            }else{
                mBtnManage.setVisibility(View.GONE);
            }

        }


    }


}
