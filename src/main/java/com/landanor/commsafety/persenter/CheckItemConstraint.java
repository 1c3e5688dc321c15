/*
 * Declares the MVP contract for searching and choosing check items; the presenter also takes a
 * project id and a type that narrow the search.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface CheckItemConstraint {
    interface Presenter extends SearchAndChoiceConstraint.Presenter<CheckItem,View>{
        void changeCondition(String porjectId,String type);
    }

    interface View extends SearchAndChoiceConstraint.View<CheckItem>{

    }
}
