/*
 * Lets the user choose which trainees of a training to invite, from a tree of the local unit, its
 * child units and work groups. onCreate reads the training id and type from the intent and asks
 * the presenter for the filter tree. showCreatableTrainFilter stores that tree and showRange turns
 * it into adapter rows; the worker and employee boxes decide which rows appear. On confirm,
 * getSelectedFilter collects the ticked rows into a new TraineeFilter, getCount totals its head
 * count, and a dialog offers to invite with or without notifying. The presenter's success callback
 * closes the screen with RESULT_OK.
 */
package com.landanor.commtrain.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commtrain.model.bean.TraineeFilterNode;
import com.landanor.commtrain.model.bean.TraineeFilterWrapper;
import com.landanor.commtrain.persenter.TraineeFilterConstraint;
import com.landanor.commtrain.persenter.impl.TraineeFilterPresenter;
import com.landanor.commtrain.view.adapter.WorkerExpendableAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.dialog.MsgDialog;
import com.landanor.commview.widget.expandable.ChildBean;
import com.landanor.commview.widget.expandable.GroupBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/train/member/filter")
public class ProjectWorkerFilterActivity extends MvpActivity<TraineeFilterConstraint.View,TraineeFilterConstraint.Presenter> implements TraineeFilterConstraint.View{

