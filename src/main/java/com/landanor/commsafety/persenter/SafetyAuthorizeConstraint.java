/*
 * MVP contract for managing check authorizations on a project. The presenter lists the projects
 * that can be authorized, lists the workers authorized on one project, and revokes one
 * authorization. Revocation takes the worker and its list position, and the success callback
 * receives a position that the view can match to a row.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface SafetyAuthorizeConstraint {
    interface Presenter extends MvpPresenter<View> {
        void getAuthorizeableProjects();
        void getAuthorizes(String projectId);
        void revocationAuthorize(String authorId,Worker worker,int position);
    }

    interface View extends MvpView {
        void showGetAuthorizeableProjectsFailed(String msg);
        void showGetAuthorizeableProjectsSuccess(List<Project> projects);
        void showGetAuthorizeFailed(String msg);
        void showGetAuthorizeSuccess(List<Worker> checkers);
        void showRevocationAuthorizeFailed(String msg);
        void showRevocationAuthorizeSuccess(int postion);
    }
}
