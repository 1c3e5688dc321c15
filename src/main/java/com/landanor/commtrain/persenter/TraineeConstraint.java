/*
 * Search-and-choose contract over trainees, scoped to a project by changeCondition, with actions
 * to notify every worker or a chosen list, both reported through the view's notify success or
 * failure callback.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.Trainee;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

import java.util.List;

public interface TraineeConstraint {

    interface Presenter
            extends SearchAndChoiceConstraint.Presenter<Trainee, View> {

        void changeCondition(String projectId);

        void notifyAllWorker();

        void notifySelectedWorker(List<Trainee> data);
    }

    interface View extends SearchAndChoiceConstraint.View<Trainee>{
        void showNotifySuccess();
        void showNotifyFailed(String msg);
    }
}
