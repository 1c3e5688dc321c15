/*
 * Implements the attendance business calls by building an AttendanceApi client on each call and
 * wrapping the returned observable with an RxUtil transformer. The read-only queries pass their
 * arguments straight through and use errorAndUnPackTransformer, so each yields its payload type
 * rather than a response wrapper. These cover nearby points, the current month, a month's day logs
 * and synced offline records. The two clock-in methods first reject an empty project id, then
 * shrink and re-encode the photo and save it to a file. They check that the file exists before
 * sending the project id, direction and image as request bodies. No state is kept between calls.
 */
package com.landanor.attendance.biz.impl;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.landanor.attendance.api.AttendanceApi;
import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.model.AttendanceDayLog;
import com.landanor.attendance.model.AttendanceResult;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.attendance.model.CurrentMonthAttendance;
import com.landanor.attendance.model.NearbyPoint;
import com.landanor.attendance.model.OfflineAttendanceLog;
import com.landanor.commview.exception.BaseException;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class AttendanceBizImpl implements AttendanceBiz {


    @Override
    public Observable<List<NearbyPoint>> matchPoints(double longitude, double latitude) {
        // Coordinates become strings by concatenation, so 116.4 is sent as "116.4" and a
        // whole-number double such as 116.0 as "116.0".
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .matchPoints(longitude + "", latitude + "")
                .compose(RxUtil.<List<NearbyPoint>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<CurrentMonthAttendance> getCurrentMonthAttendances() {
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .getCurrentMonthAttendances()
                .compose(RxUtil.<CurrentMonthAttendance>errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<AttendanceDayLog>> getAttendancesByMonth(String month) {
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .getAttendancesByMonth(month)
                .compose(RxUtil.<List<AttendanceDayLog>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<AttendanceResult>> attendance(String projectId, boolean type, @NonNull Bitmap head) {
        // A null or empty project id throws on the calling thread, not through the returned
        // observable, so callers must catch BaseException around the call itself.
        if (TextUtils.isEmpty(projectId)) {
            throw new BaseException(String.format("\u9879\u76eeID\u662f\u7a7a\u7684", projectId));
        }

        // The photo is resized with 200 and 200 as the size arguments, then quality-compressed at
        // 50; attendanceOther uses 1920, 1080 and 70 instead.
        head = BitmapUtils.compressImage(head, 200.0F, 200.0F);
        Bitmap compressed = BitmapUtils.compressImageByQuality(head, 50);

        // The upload body is built from a file path, so the compressed bitmap must be on disk; if
        // the file is missing, BaseException is thrown before any request is made.
        String headPath = ImageFileUtil.saveBitmap(compressed);
        File headFile = new File(headPath);
        if (!headFile.exists()) throw new BaseException("\u7167\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650\u3002");

        // A true type is sent as ON_WORK and false as OFF_WORK. errorTransformer keeps the
        // BaseResponse wrapper, so unlike the other methods the caller gets the whole response
        // around AttendanceResult.
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .attendance(RequestBodyUtil.toRequestBodyOfText(projectId),
                        RequestBodyUtil.toRequestBodyOfText(type ? "ON_WORK" : "OFF_WORK"),
                        RequestBodyUtil.toRequestBodyOfImage(headPath))
                .compose(RxUtil.<BaseResponse<AttendanceResult>>errorTransformer());
    }

    @Override
    public Observable<List<AttendanceResult4Other>> attendanceOther(String projectId, boolean type, @NonNull Bitmap head) {
        if (TextUtils.isEmpty(projectId)) {
            throw new BaseException(String.format("\u9879\u76eeID\u662f\u7a7a\u7684", projectId));
        }

        // Larger size arguments and a higher quality than attendance keep more detail in this
        // photo; the response is unpacked into a list of AttendanceResult4Other.
        head = BitmapUtils.compressImage(head, 1920.0F, 1080.0F);
        Bitmap compressed = BitmapUtils.compressImageByQuality(head, 70);
        String headPath = ImageFileUtil.saveBitmap(compressed);

        File headFile = new File(headPath);
        if (!headFile.exists()) throw new BaseException("\u7167\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650\u3002");

        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .attendanceOther(RequestBodyUtil.toRequestBodyOfText(projectId),
                        RequestBodyUtil.toRequestBodyOfText(type ? "ON_WORK" : "OFF_WORK"),
                        RequestBodyUtil.toRequestBodyOfImage(headPath))
                .compose(RxUtil.<List<AttendanceResult4Other>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<PagedData<OfflineAttendanceLog>> getSyncedOfflineAttendanceData(String day) {
        // The day is sent with the fixed values 0 and 1500, and the result comes back as PagedData
        // rather than a plain list.
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .getSyncedOfflineAttendanceData(day,0,1500)
                .compose(RxUtil.<PagedData<OfflineAttendanceLog>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<String>> getSyncedOfflineAttendanceDataByMonth(String month) {
        return RetrofitClient.getInstance().create(AttendanceApi.class)
                .getSyncedOfflineAttendanceDataByMonth(month)
                .compose(RxUtil.<List<String>>errorAndUnPackTransformer());
    }
}
