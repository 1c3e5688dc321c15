/*
 * Implements RedPacketBiz without holding state. Each call asks the shared RetrofitClient for a
 * RedPacketApi and returns its Observable, so calls can come in any order. Arguments pass through
 * unchanged except in createPlan, which turns the list of days into one comma-separated string
 * parameter.
 */
package com.landanor.wallet.model.biz.impl;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.api.RedPacketApi;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.bean.RedPacketSendDetail;
import com.landanor.wallet.model.biz.RedPacketBiz;

import io.reactivex.Observable;

import java.util.List;

public class RedPacketBizImpl implements RedPacketBiz {
    @Override
    public Observable<BaseResponse<PagedData<RedPacketSchedule>>> getRedPacketSchedule(String unitId, int page, int size) {
        return RetrofitClient.getInstance().create(RedPacketApi.class).getRedPacketSchedule(unitId, page, size);
    }

    @Override
    public Observable<BaseResponse<List<RedPacketDaySchedule>>> getRedPacketDaySchedule(String scheduleId) {
        return RetrofitClient.getInstance().create(RedPacketApi.class).getRedPacketDaySchedule(scheduleId);
    }

    @Override
    public Observable<BaseResponse<RedPacketSchedule>> createPlan(String unitId, int minValue, List<RedPacketDaySchedule> schedules) {
        // Each day is appended as its toString form plus a comma, e.g. two days give
        // "d1:...,d2:...," before the trim below.
        StringBuilder days = new StringBuilder();
        for (RedPacketDaySchedule schedule : schedules) {
            days.append(schedule.toString()).append(",");
        }
        // Drops the trailing comma. An empty list leaves the builder empty and deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException, so at least one day is required; a day with no
        // date throws from toString.
        days.deleteCharAt(days.length() - 1);
        return RetrofitClient.getInstance().create(RedPacketApi.class).createPlan(unitId, minValue, days.toString());
    }


    @Override
    public Observable<BaseResponse<Object>> modifyRedPacketDaySchedule(String dayScheduleId, int onCount, int offCount, int onPercent, int offPercent) {
        // Only the id, the two counts and the two percents go out; money, minValue and balance are
        // not part of this request.
        return RetrofitClient.getInstance().create(RedPacketApi.class).modifyRedPacketDaySchedule(dayScheduleId, onCount, offCount, onPercent, offPercent);
    }

    @Override
    public Observable<BaseResponse<PagedData<RedPacketSendDetail>>> getRedPacketDetail(String redPlanId, int page, int size) {
        return RetrofitClient.getInstance().create(RedPacketApi.class).getRedPacketDetail(redPlanId, page, size);
    }

}
