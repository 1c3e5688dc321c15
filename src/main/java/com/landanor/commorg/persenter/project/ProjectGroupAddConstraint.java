package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：项目添加班组的契约
 */

public interface ProjectGroupAddConstraint {

    /**
     * projectOrgId sits between groupName and groupTypeId and has no doc entry. All eight
     * arguments are strings, so a swapped order is not caught by the compiler.
     */
    interface Presenter extends MvpPresenter<ProjectGroupAddConstraint.View>{

        /**
         * 班组创建API
         * @param projectId   创建机构属于的项目 id
         * @param groupName   施工班组的名称
         * @param groupTypeId 施工班组的类型
         * @param inchargeId  施工班组的负责人
         * @param subInchargeId   副负责人
         * @param phone     负责人的联系电话
         * @param remark    备注
         */
        void addGroup(final String projectId, String groupName, String projectOrgId,
                      String groupTypeId, String inchargeId, String subInchargeId,
                      String phone, String remark);

        /**
         * 加载工种
         */
        void loadWorkTypes();


    }

    /**
     * Unlike the other add contracts, success returns the full ProjectGroup instead of just an id.
     */
    interface View extends MvpView{

        /**
         * 添加班组成功的回调 API
         * @param group  新创建的班组对象
         */
        void showAddGroupSuccess(ProjectGroup group);

        /**
         * 添加班组失败的回调 API
         * @param error 失败信息
         */
        void showAddGroupFailed(String error);

        /**
         * 展示工种的数据
         */
        void showWorkTypesView(List<WorkType> workTypes);

        /**
         * 加载工种失败
         * @param error 失败信息
         */
        void showLoadWorkTypeFailed(String error);



    }


}
