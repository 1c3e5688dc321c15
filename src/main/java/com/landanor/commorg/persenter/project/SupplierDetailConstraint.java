/*
 * Contract for editing a supplier's details. modify sends the org id, new name, description,
 * project id and a component string, and the view learns of success or gets an error message.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：供方详情契约
 */

public interface SupplierDetailConstraint {

    interface Presenter extends MvpPresenter<SupplierDetailConstraint.View>{
        void modify(String orgId, String name, String description, String projectId, String component);

    }

    interface View extends MvpView{
        void showModifySuccess();
        void showModifyFailed(String error);
    }
}
