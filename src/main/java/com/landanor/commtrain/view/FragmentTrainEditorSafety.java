/*
 * Extends the generic train editor with a safety type. showData fills the type from the loaded
 * detail unless one is already held, and getSafetyType reports its id. Tapping the type opens a
 * picker fragment for the detail's project in place of this one.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.TrainDetail;

/**
 * 安全教育培训编辑
 */
public class FragmentTrainEditorSafety extends FragmentTrainEditor {


    @BindView(R.id.tv_safety_type) TextView mTvSafetyType;

    /**
     * Null until showData or setSafetyType sets it; getSafetyType reads its id.
     */
    SafetyCatalog mSafetyCatalog;
    
    String mProjectId;
    public static FragmentTrainEditorSafety newInstance(TrainDetail trainDetail) {

        final Bundle args = new Bundle();
        args.putSerializable("param_serializable_1", trainDetail);
        final FragmentTrainEditorSafety fragment = new FragmentTrainEditorSafety();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_editor_safety;
    }

    @Override
    protected void showData(TrainDetail trainDetail) {
        super.showData(trainDetail);
        if (trainDetail != null) {
            // The view is rebuilt when the picker closes: a type picked there is kept.
            if (mSafetyCatalog == null) mSafetyCatalog = trainDetail.getSafetyType();
            mTvSafetyType.setText(mSafetyCatalog.getName());
            // Stays null when the detail has no project, and is passed to the picker as is.
            mProjectId = trainDetail.getProject() == null ? null : trainDetail.getProject().getId();
        }
    }

    @Override
    protected String getSafetyType() {
        return mSafetyCatalog.getId();
    }

    @OnClick(R.id.tv_safety_type)
    public void onSafetyTypeClicked() {
        FragmentTrainTypeSafetyPicker fragmentTrainTypeSafetyPicker = FragmentTrainTypeSafetyPicker.newInstance(this, mProjectId);
        // Added to the back stack, so back navigation returns to this editor.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragmentTrainTypeSafetyPicker).addToBackStack(null).commit();
    }

    public void setSafetyType(SafetyCatalog safetyType) {
        this.mSafetyCatalog = safetyType;
        // Without a view (the picker replaced it) showData shows the type when it comes back.
        if (mTvSafetyType != null) mTvSafetyType.setText(safetyType.getName());
    }
}
