/*
 * Contract for assigning a department manager: setDeptManager takes three strings, and the view
 * learns only of success, or of failure with a message.
 */
package com.landanor.commorg.persenter.enterprise;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface DeptSetManagerConstraint {

    interface View extends MvpView {

        void showSetDeptManagerSuccess();

        void showSetDeptManagerFailed(String error);

    }

    interface Presenter extends MvpPresenter<View> {

        void setDeptManager(String deptManagerId, String managerContact, String managerPhoneNumber);

    }

}
