/*
 * Contract for the attendance log list: the presenter loads by page index and page size, and the
 * view receives either a list of AttendanceDayLog or a failure message. AttendanceBizImpl's month
 * query takes a month string rather than paging values.
 */
package com.landanor.attendance.persenter;

import com.landanor.attendance.model.AttendanceDayLog;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface AttendancesConstraint {

    interface View extends MvpView {

        void showGetAttendanceLogsSuccess(List<AttendanceDayLog> data);

        void showGetAttendanceLogsFailed(String message);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadAttendances(int pageIndex, int pageSize);

    }

}
