/*
 * Declares the attendance operations the screens call, mirroring AttendanceApi with plainer
 * parameter types: double coordinates, a boolean status and a Bitmap photo. Most methods return
 * the payload without the BaseResponse envelope, while attendance keeps the envelope.
 */
package com.landanor.attendance.biz;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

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

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceBiz {

    /**
     * These are the two status values that the clock endpoints document; attendance and
     * attendanceOther take the choice as a boolean instead.
     */
    String ON_WORK = "ON_WORK";
    String OFF_WORK = "OFF_WORK";

    /**
     * 获取附近打卡点
     */
    Observable<List<NearbyPoint>> matchPoints(double longitude, double latitude);

    /**
     * 获取打卡数据
     */
    @GET("/rest/personal/attend/list")
    Observable<List<AttendanceDayLog>> getAttendancesByMonth(@Query("date") String date);

    /**
     * 获取离线打卡数据同步情况
     */
    Observable<List<String>> getSyncedOfflineAttendanceDataByMonth(String date) ;

    /**
     * Takes only a day, because the API's page and fetch size are not parameters here.
     */
    Observable<PagedData<OfflineAttendanceLog>> getSyncedOfflineAttendanceData(String day);

    /**
     * 获取本月打卡数据
     */
    Observable<CurrentMonthAttendance> getCurrentMonthAttendances();

    /**
     * 提交打卡数据
     * @param projectId 打卡点id
     * @param status 打卡状态
     * @param bitmap 脸部识别照片
     */
    Observable<BaseResponse<AttendanceResult>> attendance(String projectId,
                                                          boolean status,
                                                          @NonNull Bitmap bitmap);
    /**
     * 提交打卡数据
     * @param projectId 打卡点id
     * @param status 打卡状态
     * @param bitmap 脸部识别照片
     */
    Observable<List<AttendanceResult4Other>> attendanceOther(String projectId, boolean status, @NonNull Bitmap bitmap);
}
