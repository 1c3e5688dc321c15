/*
 * Declares the paged project-list contract. refresh and loadMore take no arguments, and each
 * success callback pairs a list of SimpleProject with hasMore, which tells the view whether more
 * pages remain.
 */
package com.landanor.commorg.persenter;

import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface WhichIWorkedProjectConstraint {
    interface View extends MvpView {

        void showRefreshSuccess(List<SimpleProject> simpleProjects, boolean hasMore);
        void showRefreshFailed(String errorMsg);
        void showLoadMoreSuccess(List<SimpleProject> simpleProjects, boolean hasMore);
        void showLoadMoreFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View> {
        void refresh();
        void loadMore();
    }
}
