/*
 * Retrofit interface for choosing which users act as safety checkers on a project. It lists
 * projects where checkers may be set, the current checkers, and candidate users page by page, and
 * adds or removes one user at a time. Adding sends form fields, while removing sends the same
 * project and user ids as query parameters.
 */
package com.landanor.commsafety.model.api;

import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SafetyAuthorizeApi {

    /**
     * 获取可设置安检员的项目
     */
    @GET("/rest/safety/able/setChecker/projects")
    Observable<BaseResponse<List<Project>>> getAuthorizeableProjects();

    /**
     * 获取已授权的安检员
     */
    @GET("/rest/safety/project/checker")
    Observable<BaseResponse<List<Worker>>> getAuthorizeWorkers(@Query("projectId") String projectId);

    /**
     * 获取安检员
     */
    @GET("/rest/safety/project/user")
    Observable<BaseResponse<PagedData<Checker>>> getAuthorizeableWorkers(@Query("projectId") String projectId, @Query("page") int page, @Query("fetchSize") int fetchSize);

    /**
     * Form-encoded, so projectId and userId travel in the request body; the empty parentheses on
     * the annotation change nothing.
     */
    @FormUrlEncoded()
    @POST("/rest/safety/project/user")
    Observable<BaseResponse<Object>> addSafetier(@Field("projectId") String projectId, @Field("userId") String userId);

    /**
     * This DELETE has no body, so both ids go in the query string, mirroring the fields that
     * addSafetier posts.
     */
    @DELETE("/rest/safety/project/user")
    Observable<BaseResponse<Object>> deleteSafetier(@Query("projectId") String projectId, @Query("userId") String userId);
}
