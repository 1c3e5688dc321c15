/*
 * MVP contract for a paged list of checkers that can be authorized. The presenter refreshes the
 * list or loads the next page for a query text, and it authorizes a chosen set of checkers on a
 * project. The view gets pages with a has-more flag, failure messages, or a bare success.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface SafetyAuthorizeableWorkerConstraint {
    interface Presenter extends MvpPresenter<View> {
        void refreshAuthorizeableWorkers(String query);
        void loadMoreAuthorizeableWorkers(String query);
        void authorize(String projectId,List<Checker> workerIds);
    }

    interface View extends MvpView {
        void showRefreshFailed(String msg);
        void showLoadMoreFailed(String msg);
        void showRefreshSuccess(List<Checker> checkers,boolean hasMore);
        void showLoadMoreSuccess(List<Checker> checkers,boolean hasMore);
        void showAuthorizeFailed(String msg);
        void showAuthorizeSuccess();
    }
}
