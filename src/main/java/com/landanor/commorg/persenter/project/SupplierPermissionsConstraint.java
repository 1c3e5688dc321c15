/*
 * Contract for reading the permissions of a supplier or construction party. The presenter takes
 * that organization's id, and the view receives a list of Permission entries or an error message.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：供方权限的契约
 */

public interface SupplierPermissionsConstraint {

    interface Presenter extends MvpPresenter<SupplierPermissionsConstraint.View>{

        /**
         * 获取供方或者施工方的权限
         * @param orgId 供方或施工方的id
         */
        void getPermissions(String orgId);
    }

    /**
     * No callback here changes a permission; the view only shows the list or the failure text.
     */
    interface View extends MvpView{

        /**
         * 显示权限的数据
         * @param permissions 权限列表
         */
        void showPermissions(List<Permission> permissions);

        /**
         * 获取权限失败
         * @param error 失败信息
         */
        void showGetPremissionsFailed(String error);
    }

}
