/*
 * Paged history contract: refreshData and loadMore each have their own success and failure
 * callbacks on the view, and success carries a page of TrainHistory plus a hasMore flag for
 * whether another page exists.
 */
package com.landanor.commtrain.persenter;

import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface TrainHistroy4MeConstraint {

    interface Presenter extends MvpPresenter<View> {
        void refreshData();
        void loadMore();
    }

    interface View extends MvpView {
        void showRefreshSuccess(List<TrainHistory> data, boolean hasMore);
        void showLoadMoreSuccess(List<TrainHistory> data, boolean hasMore);
        void showRefreshFailed(String msg);
        void showLoadMoreFailed(String msg);
    }
}
