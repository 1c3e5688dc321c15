/*
 * View and presenter contract for the cost detail list across all projects. getDetails answers
 * through the showGetDetails callbacks and loadMoreDetails through the showLoadMore callbacks, and
 * each failure carries a message string.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.CostDetail;

import java.util.List;

public interface CostDetailConstraint {
    interface View extends MvpView {
        //查看结算详情
        void showGetDetailsSuccess(List<CostDetail> details);

        void showGetDetailsFailed(String error);

        //加载更多结算详情
        void showLoadMoreSuccess(List<CostDetail> details);

        void showLoadMoreFailed(String error);

    }

    interface Presenter extends MvpPresenter<CostDetailConstraint.View> {
        //查看结算详情
        void getDetails();

        //加载更多结算详情
        void loadMoreDetails();
    }
}
