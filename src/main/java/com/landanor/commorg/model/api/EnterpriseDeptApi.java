/*
 * Retrofit declarations for managing departments inside an enterprise: create, delete, edit,
 * assign a manager, and list, invite or remove members. Writes use form-encoded POST or PUT
 * bodies, deletes carry their ids in the URL path, and member listing is paged with page and
 * fetchSize. Create and edit send the same name, tags and comment fields, so one form can feed
 * both. Create returns the new Dept, while every later call names the department by an id string.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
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
 * The members argument of inviteMembers is a single string, so the caller must encode the whole
 * list of invitees into one value in the format the server parses; the reply is a list of strings.
 */
public interface EnterpriseDeptApi {

    /**
     * The enterpriseId field ties the new department to its enterprise. Tags travel as one string,
     * so the caller joins any list of tags before calling.
     */
    @FormUrlEncoded
    @POST("/rest/enterprise/department")
    Observable<BaseResponse<Dept>> addDept(@Field("enterpriseId") String enterpriseId,
                                                          @Field("name") String deptName,
                                                          @Field("tags") String tags,
                                                          @Field("comment") String desc);

    /**
     * The department id is sent only as a path segment, so a null id makes Retrofit throw before
     * any request is made.
     */
    @DELETE("/rest/enterprise/department/{departmentId}")
    Observable<BaseResponse<Boolean>> delete(@Path("departmentId") String id);

    /**
     * Unlike addDept, the department is named by a departmentId form field, and the enterprise is
     * not sent again.
     */
    @FormUrlEncoded
    @PUT("/rest/enterprise/department")
    Observable<BaseResponse<Boolean>> modifyDept(@Field("departmentId") String id,
                                          @Field("name") String deptName,
                                          @Field("tags") String tags,
                                          @Field("comment") String desc);

    /**
     * The manager is given by name and mobile number rather than by a user id, so the caller needs
     * both values.
     */
    @FormUrlEncoded
    @PUT("/rest/enterprise/department/manager")
    Observable<BaseResponse<Boolean>> setManagerForDept(@Field("departmentId") String id,
                                              @Field("userName") String managerName,
                                              @Field("userMobile") String managerPhone);

    /**
     * 获取部门下的人员
     * @param deptId
     * @param page
     * @param fetchSize
     * @return
     */
    @GET("/rest/enterprise/department/{departmentId}/user")
    Observable<BaseResponse<PagedData<EnterpriseEmployee>>> getMembers(@Path("departmentId") String deptId,
                                                                       @Query("page") int page,
                                                                       @Query("fetchSize") int fetchSize);

    /**
     * 批量邀请新人员，若代表企业，则为新增部门人员;批量人员邀请中“企业”代表代表企业，其它代表部门
     * @param deptId
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/enterprise/department/user")
    Observable<BaseResponse<List<String>>> inviteMembers(@Field("departmentId") String deptId,
                                                                     @Field("members") String members);

    /**
     * 删除企业成员，同时也可能删除部门下的关联数据、角色授权
     * @param departmentId 部门ID
     * @param userId 用户ID
     * @return
     */
    @DELETE("/rest/enterprise/department/{departmentId}/user/{userId}")
    Observable<BaseResponse<Boolean>> removeMember(@Path("departmentId") String departmentId,
                                                        @Path("userId") String userId);


}
