/*
 * Technique variant of the V2 training detail, where the type shown and edited is a work type
 * string. selectType does not open a picker directly. It asks the presenter for work types, and
 * showWorkTypesView builds a two-column picker from the list that comes back. Confirming a pick
 * stores the second-column value on mTrain, sends it to the presenter's edit, and refreshes the
 * label.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commview.model.WorkType;

import java.util.ArrayList;
import java.util.List;

/**
 * description:技术交底新详情
 */
@Route(path = "/train/detail/technique/v2")
public class TrainDetailTechniqueV2Activity extends TrainDetailV2Activity {

    /**
     * Replaced on every showWorkTypesView call and read by the picker's data provider while the
     * picker is open.
     */
    List<WorkType> mWorkTypes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void showTrainType(TrainDetail train) {
        super.showTrainType(train);
        // The label shows the raw work type string from the record.
        mTvType.setText(train.getWorkType());
    }

    @Override
    public void selectType(TrainDetail train) {
        // The presenter is expected to answer with showWorkTypesView, which is where the picker is
        // built and shown.
        getPresenter().getWorkerTypes();

    }

    @Override
    public void showWorkTypesView(List<WorkType> workTypes) {
        mWorkTypes = workTypes;
        // The first column lists categories; the second lists the types of the chosen category.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // With two columns only, the third-column method returns null.
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (WorkType w : mWorkTypes) {
                    firstList.add(w.getCategory());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                // firstIndex lines up with mWorkTypes because the first column was built from the
                // same list in the same order.
                WorkType workType = mWorkTypes.get(firstIndex);
                return workType.getTypes();
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };

        LinkagePicker picker = new LinkagePicker(this, provider);
        // Columns stop at their ends instead of wrapping around.
        picker.setCanLoop(false);
        picker.setColumnWeight(0.5f, 0.5f);
        // Opens on the first category, with the entry at index 8 of its type list preselected.
        picker.setSelectedIndex(0, 8);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            // This runs when the user confirms, not on cancel. It stores the chosen second-column
            // type, sends the record for saving, and refreshes the label.
            @Override
            public void onPicked(String category, String workType, String third) {
                mTrain.setWorkType(workType);
                getPresenter().edit(mTrain);
                showTrainType(mTrain);
            }
        });
        picker.show();

    }


}
