/*
 * Reuses the SearchAndChoiceConstraint View and Presenter contracts, specialised to Enterprise
 * items, and adds no members of its own.
 */
package com.landanor.commorg.persenter;

import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface EnterpriseListConstraint {
    interface View extends SearchAndChoiceConstraint.View<Enterprise> {

    }

    interface Presenter extends SearchAndChoiceConstraint.Presenter<Enterprise,View> {
    }
}
