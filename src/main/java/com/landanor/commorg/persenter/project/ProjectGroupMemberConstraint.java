/*
 * Contract for a group's member list and for deleting the group. The presenter offers a refresh
 * and a load-more request, both keyed by a Supplier, and deletes a group by group id and project
 * id. Each request has a success and a failure callback on the view, and both paging success
 * callbacks carry a hasMore flag saying whether more data remains.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：项目班组的契约
 */

public interface ProjectGroupMemberConstraint {

    /**
     * The paging methods take a whole Supplier, while deleteGroup takes plain id strings.
     */
    interface Presenter extends MvpPresenter<ProjectGroupMemberConstraint.View>{

        /**
         * 刷新班组中的人员信息
         */
        void refreshDeptMembers(Supplier supplier);

        /**
         * 加载更多班组成员
         */
        void loadMoreDeptMembers(Supplier supplier);

        /**
         * 删除班组
         */
        void deleteGroup(String groupId, String projectId);
    }

    /**
     * Both delete callbacks receive the group id; the failure callback gets it alongside the error
     * text.
     */
    interface View extends MvpView{

        /**
         * 刷新人员信息成功
         * @param members 返回的人员信息
         * @param hasMore 是否还有更多数据
         */
        void showRefreshDeptMemberSuccess(List<Member> members, boolean hasMore);

        /**
         * 刷新人员信息失败
         * @param error 失败信息
         */
        void showRefreshDeptMemberFailed(String error);

        /**
         * 加载更多成员成功
         */
        void showLoadMoreDeptMemberSuccess(List<Member> members, boolean hasMore);

        /**
         * 加载更多成员失败/刷新失败
         * @param error 错误信息
         */
        void showLoadMoreDeptMemberFailed(String error);

        /**
         * 删除班组成功
         */
        void showDeleteSuccess(String id);

        /**
         * 删除班组失败
         * @param error 错误信息
         * @param id 班组id
         */
        void showDeleteFailed(String error, String id);
    }

}
