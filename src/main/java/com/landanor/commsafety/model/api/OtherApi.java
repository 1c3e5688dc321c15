/*
 * Retrofit interface for the lookups a safety check form uses. It can post a project id with an
 * image to get workers back, list checkable units and projects, filter users, and list check
 * items. Every call returns an RxJava Observable of the shared BaseResponse wrapper. The paged
 * calls take page and fetchSize query parameters.
 */
package com.landanor.commsafety.model.api;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface OtherApi {

    /**
     * Retrofit writes the part name inside quotes in Content-Disposition, so the escaped quotes in
     * this name close it and append a filename of image.png to the header.
     */
    @Multipart
    @POST("/rest/safety/check/image")
    Observable<BaseResponse<List<Worker>>> recognitionWorkerFromImage(@Part("projectId") RequestBody projectId, @Part("image\"; filename=\"image.png") RequestBody image);

    @GET("/rest/safety/able/check/units")
    Observable<BaseResponse<List<Org>>> getCheckableEnterprise(@Query("projectId") String projectId);

    /**
     *获取安全巡查可巡查的项目
     */
    @GET("/rest/safety/able/check/projects")
    Observable<BaseResponse<List<Project>>> getCheckableProjects();

    @GET("/rest/safety/filter/user")
    Observable<BaseResponse<PagedData<Worker>>> getFilterUsers(@Query("projectId") String projectId, @Query("searchKey") String searchKey
            , @Query("conditionId") String conditionId, @Query("conditionType") String conditionType, @Query("page") int page, @Query("fetchSize") int fetchSize);

    @GET("/rest/safety/filter/condition")
    Observable<BaseResponse<List<WorkerFilter>>> getFilterConditions(@Query("projectId") String projectId);

    /**
     * target works as in getSafetyEvents and is sent as a plain query string.
     */
    @GET("/rest/safety/check/items")
    Observable<BaseResponse<PagedData<CheckItem>>> getCheckItems(@Query("projectId") String projectId, @Query("searchKey") String searchKey, @Query("target") String target, @Query("page") int page, @Query("fetchSize") int fetchSize);

}
