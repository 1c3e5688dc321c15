/*
 * Contract between a view and its presenter covering three paged lists: sub-enterprises,
 * departments and projects. For each list, a refresh call is answered by a show method or a
 * refresh failure, and a load-more call is answered by a showMore method or a load-more failure.
 * Every list callback carries a boolean beside the items. attentionProject and
 * cancelAttentionProject take a list position and a project, and their success callbacks carry the
 * same pair.
 */
package com.landanor.commorg.persenter.enterprise;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface EnterpriseChildConstraint {

    interface View extends MvpView {

        void showSubEnterprises(List<Enterprise> enterprises, boolean isMore);

        void showDepts(List<Dept> depts, boolean isMore);

        void showProjects(List<Project> projects, boolean isMore);

        void showRefreshSubEnterpriseFailed(String error);

        void showRefreshDeptsFailed(String error);

        void showRefreshProjectFailed(String error);

        void showMoreSubEnterprises(List<Enterprise> enterprises, boolean isMore);

        void showMoreDepts(List<Dept> departments, boolean isMore);

        void showMoreProjects(List<Project> projects, boolean isMore);

        void showLoadMoreSubEnterprisesFailed(String error);

        void showLoadMoreDeptsFailed(String error);

        void showLoadMoreProjectsFailed(String error);

        void showAttentionProjectSuccess(int position, Project projects);

        void showAttentionProjectFailed(String error);

        void showCancelAttentionProjectSuccess(int position, Project projects);

        void showCancelAttentionProjectFailed(String error);

    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * The enterprise is identified by a plain string here, while the same method in
         * EnterpriseConstraint names its parameter levelCode.
         */
        void setCurrentEnterprise(String enterprise);

        void refreshSubEnterpriseDatas();

        void refreshDeptDatas();

        void refreshProjectDatas();

        void loadMoreSubEnterpriseDatas();

        void loadMoreDeptDatas();

        void loadMoreProjectDatas();

        void attentionProject(int position, Project project);

        void cancelAttentionProject(int position, Project project);

    }

}
