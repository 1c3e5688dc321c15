/*
 * Fills a read-only detail screen for a technique briefing record. After super.showTrainDetail,
 * each record field goes into a key/value row. The name, start time, lecturer, project, address
 * and comment fill their rows, and the work type goes into the row bound to safety_type. Checker
 * names are joined with commas, and attachments go to the base helper. The manage button follows
 * the edit, delete and end flags on mTrain.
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
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

@Route(path = "/train/detail/technique")
public class TrainDetailTechniqueActivity extends TrainDetailBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.train_project)
    ViewKeyValueLine mTrainProject;
    @BindView(R.id.train_name)
    ViewKeyValueLine mTrainName;
    @BindView(R.id.train_type)
    ViewKeyValueLine mTrainType;
    @BindView(R.id.safety_type)
    ViewKeyValueLine mSafetyType;
    @BindView(R.id.train_time)
    ViewKeyValueLine mTrainTime;
    @BindView(R.id.train_lecturer)
    ViewKeyValueLine mTrainLecturer;
    @BindView(R.id.train_checker)
    ViewKeyValueLine mTrainChecker;
    @BindView(R.id.train_address)
    ViewKeyValueLine mTrainAddress;
    @BindView(R.id.train_summery)
    ViewKeyValueLine mTrainSummery;
    @BindView(R.id.train_attachment)
    ViewKeyValueLine mTrainAttachment;
    @BindView(R.id.rv_attachment)
    RecyclerView mRvAttachment;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_train_train_detail_technique;
    }

    @Override
    public void showTrainDetail(TrainDetail train){
        super.showTrainDetail(train);
        // A null record skips all row updates.
        if(train!=null){
            mTrainName.setValue(train.getName());
            mTrainTime.setValue(DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime()));
            // With no first user the lecturer row shows an empty string rather than a stale value.
            mTrainLecturer.setValue(train.getFirstUser()==null?"":train.getFirstUser().getName());
            // A missing project also gives an empty string.
            mTrainProject.setValue(train.getProject()==null?"":train.getProject().getName());
            mTrainAddress.setValue(train.getAddress());
            mTrainSummery.setValue(train.getComment());
            // Only the "TECHNIQUE" type sets a label; other types leave the row as it was.
            if("TECHNIQUE".equals(train.getType())){
                mTrainType.setValue("技术交底");
            }
            // The work type string reuses the row bound to safety_type; a null work type leaves
            // that row unchanged.
            if(train.getWorkType() != null){
                mSafetyType.setValue(train.getWorkType());
            }
            // Null when there are no checkers, which is then written to the checker row.
            String checker = null;
            if(train.getCheckUsers()!=null && train.getCheckUsers().size()>0){
                StringBuffer sb = new StringBuffer();
                for (Worker w: train.getCheckUsers()) {
                    sb.append(w.getName()).append(",");
                }
                // Removes the final comma. With names X, Y, Z the buffer holds "X,Y,Z," and
                // becomes "X,Y,Z". The non-empty check ensures there is a comma to remove.
                sb.deleteCharAt(sb.length()-1);
                checker = sb.toString();
            }
            mTrainChecker.setValue(checker);
            initAttachmentRecyclerView(mRvAttachment,train.getAllAttachments());

            // Any single true flag among edit, delete and end shows the button; otherwise it is
            // removed from layout with GONE.
            if (mTrain.isEditable() || mTrain.isDeletable() || mTrain.isEndAble()){
                mBtnManage.setVisibility(View.VISIBLE);
            }else{
                mBtnManage.setVisibility(View.GONE);
            }
        }
    }
}
