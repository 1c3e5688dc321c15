/*
 * Contract for adding a department: the presenter's addDept takes three strings, and the view
 * receives either the resulting Dept or an error message.
 */
package com.landanor.commorg.persenter.enterprise;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface DeptAddConstraint {

    interface View extends MvpView {

        void showAddDeptSuccess(Dept dept);

        void showAddDeptFailed(String error);

    }

    interface Presenter extends MvpPresenter<View> {

        void addDept(String enterpriseId, String orgId, String name);

    }

}
