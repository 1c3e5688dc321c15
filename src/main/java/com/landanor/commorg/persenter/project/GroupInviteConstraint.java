package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 班组邀请人员契约
 */

public interface GroupInviteConstraint {

    /**
     * loadWorkTypes and invite are separate requests, and each has its own success and failure
     * callback on the View.
     */
    interface Presenter extends MvpPresenter<GroupInviteConstraint.View>{
        /**
         * 加载工种
         */
        void loadWorkTypes();
        /**
         * 邀请成员
         * @param projectId 班组的项目id
         * @param workers   邀请的成员
         */
        void invite(String projectId, List<Worker> workers);
    }

    /**
     * showAddMemberSuccess returns only member ids, not the Worker objects that were passed to
     * invite.
     */
    interface View extends MvpView{

        /**
         * 展示工种数据
         * @param workTypes 工种
         */
        void showWorkTypesView(List<WorkType> workTypes);

        /**
         * 加载工种失败
         * @param error 失败信息
         */
        void showWorkTypesViewFaied(String error);

        /**
         * 添加成员成功
         * @param ids 成员的id列表
         */
        void showAddMemberSuccess(List<String> ids);

        /**
         * 添加成员失败
         * @param error 失败信息
         */
        void showAddMemberFailed(String error);

    }
}
