/*
 * Safety variant of the V2 training detail. It shows the safety type's name as the type label.
 * Changing the type opens a routed picker scoped to the record's project. A picked catalog entry
 * is stored on mTrain, sent to the presenter's edit, and shown at once.
 */
package com.landanor.commtrain.view;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.TrainDetail;

/**
 * description:安全培训新详情
 */
@Route(path = "/train/detail/safety/v2")
public class TrainDetailSafetyV2Activity extends TrainDetailV2Activity {
    /**
     * Tags the picker launch so onActivityResult can tell its result apart from other requests.
     */
    private static final int REQUEST_CODE_PICK_SAFETY_TYPE = 0xB1;

    @Override
    protected void showTrainType(TrainDetail train) {
        super.showTrainType(train);
        // Replaces whatever super set with the safety type's display name.
        mTvType.setText(train.getSafetyType().getName());
    }

    @Override
    public void selectType(TrainDetail train) {
        // The project id goes in as "param_string_1", so the picker offers that project's catalog;
        // the result comes back under REQUEST_CODE_PICK_SAFETY_TYPE.
        ARouter
                .getInstance()
                .build("/train/safety/type/picker")
                .withString("param_string_1", train.getProject().getId())
                .navigation(this, REQUEST_CODE_PICK_SAFETY_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes pass through untouched, after super
        // has seen them.
        if (requestCode == REQUEST_CODE_PICK_SAFETY_TYPE && resultCode == RESULT_OK) {
            SafetyCatalog safetyCatalog = (SafetyCatalog) data.getSerializableExtra("result_data");
            // A missing "result_data" extra leaves the record unchanged.
            if (safetyCatalog != null) {
                mTrain.setSafetyType(safetyCatalog);
                // The label is refreshed right after edit is requested, without waiting for the
                // edit's outcome.
                getPresenter().edit(mTrain);
                showTrainType(mTrain);
            }
        }
    }
}
