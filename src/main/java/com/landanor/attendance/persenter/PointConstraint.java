/*
 * Contract for managing a unit's attendance points. Loading delivers a ProjectPoint grouping. Add,
 * edit and remove each have a success callback carrying the affected Point and a failure callback
 * with a message.
 */
package com.landanor.attendance.persenter;

import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface PointConstraint {

    interface View extends MvpView {

        void showLoadPointsSuccess(ProjectPoint data);

        void showLoadPointsFailed(String message);

        void showAddPointSuccess(Point data);

        void showAddPointFailed(String message);

        void showUpdatePointSuccess(Point data);

        void showUpdatePointFailed(String message);

        void showRemovePointSuccess(Point data);

        void showRemovePointFailed(String message);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadPositions(String unitId);

        /**
         * Latitude comes before longitude here, while Point stores longitude first;
         * Point.setLocation(lat, lon) takes this same argument order.
         */
        void addPoint(String projectId, String projectUnitId, int radius, String name, double latitude, double longitude);

        void editPoint(String positionId, String unitId, int radius, String name, double latitude, double longitude);

        void removePoint(Point point);
    }

}
