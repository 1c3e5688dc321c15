/*
 * Search-and-choose contract over SafetyCatalog items, extended with changeCondition to set the
 * project and the target used by later searches.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commview.persenter.SearchAndChoiceConstraint;

public interface TrainSafetyTypePickerConstraint {

    /**
     * Values for the target argument of changeCondition.
     */
    String TARGET_USER = "USER";
    String TARGET_ENTERPRISE = "ENTERPRISE";

    interface Presenter
            extends SearchAndChoiceConstraint.Presenter<SafetyCatalog, View> {

        void changeCondition(String projectId, String target);
    }

    interface View extends SearchAndChoiceConstraint.View<SafetyCatalog>{}

}
