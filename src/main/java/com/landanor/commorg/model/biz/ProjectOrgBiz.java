/*
 * Declares project organization operations: assigning a person with personal details to a post,
 * removing or editing a unit, and reading posts, creatable organization types and permissions. The
 * edit and removal calls return BaseResponse<Object>, while the three read calls yield bare
 * payloads.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;

public interface ProjectOrgBiz{

    /**
     * Every personal field, including sex, birthday and education level, is passed as a String.
     */
    Observable<BaseResponse<Object>> setOrgPost(String orgId, String userId, String userMobile,
                                                String postId,
                                                String name, String idCard,
                                                String sex, String birthday, String politicStatus,
                                                String educationLevel, String postLevel);

    Observable<BaseResponse<Object>> removeOrg(String projectId, String orgId);

    /**
     * The annotations describe a form-encoded PUT to /rest/project/unit that sends
     * projectSupplierId under the field name projectUnitId, along with name, comment, userName and
     * userMobile.
     */
    @FormUrlEncoded
    @PUT("/rest/project/unit")
    Observable<BaseResponse<Object>> modifyProjectOrg(@Field("projectUnitId") String projectSupplierId,
                                                      @Field("name")String newName,
                                                      @Field("comment")String comment,
                                                      @Field("userName")String userName,
                                                      @Field("userMobile")String userMobile);

    Observable<ProjectPost> getPostByOrg(String orgId);

    Observable<List<ProjectOrgType>> getCreateableOrgTypes(String projectId);

    Observable<List<Permission>> getPermissions(String projectId);
}
