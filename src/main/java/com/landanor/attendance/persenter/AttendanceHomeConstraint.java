/*
 * Contract for the home screen: the presenter has one request, loadCurrentMonthAttendances. The
 * view reports either the CurrentMonthAttendance data or a failure message.
 */
package com.landanor.attendance.persenter;

import com.landanor.attendance.model.CurrentMonthAttendance;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface AttendanceHomeConstraint {

    interface View extends MvpView {

        void showLoadAttendancesSuccess(CurrentMonthAttendance data);

        void showLoadDataFailed(String message);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadCurrentMonthAttendances();

    }

}
