package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 班组结构恢复成员契约
 */

public interface GroupMemberRecoverConstraint {

    /**
     * Recoverable members are listed by groupId, but recoverMember takes a projectId, not the
     * groupId used for the listing.
     */
    interface Presenter extends MvpPresenter<GroupMemberRecoverConstraint.View>{

        /**
         * 获取班组可恢复的成员
         * @param groupId 当前班组id
         */
        void getAllRecoverableMember(String groupId);

        /**
         * 恢复成员
         * @param workers   被恢复的成员
         * @param projectId 恢复成员所在项目的id
         */
        void recoverMember(List<Worker> workers, String projectId);
    }

    /**
     * Listing returns Worker objects, while a successful recovery returns only the ids of the
     * recovered members.
     */
    interface View extends MvpView{

        /**
         * 显示获取到的可恢复成员
         * @param workers 成员列表
         */
        void showGetRecoverableMemberSuccess(List<Worker> workers);

        /**
         * 获取可恢复成员失败
         * @param error 失败信息
         */
        void showGetRecoverableMemberFailed(String error);

        /**
         * 恢复成员成功
         * @param ids 成员的id列表
         */
        void showRecoverMemberSuccess(List<String> ids);

        /**
         * 恢复成员失败
         * @param error 失败信息
         */
        void showRecoverMemberFailed(String error);
    }

}
