/*
 * Contract between an enterprise screen and its presenter. loadEnterprise is answered by
 * showEnterprise with a plain list and no paging flag. Sub-enterprises, departments and projects
 * each have a refresh call and a load-more call; these are answered by a show or showMore method
 * carrying a boolean, or by the matching failure method. attentionProject and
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

public interface EnterpriseConstraint {

    interface View extends MvpView {

        void showEnterprise(List<Enterprise> enterprises);

        void showSubEnterprises(List<Enterprise> enterprises, boolean isMore);

        void showDepts(List<Dept> depts, boolean isMore);

        void showProjects(List<Project> projects, boolean isMore);

        void showRefreshSubEnterprisesFailed(String error);

        void showRefreshDeptFailed(String error);

        void showRefreshProjectFailed(String error);

        void showMoreSubEnterprises(List<Enterprise> enterprises, boolean isMore);

        void showMoreDepts(List<Dept> departments, boolean isMore);

        void showMoreProjects(List<Project> projects, boolean isMore);

        void showLoadMoreSubEnterprisesFailed(String error);

        void showLoadMoreDeptFailed(String error);

        void showLoadMoreProjectFailed(String error);

        void showAttentionProjectSuccess(int position, Project projects);

        void showAttentionProjectFailed(String error);

        void showCancelAttentionProjectSuccess(int position, Project projects);

        void showCancelAttentionProjectFailed(String error);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadEnterprise();

        /**
         * Unlike EnterpriseChildConstraint, the current enterprise is selected here by a level
         * code string.
         */
        void setCurrentEnterprise(String levelCode);

        void refreshSubEnterpriseDatas();

        void refreshDeptDatas();

        void refreshProjectDatas();

        /**
         * View declares no callback of its own for this call.
         */
        void refreshShowingDeptData();

        void loadMoreSubEnterpriseDatas();

        void loadMoreDeptDatas();

        void loadMoreProjectDatas();

        void attentionProject(int position, Project project);

        void cancelAttentionProject(int position, Project project);

    }

}
