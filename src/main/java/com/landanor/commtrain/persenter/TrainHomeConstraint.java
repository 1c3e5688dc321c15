/*
 * Contract in which the presenter loads creatable train types and the view receives them as a
 * single CreatableTrainProject rather than a list.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface TrainHomeConstraint {

    interface Presenter extends MvpPresenter<View>{
        void loadCreatableTrainType();
    }

    interface View extends MvpView{
        void showCreatableTrainType(CreatableTrainProject data);
    }
}
