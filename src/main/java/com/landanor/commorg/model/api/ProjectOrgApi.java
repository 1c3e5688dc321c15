/*
 * Retrofit declarations for configuring a project organisation: which organisation types a project
 * allows, an organisation's permissions and selectable posts, assigning people to posts, editing
 * the organisation, and ending its presence on the project. getPostByOrg reads an organisation's
 * posts as one ProjectPost. setOrgPost puts the organisation id in the URL path and each post in
 * its own form field, and sends the deptId argument as actualEnterpriseId. removeOrg sends a
 * status string instead of deleting, so one PUT covers several kinds of exit.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each of the nine post fields in setOrgPost is a plain string whose format the caller supplies,
 * and Retrofit leaves a null one out of the form body rather than sending it empty. The same orgId
 * value travels under different names: projectUnitId in modifyProjectOrg and getPermissions, and
 * id in removeOrg.
 */
public interface ProjectOrgApi {

    /**
     * 获取项目下可创建的组织类型
     * @param projectId 项目ID
     * @return
     */
    @GET("/rest/project/unit/enable/types")
    Observable<BaseResponse<List<ProjectOrgType>>> getCreateableOrgTypes(@Query("projectId") String projectId);

    /**
     * 获取项目组织的权限列表
     * @param orgId 项目组织Id
     * @return
     */
    @GET("/rest/project/unit/enable/permissions")
    Observable<BaseResponse<List<Permission>>> getPermissions(@Query("projectUnitId") String orgId);

    /**
     * 获取项目组织可选人员岗位
     * @param orgId 组织ID
     * @return
     */
    @GET("/rest/project/view/unit/{id}/post")
    Observable<BaseResponse<ProjectPost>> getPostByOrg(@Path("id") String orgId);

    /**
     * 设置组织人员岗位
     * @param orgId 项目组织Id
     * @return
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit/{projectUnitId}/post")
    Observable<BaseResponse<Object>> setOrgPost(@Path("projectUnitId") String orgId,
                                                @Field("actualEnterpriseId") String deptId,
                                                @Field("paid") String paid,
                                                @Field("appeal") String appeal,
                                                @Field("complaint") String complaint,
                                                @Field("attend") String attend,
                                                @Field("packet") String packet,
                                                @Field("manager") String manager,
                                                @Field("technique") String technique,
                                                @Field("safety") String safety,
                                                @Field("produce") String produce);

    /**
     * 修改项目组织
     * @param orgId 组织Id
     * @param orgName 组织名
     * @param contact 联系人
     * @param contactMobile 联系人电话
     * @param comment 描述
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit")
    Observable<BaseResponse<Object>> modifyProjectOrg(@Field("projectUnitId") String orgId,
                                                @Field("name") String orgName,
                                                @Field("comment") String comment,
                                                @Field("userName") String contact,
                                                @Field("userMobile") String contactMobile);

    /**
     * 撤场，清退，去职操作
     * @param orgId 组织ID
     * @param type 3为清退，2为去离，1为撤场
     * @return
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit/status")
    Observable<BaseResponse<Object>> removeOrg(@Field("id") String orgId, @Field("status") String type);

}