    /**
     * Type tags that showRange writes onto nodes and getSelectedFilter reads back, to decide
     * whether a node goes to local, child or groups.
     */
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_LOCAL = 0;
    @BindView(R2.id.cb_worker)
    CheckBox mCbWorker;
    @BindView(R2.id.cb_employee)
    CheckBox mCbEmployee;
    @BindView(R2.id.cb_entrance)
    CheckBox mCbEntrance;
    @BindView(R2.id.rv_tree)
    RecyclerView mRvTree;
    @BindView(R2.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    private String mTrainType;
    private String mTrainId;
    private WorkerExpendableAdapter mAdapter;
    /**
     * These mirror the worker and employee boxes and both start false, so showRange builds an
     * empty tree until one box is checked.
     */
    private boolean mWorker;
    private boolean mEmployee;

    /**
     * Last tree from the presenter, kept so checkbox toggles can rebuild the rows without
     * reloading; null until the presenter answers, and showRange then shows nothing.
     */
    private TraineeFilter mTraineeFilter;
    private MsgDialog mNotifyDialog;
    /**
     * Set by the dialog button before inviting and read in invitePersonSuccess to pick the toast
     * text.
     */
    private boolean mNofity;

    @NonNull
    @Override
    protected TraineeFilterConstraint.Presenter createPresenter() {
        return new TraineeFilterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_train_worker_filter);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        if(getIntent().hasExtra("param_string_1")){
            mTrainId = getIntent().getStringExtra("param_string_1");
        }

        if(getIntent().hasExtra("param_string_2")){
            mTrainType = getIntent().getStringExtra("param_string_2");
        }

        // mAdapter is only created further down; this listener runs on later check changes, not
        // when it is set.
        mCbEntrance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setFilter(isChecked);
            }
        });

        mCbWorker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mWorker = isChecked;
                onWorkerTypeChanged();
            }
        });

        mCbEmployee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEmployee = isChecked;
                onWorkerTypeChanged();
            }
        });

        // Only the entrance box's label and visibility depend on the type; DAILY and unknown types
        // keep the layout's defaults.
        switch (mTrainType) {
            case "ENTER":
                mCbEntrance.setText("未入场");
                break;
            case "TECHNIQUE":
                mCbEntrance.setText("未交底");
                break;
            case "SAFETY":
                mCbEntrance.setText("被考核");
                break;
            case "OTHER":
                mCbEntrance.setText("其它");
                mCbEntrance.setVisibility(View.GONE);
                break;
            case "DAILY":
            default:
                break;
        }

        //初始化
        mRvTree.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WorkerExpendableAdapter(this,false);
        mRvTree.setAdapter(mAdapter);

        // The answer arrives through showCreatableTrainFilter.
        getPresenter().loadTrainFilter(mTrainId);
    }

    private void onWorkerTypeChanged() {
        showRange(mTraineeFilter);
    }

    @OnClick(R2.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        TraineeFilter traineeFilter = getSelectedFilter();

        // getSelectedFilter always creates both lists, so size() is safe here; an empty selection
        // means no local node and no children or groups.
        if(traineeFilter.getLocal()==null&&traineeFilter.getChild().size()==0&&traineeFilter.getGroups().size()==0){
            showToast("范围不能为空");
            return;
        }

        // Each flag stays null unless the type below sets it; TECHNIQUE and SAFETY also copy the
        // box into entrance, and getCount reads only entrance.
        Boolean entrance=null;
        Boolean safety=null;
        Boolean technique=null;

        switch (mTrainType) {
            case "ENTER":
                mCbEntrance.setText("未入场");
                entrance = mCbEntrance.isChecked();
                break;
            case "TECHNIQUE":
                mCbEntrance.setText("未交底");
                technique = mCbEntrance.isChecked();
                entrance = mCbEntrance.isChecked();
                break;
            case "SAFETY":
                mCbEntrance.setText("被考核");
                safety = mCbEntrance.isChecked();
                entrance = mCbEntrance.isChecked();
                break;
            case "OTHER":
                mCbEntrance.setText("其它");
                entrance = mCbEntrance.isChecked();
                break;
            case "DAILY":
            default:
                break;
        }

        showNotifyDialog(traineeFilter,entrance,safety,technique,getCount(traineeFilter,entrance));
    }

    /**
     * Sums every selected node, using getPartCount when entrance is true and getCount when it is
     * false or null. Example: children with count 5 and 3 and part count 2 and 1 give 3 with
     * entrance true, 8 otherwise.
     */
    private int getCount(TraineeFilter traineeFilter,Boolean entrance) {
        int count = 0;
        if(traineeFilter!=null){
            for (TraineeFilterNode node : traineeFilter.getChild()) {
                if (entrance!=null&&entrance){
                    count+=node.getPartCount();
                } else {
                    count+=node.getCount();
                }
            }

            for (TraineeFilterNode node : traineeFilter.getGroups()) {
                if (entrance!=null&&entrance){
                    count += node.getPartCount();
                } else {
                    count += node.getCount();
                }
            }

            if(traineeFilter.getLocal()!=null){
                if (entrance!=null&&entrance){
                    count += traineeFilter.getLocal().getPartCount();
                } else {
                    count += traineeFilter.getLocal().getCount();
                }
            }
        }
        return count;
    }


    private void showNotifyDialog(final TraineeFilter selectedFilter,
                                  final Boolean entrance,
                                  final Boolean safety,
                                  final Boolean technique,
                                  int count) {
        // A new dialog is built for each confirm unless one is still showing; a showing dialog
        // keeps its earlier message and captured selection.
        if (mNotifyDialog == null || !mNotifyDialog.isShowing()) {
            mNotifyDialog = new MsgDialog(getContext());
            mNotifyDialog.setTitle("提示");
            mNotifyDialog.setMessage(String.format("当前有%d人符合要求，是否立即通知？", count));
            mNotifyDialog.setButton1("暂不通知", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mNofity = false;
                    // Both buttons invite the same captured selection and flags; they differ only
                    // in the notify flag.
                    getPresenter().invitePersonByRange(mTrainId,entrance,technique,safety,selectedFilter.getLocal(),selectedFilter.getChild(),selectedFilter.getGroups(),mNofity);
                }
            });
            mNotifyDialog.setButton2("是,发送通知", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mNofity =true;
                    getPresenter().invitePersonByRange(mTrainId,entrance,technique,safety,selectedFilter.getLocal(),selectedFilter.getChild(),selectedFilter.getGroups(),mNofity);
                }
            });
        }
        if (!mNotifyDialog.isShowing()) {
            mNotifyDialog.show();
        }
    }

    @NonNull
    private TraineeFilter getSelectedFilter() {
        TraineeFilter traineeFilter = new TraineeFilter();
        traineeFilter.setChild(new ArrayList<TraineeFilterNode>());
        traineeFilter.setGroups(new ArrayList<TraineeFilterNode>());

        List<GroupBean<TraineeFilterWrapper, TraineeFilterNode>> data = mAdapter.getData();
        for (GroupBean<TraineeFilterWrapper, TraineeFilterNode> groupBean : data) {
            // A group tag of true means the whole group is ticked; a null tag counts as not
            // ticked.
            Boolean tag = (Boolean) groupBean.getTag();
            if(tag!=null&&tag){
                // For a whole group, a local row adds its own node, while child and group rows add
                // every node of the wrapper's child list.
                TraineeFilterNode current = groupBean.getData().getCurrent();
                switch (current.getType()){
                    case TYPE_LOCAL:
                        traineeFilter.setLocal(current);
                        break;
                    case TYPE_CHILD:
                        traineeFilter.getChild().addAll(groupBean.getData().getChild());
                        break;
                    case TYPE_GROUP:
                        traineeFilter.getGroups().addAll(groupBean.getData().getChild());
                        break;
                }

                // Skipping the children here keeps a fully ticked group from adding the same nodes
                // twice.
                continue;
            }

            // Otherwise each ticked child is added one by one, routed by its own type tag.
            List<ChildBean<TraineeFilterNode>> childrenBeans = groupBean.getChildrenBeans();
            for (ChildBean<TraineeFilterNode> childrenBean : childrenBeans) {
                Boolean childTag = (Boolean) childrenBean.getTag();
                if(childTag!=null&&childTag){
                    switch (childrenBean.getData().getType()){
                        case TYPE_LOCAL:
                            // A later local node replaces an earlier one; there is only one local
                            // slot.
                            traineeFilter.setLocal(childrenBean.getData());
                            break;
                        case TYPE_CHILD:
                            traineeFilter.getChild().add(childrenBean.getData());
                            break;
                        case TYPE_GROUP:
                            traineeFilter.getGroups().add(childrenBean.getData());
                            break;
                    }
                }
            }
        }

        return traineeFilter;
    }

    @Override
    public void showCreatableTrainFilter(TraineeFilter traineeFilter) {
        mTraineeFilter = traineeFilter;
        showRange(traineeFilter);
    }

    @Override
    public void invitePersonSuccess() {
        if(mNofity){
            showToast("邀请人员,并通知成功");
        } else {
            showToast("邀请人员成功");
        }

        // RESULT_OK tells the caller that people were invited.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void invitePersonFailed(String errorMsg) {
        showToast("邀请人员失败 %s", errorMsg);
    }

    /**
     * Builds at most three top rows in this order: local unit and child units (employee box), then
     * work groups (worker box). Example: both boxes checked with a local node, 2 children and 3
     * groups gives 3 rows.
     */
    private void showRange(TraineeFilter traineeFilter) {
        List<TraineeFilterWrapper> trainWrappers = new ArrayList<>(0);
        if (traineeFilter != null) {
            if (mEmployee) {
                TraineeFilterWrapper local = new TraineeFilterWrapper();
                TraineeFilterNode current = traineeFilter.getLocal();
                if (current != null) {
                    // This writes the type onto the presenter's node itself, so getSelectedFilter
                    // can route it later.
                    current.setType(TYPE_LOCAL);
                    local.setCurrent(current);
                    trainWrappers.add(local);
                }

                if (traineeFilter.getChild() != null && traineeFilter.getChild().size() > 0) {
                    TraineeFilterWrapper child = new TraineeFilterWrapper();
                    child.setChild(traineeFilter.getChild());
                    TraineeFilterNode currentChild = new TraineeFilterNode();
                    currentChild.setName("下级单位");
                    currentChild.setType(TYPE_CHILD);
                    child.setCurrent(currentChild);
                    trainWrappers.add(child);

                }
            }

            if (mWorker && traineeFilter.getGroups() != null && traineeFilter.getGroups().size() > 0) {
                TraineeFilterWrapper groups = new TraineeFilterWrapper();
                groups.setChild(traineeFilter.getGroups());
                TraineeFilterNode group = new TraineeFilterNode();
                group.setName("班组");
                group.setType(TYPE_GROUP);
                groups.setCurrent(group);
                trainWrappers.add(groups);

            }
        }

        List<GroupBean<TraineeFilterWrapper, TraineeFilterNode>> datas = new ArrayList<>();
        for (int i = 0; i < trainWrappers.size(); i++) {
            TraineeFilterWrapper group = trainWrappers.get(i);
            // The row's position in the list becomes its group id.
            GroupBean<TraineeFilterWrapper, TraineeFilterNode> groupBean = new GroupBean<>(i, group, group.getChild());
            datas.add(groupBean);
        }

        mAdapter.setAllData(datas);
    }


}
