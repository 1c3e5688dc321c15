/*
 * Fills a read-only detail screen for a safety training record. showTrainDetail first lets the
 * base class handle the record, then writes each field into its key/value row. The labels come
 * from the record's name, start time, lecturer, project, address, comment, type, safety type and
 * checkers. The attachment list is handed to the base helper. The manage button's visibility
 * depends on the edit, delete and end flags of mTrain, the record held by the base class.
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

@Route(path = "/train/detail/safety")
public class TrainDetailSafetyActivity extends TrainDetailBaseActivity {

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
        return R.layout.activity_train_train_detail_safety;
    }

    @Override
    public void showTrainDetail(TrainDetail train){
        super.showTrainDetail(train);
        // A null record leaves every row as it was; only the base class's handling runs.
        if(train!=null){
            mTrainName.setValue(train.getName());
            // getTime turns the start date into epoch milliseconds for the formatter.
            mTrainTime.setValue(DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime()));
            if(train.getFirstUser()!=null){
                mTrainLecturer.setValue(train.getFirstUser().getName());
            }
            mTrainProject.setValue(train.getProject().getName());
            mTrainAddress.setValue(train.getAddress());
            mTrainSummery.setValue(train.getComment());
            // Only the "SAFETY" type gets a label; any other type leaves the type row unchanged.
            if("SAFETY".equals(train.getType())){
                mTrainType.setValue("安全再教育");
            }
            if(train.getSafetyType() != null){
                mSafetyType.setValue(train.getSafetyType().getName());
            }
            // Writes the lecturer row again, this time with an empty string when there is no first
            // user.
            mTrainLecturer.setValue(train.getFirstUser()==null?"":train.getFirstUser().getName());
            // Stays null when the checker list is null or empty, so the checker row is then set to
            // null.
            String checker = null;
            if(train.getCheckUsers()!=null && train.getCheckUsers().size()>0){
                StringBuffer sb = new StringBuffer();
                for (Worker w: train.getCheckUsers()) {
                    sb.append(w.getName()).append(",");
                }
                // Drops the trailing comma. For checkers A and B the buffer holds "A,B," and
                // becomes "A,B". The size check above guarantees at least one comma is present.
                sb.deleteCharAt(sb.length()-1);
                checker = sb.toString();
            }
            mTrainChecker.setValue(checker);

            initAttachmentRecyclerView(mRvAttachment,train.getAllAttachments());

            // The button shows if any one of the three permissions is granted; it is hidden only
            // when all three are false.
            if (mTrain.isEditable() || mTrain.isDeletable() || mTrain.isEndAble()){
                mBtnManage.setVisibility(View.VISIBLE);
            }else{
                mBtnManage.setVisibility(View.GONE);
            }
        }
    }
}
