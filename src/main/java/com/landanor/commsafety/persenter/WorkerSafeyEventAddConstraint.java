/*
 * MVP contract for recording an event against workers. The presenter first lists the projects that
 * can be checked, then submits a project, the chosen workers, a check item, a photo and remarks.
 * Each step answers through its own failed or success view method, and the add success carries the
 * created event.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface WorkerSafeyEventAddConstraint {
    interface Presenter extends MvpPresenter<View>{
        void queryCheckableProject();

        void addSafetyEvent(Project project, List<Worker> workers, CheckItem checkItem, String photo, List<String> remark);
    }

    interface View extends MvpView{

        void showCheckableProjectFailed(String msg);
        void showCheckableProjectSuccess(List<Project> datas);
        void showAddSafetyEventFailed(String msg);
        void showAddSafetyEventSuccess(SafetyEvent event);
    }
}
