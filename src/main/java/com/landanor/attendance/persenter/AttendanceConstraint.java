/*
 * Pairs an attendance view and presenter; both interfaces add nothing to the base MVP types.
 */
package com.landanor.attendance.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface AttendanceConstraint {

    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter<View> {

    }

}
