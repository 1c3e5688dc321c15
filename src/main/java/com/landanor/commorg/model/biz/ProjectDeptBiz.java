/*
 * Declares project department operations as Observables of BaseResponse: member setup, renaming,
 * adding and listing members, and deletion; ProjectDeptBizImpl implements them.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ProjectDeptBiz {

    Observable<BaseResponse<Object>> setDeptMember(String departmentId, String userName, String userMobile);

    Observable<BaseResponse<Object>> modifyDept(String departmentId, String name, String tag, String comment);

    /**
     * members is a single String; ProjectDeptBizImpl passes it on unchanged, so its format is set
     * by the caller.
     */
    Observable<BaseResponse<Object>> addMember(String departmentId, String members);

    Observable<BaseResponse<PagedData<Member>>> getMembers(String departmentId, int page, int pageSize);

    Observable<BaseResponse<Object>> deleteDept(String departmentId);

    /**
     * These Retrofit annotations describe a PUT to /rest/project/unit/department/user/status with
     * userId, departmentId (bound from projectGroupId) and status as query parameters.
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit/department/user/status")
    Observable<BaseResponse<Object>> deleteMember(@Query("userId")String userId,
                                                   @Query("departmentId")String projectGroupId,
                                                   @Query("status")String status);
}
