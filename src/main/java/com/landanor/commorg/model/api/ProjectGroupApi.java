/*
 * Retrofit declarations for project groups: creating, reading, editing and deleting groups,
 * adding, linking, editing and removing people, walking child groups, listing members and loading
 * work types. createGroup sends the unitId argument as projectId plus two contacts: the elder as
 * userName/userMobile and the captain as userName2/userMobile2. modifyGroup changes only the
 * second pair. Deleting a group and removing a person are PUTs of a status string, while
 * deleteWorker is a DELETE with both ids in the path. In addTempWorker, the only multipart call,
 * the image part name embeds a filename so the face is sent as an uploaded file.
 * getAllRecoverableEmployee alone pages with pageSize and the commview PagedData type.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/*项目组管理*/
public interface ProjectGroupApi {

    /* 新增项目组*/

    /**
     * 新建班组
     * @param unitId
     * @return
     */
    @FormUrlEncoded
    @POST("/rest/project/group")
    Observable<BaseResponse<ProjectGroup>> createGroup(
            @Field("projectId") String unitId,
            @Field("name") String name,
            @Field("workType") String type,
            @Field("type") String groupType,
            @Field("userName") String elder,
            @Field("userMobile") String elderPhone,
            @Field("userName2") String captain,
            @Field("userMobile2") String captainPhone);
    /**
     * 获取班组
     * @param unitId
     * @return
     */
    @GET("/rest/project/group")
    Observable<BaseResponse<ProjectGroup>> getGroups(@Query("unitId") String unitId);

    /* 修改项目组*/
    @FormUrlEncoded
    @PUT("/rest/project/group")
    Observable<BaseResponse<Object>> modifyGroup(
            @Field("id") String id,
            @Field("name") String groupName,
            @Field("comment") String comment,
            @Field("userName2") String leader,
            @Field("userMobile2") String mobile);

    /* 删除项目组*/
    @FormUrlEncoded
    @PUT("/rest/project/group/status")
    Observable<BaseResponse<Object>> deleteGroup(
            @Field("id") String groupId,
            @Field("status") String status);

    /* 添加成员到项目组*/
    @FormUrlEncoded
    @POST("/rest/project/group/addUser")
    Observable<BaseResponse<Member>> addMember(@Field("id") String groupId, @Field("verifyCode") String code,
                                               @Field("mobile") String phone, @Field("mobile2") String phone2,
                                               @Field("workType") String type, @Field("userName") String userName);


    /**
     * 临时用户添加人脸解锁
     * @return
     */
    @Multipart
    @POST("/rest/project/group/temporary")
    Observable<BaseResponse<Object>> addTempWorker(
            @Part("id") RequestBody id,
            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("image\"; filename=\"face.png") RequestBody face);

    /**
     * 关联项目组成员(不区分老人和工人,无账号)
     * @param ids 项目组id
     * @param users 用户id数组
     * @return successs:["1124"]
     */
    @FormUrlEncoded
    @POST("/rest/project/group/user")
    Observable<BaseResponse<List<String>>> addWorker(@Field("id") String ids,
                                                     @Field("members") String users);

    /**
     * 获取(用户所在企业)可恢复的人员
     * @param unitId
     * @param page
     * @param rows
     * @return
     */
    @GET("/rest/auth/unit/{unitId}/user")
    Observable<BaseResponse<com.landanor.commview.net.bean.PagedData<Worker>>> getAllRecoverableEmployee(
            @Path("unitId") String unitId,
            @Query("page") int page,
            @Query("pageSize") int rows);

    /**
     * Like the ProjectApi views, this call needs the projectId and levelCode pair. Both go as
     * query parameters, so Retrofit leaves a null value out of the URL instead of failing. The
     * result comes as a ProjectGroupWrapper rather than a bare ProjectGroup.
     */
    @GET("/rest/project/view/unit/group/in")
    Observable<BaseResponse<ProjectGroupWrapper>> getCurrentGroup(
            @Query("projectId") String projectId,
            @Query("levelCode") String levelCode);

    /**
     * 删除项目组人员（如果该人员是某一项目组下的施工方，则删除对应关系，同时该人员恢复到自己的项目组下）
     * @param groupId
     * @param userId
     * @return
     */
    @DELETE("/rest/project/group/{id}/user/{userId}")
    Observable<BaseResponse<Object>> deleteWorker(@Path("id") String groupId,
                                                   @Path("userId") String userId);


    /**
     * 修改工人信息
     * @param id
     * @param userId
     * @param userName 班长姓名
     * @return
     */
    @FormUrlEncoded
    @PUT("/rest/project/group/user")
    Observable<BaseResponse<Object>> modifyWorker(@Field("id") String id, @Field("userId") String userId,
                                                    @Field("userName") String userName, @Field("userName2") String leader);

    /**
     * 移除员工（从组委会或从分包商项目组移除）
     * @param status 3代表移除 状态（1为新增、2为删除、3为移除项目组）
     * @return
     */
    @FormUrlEncoded
    @PUT("/rest/project/group/user/status")
    Observable<BaseResponse<List<String>>> removeEmployee(
            @Field("userId") String userId,
            @Field("projectGroupId") String groupId,
            @Field("status") String status);

    /**
     * 递归获取子项目组
     * @param groupId
     * @return
     */
    @GET("/rest/project/view/unit/group/{id}/child")
    Observable<BaseResponse<List<ProjectGroup>>> getChildGroups(@Path("id") String groupId);

    /**
     * 根据项目组id，获取项目组直属人员列表
     * @param groupId
     * @return
     */
    @GET("/rest/project/view/unit/group/{id}/collage")
    Observable<BaseResponse<PagedData<Member>>> getGroupMember(@Path("id") String groupId,
                                                               @Query("page") int page,
                                                               @Query("fetchSize") int fetchSize);
    /**
     * 根据项目组id，获取项目组人员列表
     * @param groupId
     * @return
     */
    @GET("/rest/project/view/unit/group/{id}/user")
    Observable<BaseResponse<PagedData<Member>>> getAllGroupMember(@Path("id") String groupId,
                                                               @Query("page") int page,
                                                               @Query("fetchSize") int fetchSize);
    /**
     * 获取工种类型
     * @return
     */
    @GET("/rest/project/group/workTypes")
    Observable<BaseResponse<List<WorkType>>> getWorkTypes();
}
