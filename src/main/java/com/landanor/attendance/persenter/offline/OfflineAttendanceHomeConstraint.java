/*
 * MVP contract for the offline attendance home screen: the presenter reads a user's projects that
 * allow attendance and the count of pending offline records, and passes each result to the view.
 */
package com.landanor.attendance.persenter.offline;

import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface OfflineAttendanceHomeConstraint {
    interface View extends MvpView {

        void showOfflineAttendanceableProjects(List<AttendanceableProject> products);

        void showOfflineCount(Long count);
    }

    interface Presenter extends MvpPresenter<View>{

        void getAttendanceableProjects(String userId);

        void getOfflineCount(String userId, String projectId);
    }
}
