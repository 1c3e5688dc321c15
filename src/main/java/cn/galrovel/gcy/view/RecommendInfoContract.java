/*
 * MVP contract for a paged list of Info items whose refreshData and loadMore take the
 * attndanceableProIds string, each ending in a success call with a hasNext flag or a failure
 * message.
 */
package cn.galrovel.gcy.view;

import cn.galrovel.gcy.model.Info;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface RecommendInfoContract {
    interface View extends MvpView {
        void showRefreshSuccess(List<Info> data, boolean hasNext);

        void showRefreshFailed(String msg);

        void showLoadMoreSuccess(List<Info> data, boolean hasNext);

        void showLoadMoreFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void refreshData(String attndanceableProIds);

        void loadMore(String attndanceableProIds);
    }
}
