/*
 * Search-and-choose contract over Worker items; changeCondition sets the project id that later
 * searches are scoped to.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface WorkerPickerConstraint {


    interface Presenter
            extends SearchAndChoiceConstraint.Presenter<Worker, View>{

        void changeCondition(String projectId);
    }

    interface View extends SearchAndChoiceConstraint.View<Worker>{
    }
}
