/*
 * Contract between a daily-train creation screen and its presenter: the presenter loads the
 * projects a train can be created under and creates one from a train id, and the view gets the
 * project list, the new SimpleTrain or a failure message.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainCreatorDailyConstraint {

    interface Presenter extends MvpPresenter<View> {
        void loadCreatableProject();
        void create(String trainId);
    }

    interface View extends MvpView {
        void showCreatableProject(List<CreatableTrainProject> data);
        void showCreateTrainSuccess(SimpleTrain train);
        void showCreateTrainFailed(String msg);
    }
}
