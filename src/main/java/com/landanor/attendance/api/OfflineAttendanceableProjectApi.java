/*
 * Declares one Retrofit GET that returns the AttendanceableProject list wrapped in the server's
 * BaseResponse envelope.
 */
package com.landanor.attendance.api;

import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface OfflineAttendanceableProjectApi {
    @GET("/rest/attend/offline/projectAll")
    Observable<BaseResponse<List<AttendanceableProject>>> getProjects();
}
