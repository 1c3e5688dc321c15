/*
 * Contract in which the presenter loads technique types and the view receives them as WorkType
 * entries through showWorkTypesView.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainTechniqueTypePickerConstraint {

    interface Presenter extends MvpPresenter<View>{
        void loadTechniqueTypes();
    }

    interface View extends MvpView{
        void showWorkTypesView(List<WorkType> data);
    }
}
