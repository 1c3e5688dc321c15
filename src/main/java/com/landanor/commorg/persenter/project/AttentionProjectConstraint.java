package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 关注项目契约
 */

public interface AttentionProjectConstraint {

    /**
     * Each call reports back through the View methods below instead of returning a value.
     */
    interface Presenter extends MvpPresenter<AttentionProjectConstraint.View> {

        /**
         * 获取关注项目
         */
        void loadAttentionProjects();

        /**
         * 取消关注
         *
         * @param position 当前项目的下标
         * @param project  当前关注的项目
         */
        void cancelAttentionProject(int position, Project project);
    }

    /**
     * The position given to cancelAttentionProject comes back in
     * showCancelAttentionProjectSuccess, so it indexes the list as it was shown when the cancel
     * was requested.
     */
    interface View extends MvpView {

        /**
         * 加载关注项目失败
         *
         * @param error 失败信息
         */
        void showLoadAttentionProjectsFailedView(String error);

        /**
         * 刷新关注项目
         *
         * @param projects 关注项目列表
         * @param hasMore  是否还有更多数据
         */
        void showRefreshAttentionProjectsSuccess(List<Project> projects, boolean hasMore);

        /**
         * 取消关注成功
         *
         * @param position 当前项目的下标
         */
        void showCancelAttentionProjectSuccess(int position);

        /**
         * 取消关注失败
         *
         * @param error 失败信息
         */
        void showCancelAttentionProjectFailed(String error);

    }
}
