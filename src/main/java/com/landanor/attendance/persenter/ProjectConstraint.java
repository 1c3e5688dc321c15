/*
 * Narrows the shared search-and-choice contract to PointWrapper items and adds one view callback
 * for a failure message about manageable items.
 */
package com.landanor.attendance.persenter;

import com.landanor.attendance.model.PointWrapper;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface ProjectConstraint {

    interface View extends SearchAndChoiceConstraint.View<PointWrapper>{
        void showManageableFailed(String message);
    }

    interface Presenter extends SearchAndChoiceConstraint.Presenter<PointWrapper,View>{

    }

}
