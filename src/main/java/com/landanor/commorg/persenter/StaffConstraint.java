/*
 * Declares the paged staff-list contract. refresh and loadMore each take an id string, and their
 * success callbacks deliver a page of Staff together with a hasMore flag, so the view knows
 * whether further pages exist.
 */
package com.landanor.commorg.persenter;

import com.landanor.commorg.model.bean.Staff;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface StaffConstraint {
    interface View extends MvpView{
        void showRefreshSuccess(List<Staff> staffs, boolean hasMore);
        void showRefreshFailed(String errorMsg);
        void showLoadMoreSuccess(List<Staff> staffs, boolean hasMore);
        void showLoadMoreFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View> {
        void refresh(String primayOrgId);
        void loadMore(String projectUnitId);
    }
}
