/*
 * Contract for the paged list of red packets actually sent for one day schedule. Both presenter
 * calls take that day schedule id, and first-page and later-page results come back through
 * separate success and failure callbacks.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.RedPacketSendDetail;

import java.util.List;

public interface RedPacketDetailConstraint {
    interface View extends MvpView {
        //查看红包实发详情
        void showGetDetailsSuccess(List<RedPacketSendDetail> details);

        void showGetDetailsFailed(String error);

        //加载更多红包实发详情
        void showLoadMoreSuccess(List<RedPacketSendDetail> details);

        void showLoadMoreFailed(String error);

    }

    interface Presenter extends MvpPresenter<RedPacketDetailConstraint.View> {
        //查看红包实发详情
        void getDetails(String dayScheduleId);

        //加载更多红包实发详情
        void loadMoreDetails(String dayScheduleId);
    }
}
