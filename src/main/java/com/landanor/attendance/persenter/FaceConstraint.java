/*
 * Contract for face-photo clock-in. The presenter's attendance and attendanceOther each take a
 * bitmap, a direction flag and a project id. The view has a success and a failure callback for
 * each: a single AttendanceResult for attendance and a list of AttendanceResult4Other for
 * attendanceOther.
 */
package com.landanor.attendance.persenter;

import android.graphics.Bitmap;

import com.landanor.attendance.model.AttendanceResult;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface FaceConstraint {


    interface View extends MvpView {

        void showAttendanceSuccess(AttendanceResult result);

        void showAttendanceFailed(String message);

        void showAttendanceOther(List<AttendanceResult4Other> data);

        void showAttendanceOtherFailed(String message);

    }


    interface Presenter extends MvpPresenter<View> {


        /**
         * The argument order here is bitmap, type, projectId, the reverse of AttendanceBiz's
         * projectId, type, head.
         */
        void attendance(Bitmap bitmap, boolean type, String projectId);

        void attendanceOther(Bitmap bitmap, boolean type, String projectId);
    }


}
