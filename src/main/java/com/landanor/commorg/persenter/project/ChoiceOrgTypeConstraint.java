/*
 * Declares the contract for choosing an organization type. The presenter takes a project id to ask
 * which organization types that project can create, and the view receives either the list of
 * ProjectOrgType entries or an error message.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：选择机构类型契约
 */

public interface ChoiceOrgTypeConstraint {

    interface View extends MvpView{

        /**
         * 展示机构类型数据
         * @param orgTypes 机构类型
         */
        void showOrgTypesView(List<ProjectOrgType> orgTypes);

        /**
         * 加载机构类型失败
         * @param error 失败信息
         */
        void showOrgTypesViewFailed(String error);
    }

    /**
     * Bound to this file's View through the MvpPresenter type parameter.
     */
    interface Presenter extends MvpPresenter<ChoiceOrgTypeConstraint.View>{

        /**
         * 获取项目可创建的机构类型
         * @param projectId 当前项目id
         */
        void getCreatableOrgTypeByProject(String projectId);
    }

}
