package com.landanor.wallet.model.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.bean.RedPacketSendDetail;

import io.reactivex.Observable;

import java.util.List;

/**
 * Red-packet plan requests. Each returns the raw BaseResponse, and the presenters here apply the
 * RxUtil transformers to unwrap it and switch threads. createPlan needs a non-empty schedules
 * list. modifyRedPacketDaySchedule carries no payload that is read.
 */
public interface RedPacketBiz {
    /**
     * 获取计划列表
     * @param unitId tos项目
     * @param page 页码
     * @param size 每页个数
     * @return
     */
    Observable<BaseResponse<PagedData<RedPacketSchedule>>> getRedPacketSchedule(String unitId, int page, int size);

    /**
     * 根据计划获取每天的安排
     * @param scheduleId
     * @return
     */
    Observable<BaseResponse<List<RedPacketDaySchedule>>> getRedPacketDaySchedule(String scheduleId);

    /**
     * 创建红包计划
     * @param unitId tos项目
     * @param minValue 最小红包价值(分)
     * @param schedules 每天对象
     * @return
     */
    Observable<BaseResponse<RedPacketSchedule>> createPlan(String unitId, int minValue, List<RedPacketDaySchedule> schedules);

    /**
     * 调整红包计划
     * @param dayScheduleId
     * @param onCount
     * @param offCount
     * @param onPercent
     * @param offPercent
     * @return
     */
    Observable<BaseResponse<Object>> modifyRedPacketDaySchedule(String dayScheduleId, int onCount, int offCount, int onPercent, int offPercent);


    /**
     * 获取实发详情
     * @param redPlanId 每天红包计划ID
     * @param page 页码
     * @param size 每页个数
     * @return
     */
    Observable<BaseResponse<PagedData<RedPacketSendDetail>>> getRedPacketDetail(String redPlanId, int page, int size);

}
