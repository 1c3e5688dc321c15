/*
 * MVP contract for fetching SalaryGroup entries by project and month, and for sending salary to
 * one group. Each of the two calls has its own success and failure callbacks on the View.
 */
package com.landanor.salary.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.salary.model.SalaryGroup;

import java.util.List;

public interface SalarySenderConstraint {

    interface View extends MvpView{
        void showGetGroupsSuccess(List<SalaryGroup> salaryGroups);
        void showGetGroupsFailed(String msg);
        void showSendSuccess();
        void showSendFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void getSalaryabelGroups(String projectId, String salaryMonth);
        /**
         * The implementation sends only the group's id together with this count.
         */
        void sendSalary(SalaryGroup salaryGroup, int attendConut);
    }
}
