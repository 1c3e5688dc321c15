package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：修改机构信息
 */

public interface ProjectDeptModifyConstraint {

    /**
     * final has no effect on interface parameters. All four arguments are strings, so their order
     * is not checked by the compiler.
     */
    interface Presenter extends MvpPresenter<ProjectDeptModifyConstraint.View>{

        /**
         * 修改机构信息
         * @param deptId 机构的id
         * @param name  机构的名称
         * @param leadId 机构的负责人
         * @param remark 机构的备注信息
         */
        void modifyDept(final String deptId, final String name, final String leadId, final String remark);


    }

    /**
     * Success returns the updated enterprise Dept, not an id and not a ProjectDept.
     */
    interface View extends MvpView{

        /**
         * 修改成功后，返回的机构数据
         * @param dept  返回的机构数据
         */
        void showModifyDeptSuccess(Dept dept);

        /**
         * 修改失败
         * @param error 失败信息
         */
        void showModifyDeptFailed(String error);

    }

}
