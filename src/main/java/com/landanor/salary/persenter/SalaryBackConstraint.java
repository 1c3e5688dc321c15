/*
 * MVP contract for submitting amounts and a satisfaction flag for one salary id. The result is
 * reported as success or as a failure message.
 */
package com.landanor.salary.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface SalaryBackConstraint {

    interface View extends MvpView{
        void showBackSuccess();

        void showBackFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View>{
        void backSalary(String salaryId,double allMoney, double realMoney, boolean satisfaction);
    }
}
