package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface TrainCreatorEntranceConstraint {

    /**
     * commit creates an entrance training with the dates and lecturers of its enterprise, project
     * and group levels. The view learns the outcome through showCreateTrainSuccess, with the new
     * training, or showCreateTrainFailed.
     */
    interface Presenter extends MvpPresenter<View> {
        void commit(String projectId, String name, String enterpriseStartDate,
                    String enterpriseSpeaker, String projectStartDate, String projectSpeaker,
                    String projectGroupStartDate, String startDate, String checkUser,
                    String comment, String address);
    }

    interface View extends MvpView {
        void showCreateTrainSuccess(SimpleTrain train);
        void showCreateTrainFailed(String msg);
    }
}
