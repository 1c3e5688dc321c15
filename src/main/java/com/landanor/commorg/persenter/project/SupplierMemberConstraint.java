/*
 * Contract for paging the member list of an organization passed as a ProjectOrg. The presenter
 * offers a refresh and a load-more request; the view has a success callback for each, carrying the
 * members and a hasMore flag, plus failure callbacks taking an error string.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：供方成员的列表
 */

public interface SupplierMemberConstraint {

    interface Presenter extends MvpPresenter<SupplierMemberConstraint.View>{

        /**
         * 刷新班组中的人员信息
         */
        void refreshDeptMembers(ProjectOrg org);

        /**
         * 加载更多班组成员
         */
        void loadMoreDeptMembers(ProjectOrg org);
    }

    /**
     * No delete callbacks exist here, so the view handles only list results and list errors.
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


    }

}
