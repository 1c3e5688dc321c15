package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.Employee;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：项目机构下的人员信息
 */

public interface ProjectDeptMemberConstraint {

    /**
     * The argument order differs: removeEmployee takes the dept first, while recoveryEmployee
     * takes the employee first.
     */
    interface Presenter extends MvpPresenter<ProjectDeptMemberConstraint.View>{
        /**
         * Deletes the whole dept, and the result arrives through showDeleteSuccess or
         * showDeleteFailed.
         */
        void delete(ProjectDept dept);
        /**
         * 刷新机构下的成员信息
         */
        void refreshDeptMembers(ProjectDept dept);

        /**
         * 加载更多机构下的人员信息
         */
        void loadMoreDeptMembers(ProjectDept dept);

        /**
         * 移除机构下的成员
         */
        void removeEmployee(ProjectDept dept,Employee employee, String company);

        /**
         * 恢复机构下的成员
         */
        void recoveryEmployee(Employee employee, ProjectDept dept);

    }

    /**
     * Both member-removal callbacks carry the member id, so the result can be matched to its row.
     * Per its doc, showLoadMoreRefreshDeptMemberFailed covers load-more failures and refresh
     * failures.
     */
    interface View extends MvpView{
        /**
         * 删除机构成功
         */
        void showDeleteSuccess();
        /**
         * 删除机构失败
         */
        void showDeleteFailed(String error);

        /**
         * 刷新机构下的人员成功
         * @param members 返回的机构下的人员信息
         * @param hasMore 是否还有更多数据
         */
        void showRefreshDeptMemberSuccess(List<Member> members, boolean hasMore);

        /**
         * 刷新机构下的人员信息失败
         * @param error 失败信息
         */
        void showRefreshDeptMemberFailed(String error);

        /**
         * 加载更多机构信息成功
         * @param members 新的数据
         * @param hasMore   是否还有更多数据
         */
        void showLoadMoreDeptMemberSuccess(List<Member> members, boolean hasMore);

        /**
         * 加载更多机构信息失败/刷新失败
         * @param error 失败信息
         */
        void showLoadMoreRefreshDeptMemberFailed(String error);

        /**
         * 移除人员成功的回调
         * @param id 被移除人员的id
         */
        void showDeleteMemberSuccess(String id);

        /**
         * 移除人员失败的回调
         * @param error 失败信息
         */
        void showDeleteMemberFailed(String error, String id);

        /**
         * 恢复人员的成功回调
         */
        void showRecoverMemberSuccess();

        /**
         * 恢复人员失败的回调
         * @param error 失败信息
         */
        void showRecoverMemberFailed(String error);
    }

}
