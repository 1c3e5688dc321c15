/*
 * MVP contract for recording attendance offline: the presenter binds to a local service, saves one
 * clock-in or clock-out, and tells the view whether it succeeded.
 */
package com.landanor.attendance.persenter.offline;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface OfflineAttendanceConstraint {
    interface View extends MvpView {

        void showOfflineAttendanceSuccess();

        void showOfflineAttendanceFailed(String errorMsg);

    }

    interface Presenter extends MvpPresenter<View>{

        /**
         * inOrOut true records a clock-in, and bitmap may be null when there is no photo.
         */
        void attendance(String projectId, boolean inOrOut, Location location, Bitmap bitmap);

        void bindService(Context context);

        void unBindService(Context context);

    }
}
