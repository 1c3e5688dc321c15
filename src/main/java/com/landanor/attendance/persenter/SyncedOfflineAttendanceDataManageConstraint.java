/*
 * Contract for viewing synced offline attendance. A month query yields a list of strings and a day
 * query yields OfflineAttendanceLog entries, each with its own failure callback.
 */
package com.landanor.attendance.persenter;

import com.landanor.attendance.model.OfflineAttendanceLog;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface SyncedOfflineAttendanceDataManageConstraint {

    interface View extends MvpView {

        void showGetMonthLogSuccess(List<String> data);

        void showGetMonthLogFailed(String message);

        void showGetDayLogSuccess(List<OfflineAttendanceLog> data);

        void showGetDayLogFailed(String message);

    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Takes a page index and size, while AttendanceBizImpl's month query takes a month string.
         */
        void getOfflineAttendanceMonthLog(int pageIndex, int pageSize);

        void getOfflineAttendanceDayLong(String day);

    }

}
