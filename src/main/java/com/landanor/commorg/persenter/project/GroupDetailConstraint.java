/*
 * Contract for editing a group's details. modify sends the org id, new name, description, project
 * id and a component string, and the view learns of success or gets an error message.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：班组详情契约
 */

public interface GroupDetailConstraint {

    interface Presenter extends MvpPresenter<GroupDetailConstraint.View>{
        void modify(String orgId, String name, String description, String projectId, String component);

    }

    interface View extends MvpView{
        void showModifySuccess();
        void showModifyFailed(String error);
    }
}
