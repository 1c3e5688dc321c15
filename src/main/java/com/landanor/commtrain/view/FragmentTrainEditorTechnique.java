/*
 * Edits a technique-type train: on top of the shared editor form, it shows a work type and lets
 * the user pick a new one from a two-column picker. When the view is created, an inner
 * WorkTypeView attaches a WorkTypPickerPresenter and asks it to load the categories. The presenter
 * hands them back through showWorkTypesView, which stores them in mWorkTypes. A click on the type
 * field builds the picker from mWorkTypes, and closing the picker writes the chosen second-column
 * item into mWorkType, which getWorkType reports. The inner view is replaced on each view creation
 * and destroyed in onDestroy, detaching its presenter each time.
 */
package com.landanor.commtrain.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.LinkagePicker;

import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.persenter.TrainTechniqueTypePickerConstraint;
import com.landanor.commtrain.persenter.impl.WorkTypPickerPresenter;
import com.landanor.commview.model.WorkType;

import java.util.ArrayList;
import java.util.List;

public class FragmentTrainEditorTechnique  extends FragmentTrainEditor {
    @BindView(R2.id.tv_technique_type)
    TextView mTvTechniqueType;

    private WorkTypeView mWorkTypeView;

    /**
     * Category list from the presenter; it is null until the first load returns, and while it is
     * null, clicks on the type field return without doing anything.
     */
    private List<WorkType> mWorkTypes;
    /**
     * Set only when the picker closes. showData fills the text view but not this field, so
     * getWorkType returns null until the user has picked once, even when a type is already
     * displayed.
     */
    private String mWorkType;

    /**
     * Stores the train in the fragment arguments under param_serializable_1, so it stays available
     * when the fragment is recreated.
     */
    public static FragmentTrainEditorTechnique newInstance(TrainDetail trainDetail){
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1",trainDetail);
        FragmentTrainEditorTechnique fragment = new FragmentTrainEditorTechnique();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_editor_technique;
    }

    @Override
    protected void showData(TrainDetail trainDetail) {
        super.showData(trainDetail);
        if (trainDetail!=null){
            mTvTechniqueType.setText(trainDetail.getWorkType());
        }
    }

    @Override
    public String getWorkType() {
        return mWorkType;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the view is created again, the earlier presenter would otherwise stay attached;
        // detaching it first keeps one live WorkTypeView per view.
        if (mWorkTypeView != null) {
            mWorkTypeView.destory();
        }
        mWorkTypeView = new WorkTypeView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mWorkTypeView.destory();
    }

    public class WorkTypeView implements TrainTechniqueTypePickerConstraint.View{
        TrainTechniqueTypePickerConstraint.Presenter mPresenter;

        /**
         * Loading starts as soon as the object exists, so constructing it in onViewCreated is what
         * triggers the fetch of categories.
         */
        public WorkTypeView() {
            bindPresenter();
            mPresenter.loadTechniqueTypes();
        }

        public void bindPresenter(){
            mPresenter = new WorkTypPickerPresenter();
            mPresenter.attachView(this);
        }

        public void destory(){
            mPresenter.detachView(false);
            mPresenter = null;
        }

        @Override
        public void showWorkTypesView(List<WorkType> result) {
            //装载技术交底类型
            mWorkTypes = result;
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public void showProgress() {
            FragmentTrainEditorTechnique.this.showProgress();
        }

        @Override
        public void hideProgress() {
            FragmentTrainEditorTechnique.this.hideProgress();
        }

        @Override
        public void onTokenInvalid() {
            FragmentTrainEditorTechnique.this.onTokenInvalid();
        }
    }


    @OnClick(R2.id.tv_technique_type)
    public void onTechniqueTypeClicked(){
        if (mWorkTypes == null) {
            return;
        }

        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();

                // Column order follows mWorkTypes, so the index picked here is the same index that
                // provideSecondData uses to fetch that category's types.
                for (WorkType workType:mWorkTypes) {
                    firstList.add(workType.getCategory());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                WorkType workType = mWorkTypes.get(firstIndex);
                return workType.getTypes();
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };

        LinkagePicker picker = new LinkagePicker(getActivity(),provider);
        picker.setCanLoop(false);
        picker.setColumnWeight(0.5f,0.5f);
        picker.setSelectedIndex(0,8);
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Reads the second-column item when the picker closes; only that type string is
                // kept and shown, not the category it came from.
                mWorkType = picker.getSelectedSecondItem();
                mTvTechniqueType.setText(mWorkType);
            }
        });
        picker.show();
    }
}
