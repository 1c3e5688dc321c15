/*
 * Retrofit declarations for the project side: the caller's own project list, following and
 * unfollowing projects, views of owner departments, subcontractors and the caller's own place in a
 * project, and creation of project units and their departments. Most per-project calls identify a
 * project by the pair projectId and levelCode, so the two values must be kept together and passed
 * exactly as they were received. Paging differs by call: getWhichIWorkedProjects sends pageSize,
 * while getAttentionProjects sends fetchSize. createDept needs a projectUnitId instead of the
 * projectId and levelCode pair.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * attentionProject sends the projectId and levelCode pair as form fields, where Retrofit drops a
 * null value. cancelAttentionProject puts the same pair into the DELETE path, where Retrofit
 * throws on null, so a missing levelCode fails only on the unfollow.
 */
public interface ProjectApi {
    /*我负责的项目*/
    @GET("/rest/personal/projecttran/projectlist")
    Observable<BaseResponse<PagedData<SimpleProject>>> getWhichIWorkedProjects(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /* 关注项目*/
    @FormUrlEncoded
    @POST("/rest/project/unit/focus")
    Observable<BaseResponse<Boolean>> attentionProject(@Field("projectId") String projectId,
                                                       @Field("levelCode") String levelCode
                                                       );

    /* 取消关注项目*/
    @DELETE("/rest/project/unit/unFocus/{projectId}/{levelCode}")
    Observable<BaseResponse<Boolean>> cancelAttentionProject(@Path("projectId") String projectId,
                                                             @Path("levelCode") String levelCode
    );


    /* 获取关注的项目*/
    @GET("/rest/project/unit/focus")
    Observable<BaseResponse<PagedData<Project>>> getAttentionProjects(@Query("page") int page,
                                                                      @Query("fetchSize") int fetchSize);

    /* 业主 */
    /**
     * 获取本企业在所有项目中的业主部门
     * @return
     */
    @GET("/rest/project/view/parent/departments")
    Observable<BaseResponse<List<ProjectDept>>> getOwnerInfoByEnterpriseOnProjects(
            @Query("projectId") String projectId,
            @Query("levelCode") String levelCode);

    /* 施工方 */
    /**
     * 获取本企业在所有项目中的施工方(分包商)
     * @return
     */
    @GET("/rest/project/view/unit/children")
    Observable<BaseResponse<List<SupplierWrapper>>> getProviderInfoByEnterpriseOnProjects(
                                                                        @Query("projectId") String projectId,
                                                                        @Query("levelCode") String levelCode);

    /* 我项目信息 */
    /**
     * 获取当前账户的在当前企业在当前项目中的信息,包含施工方(分包商)，部门和人员
     * @param projectId
     * @param levelCode 企业在项目中的编号
     * @return
     */
    @GET("/rest/project/view/unit/departments")
    Observable<BaseResponse<ProjectInfo>> getMyInfoByEnterpriseOnProjects(
            @Query("projectId") String projectId,
            @Query("levelCode") String levelCode);

    /* 新建项目组织 */
    @FormUrlEncoded
    @POST("/rest/project/unit")
    Observable<BaseResponse<Supplier>> createSupplier(@Field("projectId") String projectId,
                                                      @Field("name") String name,
                                                      @Field("enterpriseId") String enterpriseId,
                                                      @Field("type") String type,
                                                      @Field("userName") String userName,
                                                      @Field("userMobile") String userMobile);

    /**
     * Creates a department under a project unit and returns it as a ProjectDept. As with the
     * enterprise department calls, tags go as one string that the caller formats.
     */
    @FormUrlEncoded
    @POST("/rest/project/unit/department")
    Observable<BaseResponse<ProjectDept>> createDept(@Field("projectUnitId") String projectUnitId,
                                          @Field("name") String deptName,
                                          @Field("tags") String tags,
                                          @Field("comment") String desc);
}
