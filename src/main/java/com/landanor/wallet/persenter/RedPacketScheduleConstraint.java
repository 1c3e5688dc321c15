/*
 * Declares the contract for a paged list of red packet schedules. The presenter either restarts
 * from the first page or fetches the next one, and refresh and load-more results reach the view
 * through separate methods.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.RedPacketSchedule;

import java.util.List;

public interface RedPacketScheduleConstraint {
    interface Presenter extends MvpPresenter<View> {
        /**
         * 获取红包计划
         * @param projectUnitId
         */
        void refreshSchedules(String projectUnitId);

        /**
         * 获取红包计划
         * @param projectUnitId
         */
        void loadMoreSchedules(String projectUnitId);
    }

    interface View extends MvpView {

        void showGetScheduleSuccess(List<RedPacketSchedule> value);

        void showGetSchedulesFailed(String message);

        /**
         * Receives only the newly fetched page, not the accumulated list.
         */
        void showLoadMoreScheduleSuccess(List<RedPacketSchedule> value);

        void showLoadMoreSchedulesFailed(String message);
    }
}
