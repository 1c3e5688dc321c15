/*
 * MVP contract for searching and choosing organisations, with the presenter taking a project id
 * that narrows the search.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.Org;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface OrgPickerConstraint {
    interface Presenter extends SearchAndChoiceConstraint.Presenter<Org,View>{
        void changeCondition(String projectId);
    }

    interface View extends SearchAndChoiceConstraint.View<Org>{

    }
}
