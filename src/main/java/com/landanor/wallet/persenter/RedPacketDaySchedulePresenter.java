/*
 * Fetches the days of a plan by id and sends edits to one day through RedPacketBiz, reporting to
 * the view if one is still attached. The fetch uses errorAndUnPackTransformer, so the view gets
 * the bare list. Modify uses errorTransformer and keeps the BaseResponse, whose body is not read.
 * No state is kept between calls, so the two methods may be called in any order.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.biz.RedPacketBiz;
import com.landanor.wallet.model.biz.impl.RedPacketBizImpl;

import java.util.List;

public class RedPacketDaySchedulePresenter extends BasePresenter<RedPacketDayScheduleConstraint.View> implements RedPacketDayScheduleConstraint.Presenter {

    RedPacketBiz mPacketBiz = new RedPacketBizImpl();


    @Override
    public void getDaySchedules(String sid) {
        // The unpack transformer strips BaseResponse, so subscribers see only the List of days.
        mPacketBiz.getRedPacketDaySchedule(sid).compose(RxUtil.<List<RedPacketDaySchedule>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<RedPacketDaySchedule>>threadTransformer())
                .subscribe(new BaseObserver<List<RedPacketDaySchedule>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showGetSchedulesFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(List<RedPacketDaySchedule> redPacketDaySchedulePagedData) {
                        // Despite its name the argument is the plain list from the response,
                        // handed over as is.
                        if (getView() != null) getView().showGetScheduleSuccess(redPacketDaySchedulePagedData);
                    }
                });
    }

    @Override
    public void modifySchedule(RedPacketDaySchedule schedule) {
        // schedule must be non-null. Only its id, two counts and two percents are sent. Nothing
        // here calls check, so those numbers go out as the caller set them.
        mPacketBiz.modifyRedPacketDaySchedule(schedule.getId(), schedule.getOnCount(), schedule.getOffCount(), schedule.getOnPercent(), schedule.getOffPercent())
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showModifyFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The response body is ignored; reaching onNext is the success signal.
                        if (getView() != null) getView().showModifySuccess();
                    }
                });
    }
}
