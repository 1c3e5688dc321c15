/*
 * MVP contract for loading a list of ProjectSalaryInfo. The presenter's getMySalaryBacks answers
 * through exactly one of the two View callbacks.
 */
package com.landanor.salary.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.salary.model.ProjectSalaryInfo;

import java.util.List;

public interface MySalaryConstraint {

    public interface View extends MvpView{
        void showGetMySalaryBacksSuccess(List<ProjectSalaryInfo> projectSalaryInfos);

        void showGetMySalaryBacksFailed(String msg);
    }

    public interface Presenter extends MvpPresenter<View>{
        void getMySalaryBacks();
    }
}
