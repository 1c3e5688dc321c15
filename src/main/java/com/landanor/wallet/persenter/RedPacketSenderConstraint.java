/*
 * Declares the contract for creating a red packet plan: the presenter takes a project unit id and
 * a list of day schedules, and the view gets success or a failure message.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;

import java.util.List;

public interface RedPacketSenderConstraint {
    interface Presenter extends MvpPresenter<View> {
        void createPlan(String projectUnitId, List<RedPacketDaySchedule> data);
    }
    interface View extends MvpView {

        void showCreatePlanSuccess();

        void showCreatePlanFailed(String message);
    }
}
