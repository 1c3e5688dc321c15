/*
 * Declares the Retrofit endpoints for clocking in and out and for reading attendance records. Each
 * call returns an Observable of the server's BaseResponse envelope around the payload. Location
 * matching posts coordinates as form fields, and the two clock calls send multipart bodies with a
 * photo. The offline queries read sync status by month and paged records by day.
 */
package com.landanor.attendance.api;

import com.landanor.attendance.model.AttendanceDayLog;
import com.landanor.attendance.model.AttendanceResult;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.attendance.model.CurrentMonthAttendance;
import com.landanor.attendance.model.NearbyPoint;
import com.landanor.attendance.model.OfflineAttendanceLog;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The image part name carries a closing quote and a filename, so the multipart Content-Disposition
 * header reads name="image"; filename="file.png" and the photo goes up as a file. The self and
 * other clock calls take the same parameters but differ in path and result: a single
 * AttendanceResult versus a list of AttendanceResult4Other. matchPoints takes its coordinates as
 * strings, so the caller sets their format.
 */
public interface AttendanceApi {

    /**
     * 根据当前经纬度获取附近打卡点
     */
    @FormUrlEncoded
    @POST("/rest/attend/project/position/match")
    Observable<BaseResponse<List<NearbyPoint>>> matchPoints(@Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 获取打卡明细
     */
    @GET("/rest/personal/attend/list")
    Observable<BaseResponse<List<AttendanceDayLog>>> getAttendancesByMonth(@Query("date") String date);

    /**
     * 获取本月打卡数据
     */
    @GET("/rest/attend/project/month/info")
    Observable<BaseResponse<CurrentMonthAttendance>> getCurrentMonthAttendances();

    /**
     * 提交打卡数据
     * @param projectId 打卡id
     * @param status "ON_WORK/OFF_WORK"
     * @param image 文件
     */
    @Multipart
    @POST("/rest/attend/project/self")
    Observable<BaseResponse<AttendanceResult>> attendance(
            @Part("projectId") RequestBody projectId,
            @Part("status") RequestBody status,
            @Part("image\"; filename=\"file.png") RequestBody image
    );

    /**
     * 提交打卡数据
     * @param projectId 打卡id
     * @param status "ON_WORK/OFF_WORK"
     * @param image 文件
     */
    @Multipart
    @POST("/rest/attend/project/other")
    Observable<BaseResponse<List<AttendanceResult4Other>>> attendanceOther(
            @Part("projectId") RequestBody projectId,
            @Part("status") RequestBody status,
            @Part("image\"; filename=\"file.png") RequestBody image
    );

    /**
     * 获取离线打卡数据同步情况
     */
    @GET("/rest/attend/offline/month")
    Observable<BaseResponse<List<String>>> getSyncedOfflineAttendanceDataByMonth(@Query("month") String month);


    /**
     * 获取已同步的打卡数据
     */
    @GET("/rest/attend/offline/attends")
    Observable<BaseResponse<PagedData<OfflineAttendanceLog>>> getSyncedOfflineAttendanceData(@Query("day") String day,
                                                                                             @Query("page") int page,
                                                                                             @Query("fetchSize") int fetchSize);

}
