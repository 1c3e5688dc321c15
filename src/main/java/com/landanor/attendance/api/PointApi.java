/*
 * Declares the Retrofit endpoints for managing a project's clock-in points: listing manageable
 * projects, reading one project's points, and deleting, updating or adding a point. Update and add
 * send the same form fields, but update is keyed by point id and add by project id.
 */
package com.landanor.attendance.api;

import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * deletePoint puts the id into the URL path rather than a form field, and update and delete return
 * an untyped Object body.
 */
public interface PointApi {
    /**
     * 查看管理团队和打卡点范围
     */
    @GET("/rest/attend/project/set")
    Observable<BaseResponse<List<PointWrapper>>> getManageableProject();

    /**
     * 查看打卡点
     */
    @GET("/rest/attend/project/position")
    Observable<BaseResponse<ProjectPoint>> getManagerPoint(@Query("projectId") String projectId);

    /**
     * 删除工点
     */
    @DELETE("/rest/attend/project/position/{id}")
    Observable<BaseResponse<Object>> deletePoint(@Path("id") String id);

    /**
     * 修改工点
     */
    @FormUrlEncoded
    @PUT("/rest/attend/project/position")
    Observable<BaseResponse<Object>> updatePoint(@Field("id") String id, @Field("name") String name,
                                                 @Field("positionDesc") String desc, @Field("longitude") double lon,
                                                 @Field("latitude") double lat, @Field("radius") int radius);


    /**
     * Adds a point under a project with a POST to the same path that update uses with PUT, and
     * returns the created Point inside the envelope.
     */
    @FormUrlEncoded
    @POST("/rest/attend/project/position")
    Observable<BaseResponse<Point>> addPoint(@Field("projectId") String projectId, @Field("name") String name,
                                                 @Field("positionDesc") String desc, @Field("longitude") double lon,
                                                 @Field("latitude") double lat, @Field("radius") int radius);
}
