package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 修改项目机构岗位的契约
 */
public interface ProjectInfoModifyConstraint {

    interface Presenter extends MvpPresenter<View> {
        /**
         * Sets the performing enterprise and the nine post holders of a project unit in one request.
         * Each holder is a user id, or "name:mobile" for someone picked from the contacts; an empty
         * value keeps the current holder.
         */
        void modifyProjectOrgPost(String orgId, String actualEnterpriseId, String paid, String appeal,
                                  String complaint, String attend, String packet, String manager,
                                  String technique, String safety, String produce);
    }

    interface View extends MvpView {
        void showModifyProjectInfoSuccess();

        void showModifyProjectInfoFailed(String error);
    }
}
