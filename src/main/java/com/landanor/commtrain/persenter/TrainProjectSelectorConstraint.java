/*
 * Contract in which the presenter loads creatable train types and the view receives them as a list
 * of CreatableTrainProject entries to choose from.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainProjectSelectorConstraint {

    interface Presenter extends MvpPresenter<View>{
        void loadCreatableTrainType();
    }

    interface View extends MvpView{
        void showCreatableTrainType(List<CreatableTrainProject> data);
    }
}
