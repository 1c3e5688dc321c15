package com.landanor.wallet.model.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.bean.RedPacketSendDetail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 红包管理功能
 */
public interface RedPacketApi {


    /**
     * 获取红包计划列表
     *
     * @param projectUnitId 班组id
     */
    @GET("/rest/packet/red/project/plan")
    Observable<BaseResponse<PagedData<RedPacketSchedule>>> getRedPacketSchedule(@Query("projectUnitId") String projectUnitId,
                                                                                @Query("page") int page,
                                                                                @Query("fetchSize") int fetchSize);

    /**
     * 创建红包计划
     */
    @FormUrlEncoded
    @POST("/rest/packet/red/project/plan")
    Observable<BaseResponse<RedPacketSchedule>> createPlan(@Field("projectUnitId") String projectUnitId,
                                                           @Field("minValue") int minValue,
                                                           @Field("days") String days);

    /**
     * 满排设置，新增或者取消排班
     *
     * @param redPacketDayId 计划red packet day id
     * @param onCount  增加数量
     * @param offCount 减少数量
     * @param onPercent  增加比例
     * @param offPercent  减少比例
     */
    @FormUrlEncoded
    @PUT("/rest/packet/red/project/plan/detail")
    Observable<BaseResponse<Object>> modifyRedPacketDaySchedule(@Field("redPacketDayId") String redPacketDayId,
                                                                @Field("onCount") int onCount,
                                                                @Field("offCount") int offCount,
                                                                @Field("onPercent") int onPercent,
                                                                @Field("offPercent") int offPercent);

    /**
     * 获取发包排班
     *
     * @param redPacketPlanId 红包计划id
     */
    @GET("/rest/packet/red/project/plan/detail")
    Observable<BaseResponse<List<RedPacketDaySchedule>>> getRedPacketDaySchedule(@Query("redPlanId") String redPacketPlanId);


    /**
     * 获取积分发送明细
     */
    @GET("/rest/packet/red/project/day/log")
    Observable<BaseResponse<PagedData<RedPacketSendDetail>>> getRedPacketDetail(@Query("redPacketDayId") String redPacketDayId, @Query("page") int page, @Query("fetchSize") int fetchSize);
}
