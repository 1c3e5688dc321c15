package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 项目的结构树契约
 */

public interface ProjectStructureConstraint {

    /**
     * init is the only call given the Project. The three refresh calls take no arguments, and
     * recoverGroup takes a SupplierWrapper.
     */
    interface Presenter extends MvpPresenter<ProjectStructureConstraint.View> {

        /**
         * 初始化数据
         */
        void init(Project userProject);

        /**
         * 刷新项目机构数据
         */
        void refreshProjects();

        /**
         * 刷新建设方
         */
        void refreshOwners();

        /**
         * 刷新 供方/施工方 数据
         */
        void refreshProviders();

        /**
         * 恢复单位
         */
        void recoverGroup(SupplierWrapper wrapper);
    }

    /**
     * Each refresh has its own data and failure callback: projects go to showProjectDeptData,
     * owners to showOwnerData and providers to showSupplierData. Only the owner and supplier
     * results carry hasMore.
     */
    interface View extends MvpView {

        /**
         * 获取项目机构成功后，返回该接口
         * @param projectInfo   项目机构数据
         */
        void showProjectDeptData(ProjectInfo projectInfo);

        /**
         * 刷新项目机构报错
         * @param error 错误信息
         */
        void showRefreshProjectDeptFailed(String error);

        /**
         * 获取建设机构后，回调该接口
         * @param data  项目机构数据集合
         * @param hasMore   是否还有更多的数据
         */
        void showOwnerData(List<ProjectDept> data, boolean hasMore);

        /**
         * 加载建设机构失败
         * @param error 失败信息
         */
        void showRefreshOwnerFailed(String error);

        /**
         * 获取数据供方/施工方的数据后，回调该接口
         * @param data  供方/施工方的数据集合
         * @param hasMore   是否还有更多数据
         */
        void showSupplierData(List<SupplierWrapper> data, boolean hasMore);

        /**
         * 加载供方/施工方失败
         * @param error 错误信息
         */
        void showRefreshSupplierFailed(String error);

        /**
         * 恢复单位成功
         */
        void shoRecoverSuccess();

        /**
         * 恢复单位失败
         * @param error 失败信息
         */
        void showRecoverFailed(String error);
    }
}
