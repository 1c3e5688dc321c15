package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface TrainCreatorConstraint {

    /**
     * commit creates a safety, technique or other training; trainType is the code SAFETY,
     * TECHNIQUE or OTHER. The view learns the outcome through showCreateTrainSuccess, with the new
     * training, or showCreateTrainFailed.
     */
    interface Presenter extends MvpPresenter<View> {
        void commit(String projectId, String name, String trainDate, String firstTime,
                    String checkUser, String comment, String address,
                    String speaker, String safetyId, String workType, String trainType);
    }

    interface View extends MvpView {
        void showCreateTrainSuccess(SimpleTrain train);
        void showCreateTrainFailed(String msg);
    }
}
