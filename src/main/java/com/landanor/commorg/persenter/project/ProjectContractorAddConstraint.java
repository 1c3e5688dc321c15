package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：项目添加单位契约
 */

public interface ProjectContractorAddConstraint {

    /**
     * On success only the new ProjectOrg id comes back, not the full record.
     */
    interface  View extends MvpView{


        /**
         * 添加项目方的成功返回方法
         * @param id ProjectOrg 的 id
         */
        void showAddContractorSuccess(String id);


        /**
         * 添加项目方的失败返回方法
         * @param error 失败信息
         */
        void showAddContractorFailed(String error);
    }

    /**
     * Declaring projectId final has no effect in an interface, and implementations choose their
     * own modifiers. All seven arguments are strings, so the compiler does not catch swapped
     * positions.
     */
    interface  Presenter extends MvpPresenter<ProjectContractorAddConstraint.View>{

        /**
         * 创建项目方 API
         * @param projectId           创建机构属于的项目 id
         * @param orgName             机构的名称
         * @param principal           机构负责人的名称
         * @param phone               负责人的联系电话
         * @param address             合同地址
         * @param emailbox            机构的邮箱地址
         * @param remark              备注描述
         */
        void addContractor(final String projectId, String orgName,
                           String principal, String phone, String address,
                           String emailbox, String remark);
    }


}
