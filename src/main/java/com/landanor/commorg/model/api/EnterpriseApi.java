/*
 * Retrofit declarations for enterprise lookups: a fuzzy name search, the caller's own enterprises,
 * and per-enterprise lists of projects, child enterprises and departments. Every call is a GET
 * that returns one page of commorg PagedData inside BaseResponse, so callers page by passing page
 * and fetchSize on each request. The three per-enterprise calls put the id in the URL path, where
 * Retrofit rejects a null value instead of sending the request.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No call here keeps state, so listing an enterprise's children and then its departments takes two
 * separate requests that both carry the same enterpriseId.
 */
public interface EnterpriseApi {
    /* 按名称模糊查询企业 */
    @GET("/rest/enterprise/name/like")
    Observable<BaseResponse<PagedData<Enterprise>>> getEnterprises(
            @Query("likeParam") String likeParam,
            @Query("page") int page,
            @Query("fetchSize") int fetchSize
    );

    /* 我所在的企业*/
    @GET("/rest/enterprise/ins")
    Observable<BaseResponse<PagedData<Enterprise>>> getMyEnterprise(@Query("page") int page,
                                                                  @Query("fetchSize") int fetchSize);

    /* 根据企业查询（所有）施工方 */
    @GET("/rest/project/unit/enterprise/{enterpriseId}")
    Observable<BaseResponse<PagedData<Project>>> getProjectsByEnterprise(
            @Path("enterpriseId") String enterpriseId,
            @Query("page") int page,
            @Query("fetchSize") int fetchSize
    );

    /* 获取子企业 */
    @GET("/rest/enterprise/{enterpriseId}/children")
    Observable<BaseResponse<PagedData<Enterprise>>> getSubEnterpriseBuEnterprise(
            @Path("enterpriseId") String enterpriseId, @Query("page") int page, @Query("fetchSize") int fetchSize);

    /**
     * 获取企业下的部门
     * @param enterpriseId
     * @return
     */
    @GET("/rest/enterprise/{enterpriseId}/departments")
    Observable<BaseResponse<PagedData<Dept>>> getDeptsByEnterprise(@Path("enterpriseId") String enterpriseId,
                                                                          @Query("page") int page,
                                                                          @Query("fetchSize") int fetchSize);
}
