/*
 * Retrofit declarations for departments inside a project unit: delete, set a manager, add members,
 * remove a member, list members page by page, and edit. Every write returns BaseResponse<Object>,
 * so callers can check only the wrapper's outcome, not a typed payload. Removing a member is not a
 * DELETE but a PUT of userId, departmentId and a status string chosen by the caller. addMember,
 * like the enterprise invite, takes all members as one encoded string.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * modifyDept sends the new tags under the form field tag, while createDept in ProjectApi uses
 * tags. Code shared between the two calls must keep each call's own field name.
 */
public interface ProjectDeptApi {
    /* 删除部门*/
    @DELETE("/rest/project/unit/department/{departmentId}")
    Observable<BaseResponse<Object>> deleteDept(@Path("departmentId") String id);

    /* 设置部门管理*/
    @FormUrlEncoded
    @PUT("/rest/project/unit/department/manager")
    Observable<BaseResponse<Object>> setDeptMember(@Field("departmentId") String departmentId,
                                                   @Field("userName") String userName,
                                                   @Field("userMobile") String userMobile);

    /* 新增员工*/
    @FormUrlEncoded
    @POST("/rest/project/unit/department/user")
    Observable<BaseResponse<Object>> addMember(@Field("departmentId") String departmentId, @Field("members") String members);

    /**
     * 删除部门人员
     * @param departmentId
     * @param status 2代表删除
     * @return
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit/department/user/status")
    Observable<BaseResponse<Object>> deleteMember(@Field("userId") String memberId,
                                                   @Field("departmentId") String departmentId,
                                                   @Field("status") String status);

    /* 获取部门人员*/
    @GET("/rest/project/unit/department/{departmentId}/user")
    Observable<BaseResponse<PagedData<Member>>> getMembers(@Path("departmentId") String departmentId,
                                                           @Query("page") int page,
                                                           @Query("fetchSize") int fetchSize);
    /* 修改部门*/
    @FormUrlEncoded
    @PUT("/rest/project/unit/department")
    Observable<BaseResponse<Object>> modifyDept(@Field("departmentId") String departmentId, @Field("name") String newName,
                                          @Field("tag") String newTags, @Field("comment") String comment);
}
