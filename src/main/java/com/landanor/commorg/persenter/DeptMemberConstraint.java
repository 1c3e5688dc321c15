/*
 * Declares the View and Presenter contract for a department's member list. It pairs refresh and
 * load-more results with a hasMore flag for paging, and reports deletion of the department or of
 * one employee as separate success and failure callbacks.
 */
package com.landanor.commorg.persenter;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface DeptMemberConstraint {
    interface View extends MvpView {
        void showRefreshDeptMemberSuccess(List<EnterpriseEmployee> employees, boolean hasMore);

        void showRefreshDeptMemberFailed(String errorMsg);

        void showLoadMoreDeptMemberSuccess(List<EnterpriseEmployee> employees, boolean hasMore);

        void showLoadMoreRefreshDeptMemberFailed(String errorMsg);

        void showDeleteDeptSuccess(Dept dept);

        void showDeleteDeptFailed(String errorMsg);

        void showDeleteEmployeeSuccess(int position);

        void showDeleteEmployeeFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View> {
        void delete(Dept dept);

        void refreshDeptMembers(Dept dept);

        void loadMoreDeptMembers(Dept dept);

        /**
         * The position passed here is the same kind of index that showDeleteEmployeeSuccess
         * receives, so the view can tell which row the result refers to.
         */
        void removeEmployee(Dept dept, EnterpriseEmployee employee, int position);
    }
}
