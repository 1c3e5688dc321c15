/*
 * MVP contract for a paged list of Info items: refreshData and loadMore each end in a success call
 * carrying the page and a hasNext flag, or in a failure message.
 */
package cn.galrovel.gcy.view;

import cn.galrovel.gcy.model.Info;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface PdfInfoContract {

    interface View extends MvpView {
        void showRefreshSuccess(List<Info> data, boolean hasNext);

        void showRefreshFailed(String msg);

        void showLoadMoreSuccess(List<Info> data, boolean hasNext);

        void showLoadMoreFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void refreshData();

        void loadMore();
    }
}
