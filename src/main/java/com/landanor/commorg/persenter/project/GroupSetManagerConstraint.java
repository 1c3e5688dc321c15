package com.landanor.commorg.persenter.project;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 描述：班组负责人设置契约
 */

public interface GroupSetManagerConstraint {

    /**
     * Both setters take the same three ids and report through the same View callbacks, so a
     * callback does not say which role was set.
     */
    interface Presenter extends MvpPresenter<GroupSetManagerConstraint.View>{

        /**
         * 班长设置
         * @param memberId 成员id
         * @param projectId 项目id
         * @param orgId     机构id
         */
        void setGroupManager(String memberId, String projectId, String orgId);

        /**
         * 副班长设置
         * @param memberId 成员id
         * @param projectId 项目id
         * @param orgId     机构id
         */
        void setGroupViceManager(String memberId, String projectId, String orgId);
    }

    /**
     * Shared by setGroupManager and setGroupViceManager. Success carries no data.
     */
    interface View extends MvpView{

        /**
         * 设置成功
         */
        void showSetManagerSuccess();


        /**
         * 设置失败
         * @param error 失败信息
         */
        void showSetManagerFailed(String error);

    }
}
