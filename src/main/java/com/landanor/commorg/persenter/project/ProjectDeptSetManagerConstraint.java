package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：项目机构负责人设置契约
 */

public interface ProjectDeptSetManagerConstraint {

    /**
     * The argument order is deptId, managerId, projectId, unlike the group and supplier setters,
     * which take memberId first.
     */
    interface Presenter extends MvpPresenter<ProjectDeptSetManagerConstraint.View>{

        /**
         * 机构设置负责人API
         * @param deptId    设置机构的ID
         * @param managerId 被设置为负责人的成员的ID
         * @param projectId 项目的id
         */
        void setDeptManager(String deptId, String managerId, String projectId);

    }

    /**
     * Success carries no data.
     */
    interface View extends MvpView{

        /**
         * 设置机构负责人成功后回调这个接口
         */
        void showSetDeptManagerSuccess();

        /**
         * 设置机构负责人失败后回调这个接口
         * @param error 失败信息
         */
        void showSetDeptManagerFailed(String error);

    }

}
