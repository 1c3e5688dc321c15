/*
 * Contract for the paged complaint list. refresh restarts from the first page and loadMore fetches
 * the next one. Each reports that page's items and whether another page follows, or a failure
 * message. The boolean is passed unchanged to the data query.
 */
package com.landanor.complaint.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.complaint.model.Complaint;

import java.util.List;

public interface ComplaintListConstaint {
    interface View extends MvpView {
        void showRefreshSuccess(List<Complaint> content, boolean hasNext);

        void showLoadMoreSuccess(List<Complaint> content, boolean hasNext);

        void showLoadMoreFiled(String message);

        void showRefreshFiled(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void refresh(boolean handle);
        void loadMore(boolean handle);
    }
}
