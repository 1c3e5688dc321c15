/*
 * Contract for matching a device location to nearby points: the presenter takes an Android
 * Location, and the view receives the matched NearbyPoint list or a failure message.
 * AttendanceBiz.matchPoints takes longitude before latitude as separate doubles.
 */
package com.landanor.attendance.persenter;

import android.location.Location;

import com.landanor.attendance.model.NearbyPoint;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface LocationConstraint {

    interface View extends MvpView {

        void matchPointsSuccess(List<NearbyPoint> data);

        void matchPointsFailed(String message);

    }

    interface Presenter extends MvpPresenter<View> {

        void matchLocation(Location location);

    }

}
