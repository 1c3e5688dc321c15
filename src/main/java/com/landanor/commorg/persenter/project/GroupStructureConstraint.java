package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 项目班组结构契约
 */

public interface GroupStructureConstraint {

    /**
     * init is the only call that receives the whole Project; the others work from a groupId.
     * recoverMember expects "" for newMemberId when there is no new member, not null. Member
     * refresh and load-more are separate calls, answered by showGroupMemberData and
     * showMoreGroupMemberData.
     */
    interface Presenter extends MvpPresenter<GroupStructureConstraint.View> {

        /**
         * 初始化数据
         */
        void init(Project project);

        /**
         * 恢复成员
         * @param newMemberId 新成员的id，如果不需要传""
         * @param groupId   当前班组的id
         */
        void recoverMember(String newMemberId, String groupId);

        /**
         * 恢复班组
         */
        void recoverGroup(String groupId);

        /**
         * 刷新班组成员
         */
        void refreshGroupMember(String groupId);

        /**
         * 加载更多班组成员
         */
        void loadMoreGroupMember(String groupId);

        /**
         * 刷新子班组
         */
        void refreshChildGroup(String groupId);

        /**
         * 移除成员
         * @param groupId   班组id
         * @param member 移除的成员
         * @param orgId  机构id
         */
        void removeMember(String groupId, Member member, String orgId);

        /**
         * 删除子班组
         */
        void removeChildGroup(ProjectGroup childGroup, String orgId);

    }

    /**
     * The remove callbacks hand back the group or child group id on both success and failure, so
     * each result can be matched to its group. Member refresh failures go to
     * showRefreshMemberFailed and load-more failures go to showLoadMoreMemberFailed.
     */
    interface View extends MvpView{

        /**
         * 展示项目班组的基本机构信息
         */
        void showGetGroupWrapperSuccess(ProjectGroupWrapper wrapper);

        /**
         * 展示项目班组的基本机构信息失败
         * @param error 失败信息
         */
        void showGetGroupWrapperFailed(String error);

        /**
         * 恢复班组成功
         */
        void showRecoverGroupSuccess();

        /**
         * 恢复班组失败
         * @param error 失败信息
         */
        void showRecoverGroupFailed(String error);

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

        /**
         * 刷新班组成员成功
         */
        void showGroupMemberData(List<Member> members, boolean hasMore);

        /**
         * 刷新班组成员失败
         * @param error 失败信息
         */
        void showRefreshMemberFailed(String error);

        /**
         * 加载更多班组成员成功
         * @param members 新加载的成员
         * @param hasMore 是否还有更多数据
         */
        void showMoreGroupMemberData(List<Member> members, boolean hasMore);

        /**
         * 加载更多班组成员失败
         * @param error 失败信息
         */
        void showLoadMoreMemberFailed(String error);
        /**
         * Takes no error message, unlike showLoadMoreMemberFailed above.
         */
        void showLoadMoreRefreshFailed();

        /**
         * 获取班组下的子班组数据
         */
        void showChildGroupData(List<ProjectGroup> projectDepts);

        /**
         * 刷新班组下的子班组失败
         * @param error 错误信息
         */
        void showRefreshChildGroupFailed(String error);

        /**
         * 移除成员成功
         * @param ids 成员的id集合
         * @param groupId 当前班组id
         */
        void showRemoveMemberSuccess(List<String> ids, String groupId);

        /**
         * 移除成员失败
         * @param error 失败信息
         * @param groupId 当前班组id
         */
        void showRemoveMemberFailed(String error, String groupId);

        /**
         * 删除子班组成功
         */
        void showRemoveChildGroupSuccess(String groupId);

        /**
         * 删除子班组失败
         * @param error 错误信息
         * @param childGroupId   需要删除的子班组id
         */
        void showRemoveChildGroupFailed(String error, String childGroupId);
    }
}
