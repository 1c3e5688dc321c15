/*
 * View and presenter contract for one unit's cost detail list. Both presenter calls take the unit
 * id, so the first page and later pages are requested for a given unit. Each request kind has its
 * own success and failure callback.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.ProjectCostDetail;

import java.util.List;

public interface ProjectCostDetailConstraint {
    interface View extends MvpView {
        //查看结算详情
        void showGetDetailsSuccess(List<ProjectCostDetail> details);

        void showGetDetailsFailed(String error);

        //加载更多结算详情
        void showLoadMoreSuccess(List<ProjectCostDetail> details);

        void showLoadMoreFailed(String error);

    }

    interface Presenter extends MvpPresenter<ProjectCostDetailConstraint.View> {
        //查看结算详情
        void getDetails(String unitId);

        //加载更多结算详情
        void loadMoreDetails(String unitId);
    }
}
