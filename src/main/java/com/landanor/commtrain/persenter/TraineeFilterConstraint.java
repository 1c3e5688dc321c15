/*
 * Contract for inviting trainees to a daily train by range: the presenter loads the filter options
 * for a daily id, then submits the chosen range, and the view receives the filter or the invite
 * outcome.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commtrain.model.bean.TraineeFilterNode;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TraineeFilterConstraint {

    interface Presenter extends MvpPresenter<View>{

        void loadTrainFilter(String dailyId);
        /**
         * The three flags are boxed Booleans, so they can be null, while isTeamCheckUser is a
         * primitive and always has a value.
         */
        void invitePersonByRange(String dailyId, Boolean sharedId, Boolean coWorker,
                                 Boolean visitor, TraineeFilterNode include,
                                 List<TraineeFilterNode> includeWorker,
                                 List<TraineeFilterNode> excludeWorker,
                                 boolean isTeamCheckUser);
    }

    interface View extends MvpView{
        void showCreatableTrainFilter(TraineeFilter data);
        void invitePersonSuccess();
        void invitePersonFailed(String msg);
    }
}
