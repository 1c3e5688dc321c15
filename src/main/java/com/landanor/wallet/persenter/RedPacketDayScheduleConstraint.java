/*
 * Contract for listing the days of one red packet plan and saving an edit to a single day. The
 * list request and the modify request each report through their own success and failure callbacks,
 * and modify success carries no data.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;

import java.util.List;

public interface RedPacketDayScheduleConstraint {
    interface View extends MvpView {
        //每日红包计划
        void showGetScheduleSuccess(List<RedPacketDaySchedule> schedules);

        void showGetSchedulesFailed(String error);

        void showModifySuccess();

        void showModifyFailed(String msg);
    }

    interface Presenter extends MvpPresenter<RedPacketDayScheduleConstraint.View> {
        //每日红包计划
        void getDaySchedules(String sid);

        void modifySchedule(RedPacketDaySchedule schedule);
    }
}
