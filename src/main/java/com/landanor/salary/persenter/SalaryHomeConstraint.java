/*
 * MVP contract for loading the list of SalaryAbelProject. The View receives either that list or an
 * error message.
 */
package com.landanor.salary.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.salary.model.SalaryAbelProject;

import java.util.List;

public interface SalaryHomeConstraint {

    interface View extends MvpView{
        void showLoadDataSuccess(List<SalaryAbelProject> projectTitles);

        void showLoadDataFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View>{
        void loadData();
    }
}
