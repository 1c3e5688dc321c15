package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：供方(施工方)设置负责人契约
 */

public interface SupplierSetManagerConstraint {

    /**
     * The argument order is memberId, projectId, orgId, as in GroupSetManagerConstraint. All are
     * strings, so the compiler does not check the order.
     */
    interface Presenter extends MvpPresenter<SupplierSetManagerConstraint.View>{

        /**
         * 设置负责人
         * @param memberId 成员id
         * @param projectId 项目的id
         * @param orgId     机构的id
         */
        void setSupplierManager(String memberId, String projectId, String orgId);


    }

    /**
     * Success carries no data.
     */
    interface View extends MvpView{

        /**
         * 设置成功
         */
        void showSetManagerSuccess();


        /**
         * 设置失败
         * @param error 设置的失败信息
         */
        void showSetManagerFailed(String error);

    }

}
