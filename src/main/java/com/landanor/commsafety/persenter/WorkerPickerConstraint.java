/*
 * MVP contract for searching and choosing workers, where the search is narrowed by a project id
 * and a filter condition.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commsafety.model.bean.WorkerFilterCondition;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

import java.util.List;

public interface WorkerPickerConstraint {
    interface Presenter extends SearchAndChoiceConstraint.Presenter<Worker,View>{
        void changeCondition(String projectId,WorkerFilterCondition condition);

        /**
         * Fetches the available filter groups, which reach the view through showWorkerFilters.
         */
        void loadWorkerFilters();
    }

    interface View extends SearchAndChoiceConstraint.View<Worker>{
        void showWorkerFilters(List<WorkerFilter> data);
    }
}
