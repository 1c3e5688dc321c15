/*
 * Contract for fetching how a project's organizations are distributed. The presenter takes a
 * project id, and the view gets a ProjectPost on success or an error string on failure.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 项目机构的契约
 */

public interface ProjectInfoConstraint {

    interface Presenter extends MvpPresenter<View> {
        /**
         * 获取项目机构分布信息
         */
        void getProjectOrgPost(String projectId);
    }

    interface View extends MvpView {
        /**
         * 展示项目机构分部信息
         */
        void showGetProjectOrgSuccess(ProjectPost post);

        /**
         * 请求项目机构分布信息失败
         */
        void showGetProjectOrgFailed(String error);
    }
}
