/*
 * Contract for a supplier's group structure. init takes a SupplierWrapper and the view has
 * callbacks for a loaded SupplierStruct or a load error; deleteOrg takes a child id and its parent
 * org id.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.SupplierStruct;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：供方班组结构契约
 */

public interface SupplierStructureConstraint {

    interface Presenter extends MvpPresenter<SupplierStructureConstraint.View>{
        void init(SupplierWrapper wrapper);
        void deleteOrg(String childId, String parentOrgId);
    }

    interface View extends MvpView{
        /**
         * Both delete callbacks receive the child id, the failure one alongside the error text.
         */
        void showDeleteSuccess(String childId);
        void showDeleteFailed(String error, String childId);

        void showLoadDataSuccess(SupplierStruct struct);
        void showLoadDataFailed(String error);
    }
}
