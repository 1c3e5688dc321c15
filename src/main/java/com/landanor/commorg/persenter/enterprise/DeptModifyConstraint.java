/*
 * Contract for editing a department: modifyDept sends an id, a name and a remark, and the view
 * hears of success with a Dept or of failure with a message.
 */
package com.landanor.commorg.persenter.enterprise;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface DeptModifyConstraint {

    interface View extends MvpView {

        void showModifyDeptSuccess(Dept dept);

        void showModifyDeptFailed(String error);

    }

    interface Presenter extends MvpPresenter<View> {

        void modifyDept(String deptId, String name, String remark);

    }

}
