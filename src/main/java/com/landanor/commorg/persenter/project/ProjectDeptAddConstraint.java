package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：添加机构的契约
 */

public interface ProjectDeptAddConstraint {

    /**
     * parentId is not in the doc below. The argument order is projectId, name, parentId, info.
     */
    interface Presenter extends MvpPresenter<ProjectDeptAddConstraint.View>{

        /**
         * 添加机构API
         * @param projectId   创建机构属于的项目 id
         * @param name        部门的名称
         * @param info        备注描述
         */
        void addDept(String projectId, String name, String parentId, String info);

    }

    /**
     * Success returns only the id of the new ProjectDept.
     */
    interface View extends MvpView{

        /**
         * 添加机构成功的回调
         * @param id ProjectDept(新机构)的ID
         */
        void showAddDeptSuccess(String id);

        /**
         * 添加机构失败的回调
         * @param error 失败信息
         */
        void showAddDeptFailed(String error);
    }


}
