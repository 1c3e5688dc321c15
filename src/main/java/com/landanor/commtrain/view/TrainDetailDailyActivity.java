/*
 * Daily training detail screen reached by the /train/detail/daily route. It supplies its layout to
 * the base class and adds a roll-call action to the manage menu. When the detail arrives, it fills
 * the key-value rows, sets up the attachment grid and shows or hides the manage button.
 */
package com.landanor.commtrain.view;

import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

@Route(path = "/train/detail/daily")
public class TrainDetailDailyActivity extends TrainDetailBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_train_train_detail_daily;
    }

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.fragment_container)
    LinearLayout mFragmentContainer;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.rv_attachment)
    RecyclerView mRvAttachment;
    @BindView(R2.id.btn_upload)
    Button mBtnUpload;

    //<editor-fold desc="属性">
    @BindView(R2.id.train_project)
    ViewKeyValueLine mTrainProject;
    @BindView(R2.id.train_name)
    ViewKeyValueLine mTrainName;
    @BindView(R2.id.train_time)
    ViewKeyValueLine mTrainTime;
    @BindView(R2.id.train_lecturer)
    ViewKeyValueLine mTrainLecturer;
    @BindView(R2.id.train_attachment)
    ViewKeyValueLine mTrainAttachment;
    //</editor-fold>

    @Override
    protected void createManageMenu(PopupMenu popupMenu, TrainDetail train) {
        // The base items come first, so roll call is appended after delete, end and edit.
        super.createManageMenu(popupMenu, train);
        // Roll call is offered under the same condition as ending the training; it opens
        // PhotographFaceActivity for this train's id.
        if(train.isEndAble()) {
            popupMenu.getMenu().add(R.string.train_roll_call).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    PhotographFaceActivity.startActivity(mSimpleTrain.getId(), TrainDetailDailyActivity.this,
                            0);
                    return false;
                }
            });
        }
    }

    @Override
    public void showTrainDetail(TrainDetail train) {
        // The base call stores mTrain first; initAttachmentRecyclerView and the visibility check
        // below both read it.
        super.showTrainDetail(train);
        if(train != null) {
            mTrainProject.setValue(train.getName());
            mTrainName.setValue(train.getName());

            // A missing start date shows an empty value instead of a formatted time.
            if(train.getStartDate() != null)
                mTrainTime.setValue(DateTimeUtil.getyyyyMMddHHmm(train.getStartDate().getTime()));
            else
                mTrainTime.setValue("");

            mTrainLecturer.setValue(train.getFirstUser() == null ? "" : train.getFirstUser().getName());
            // Overwrites the value set above, so this row ends up showing the project's name, or
            // empty when there is no project.
            mTrainProject.setValue(train.getProject() == null ? "" : train.getProject().getName());
            // Rebuilt on every detail load, including the reload after a train is ended.
            initAttachmentRecyclerView(mRvAttachment, train.getAllAttachments());

            // Unlike the attachment check in the base class, this one ignores the add-visuals
            // flag. A train that allows only adding visuals keeps editable attachments but hides
            // the manage button.
            if(!mTrain.isEditable() && !mTrain.isDeletable() && !mTrain.isEndAble()) {
                mBtnManage.setVisibility(View.GONE); //只能查看时，隐藏管理按钮
            } else {
                mBtnManage.setVisibility(View.VISIBLE); //可编辑时，显示管理按钮
            }
        }
    }
}
