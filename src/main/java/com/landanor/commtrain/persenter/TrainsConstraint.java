/*
 * Paged train list contract: refreshData and loadMore each report a page of SimpleTrain with a
 * hasMore flag, or a failure message, through their own view callbacks.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainsConstraint {

    interface Presenter extends MvpPresenter<View> {
        void refreshData();
        void loadMore();
    }

    interface View extends MvpView {
        void showRefreshSuccess(List<SimpleTrain> data, boolean hasMore);
        void showLoadMoreSuccess(List<SimpleTrain> data, boolean hasMore);
        void showRefreshFailed(String msg);
        void showLoadMoreFailed(String msg);
    }
}
