/*
 * Retrofit interface for safety check records. It lists recent checks, fetches one check's detail,
 * creates a check against users or against units, modifies or cancels a check, and adds or removes
 * attachments. Creation and attachment upload are multipart, so files travel as extra PartMap
 * entries. Modification is a form-encoded PUT carrying plain strings. Deletes name the record by
 * path or query parameters. Each call returns an Observable of BaseResponse, and the request is
 * sent only when it is subscribed.
 */
package com.landanor.commsafety.model.api;

import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user and unit variants mirror each other. The path ends in user or unit, and the targets go
 * as userIds or projectUnitIds, so the caller must pick the pair that matches what the check is
 * against.
 */
public interface SafetyApi {

    @GET("/rest/safety/check/data/recent")
    Observable<BaseResponse<PagedData<SafetyEvent>>> getSafetyEvents(@Query("target") String target, @Query("page") int page, @Query("fetchSize") int fetchSize);

    /**
     * 获取安检事件详情
     */
    @GET("/rest/safety/check/{checkId}/detail")
    Observable<BaseResponse<SafetyEventDetail>> getSafetyEvent(@Path("checkId") String id);

    /**
     * 安全巡查：对人进行扣分
     */
    @Multipart
    @POST("/rest/safety/check/user")
    Observable<BaseResponse<SafetyEvent>> addWorkerSafetyEvent(@Part("projectId") RequestBody projectId,
                                                 @Part("checkItemId") RequestBody checkItemId,
                                                 @Part("userIds") RequestBody id,
                                                 @Part("comment") RequestBody comment,
                                                 @PartMap Map<String, RequestBody> field);

    /**
     * Same multipart shape as the worker variant. Each PartMap key becomes a part name, so
     * attachment parts are added by putting RequestBody entries under the names the server reads.
     */
    @Multipart
    @POST("/rest/safety/check/unit")
    Observable<BaseResponse<SafetyEvent>> addOrgSafetyEvent(@Part("projectId") RequestBody projectId,
                                                   @Part("checkItemId") RequestBody checkItemId,
                                                   @Part("projectUnitIds") RequestBody id,
                                                   @Part("comment") RequestBody comment,
                                                   @PartMap Map<String, RequestBody> field);

    /**
     * 修改安检事件
     */
    @FormUrlEncoded
    @PUT("/rest/safety/check/user")
    Observable<BaseResponse<Object>> modifyWorkerSafetyEvent(@Field("id") String id,
                                                   @Field("checkItemId") String checkItemId,
                                                   @Field("userIds") String userIds,
                                                   @Field("comment") String comment);

    /**
     * 修改安检事件
     */
    @FormUrlEncoded
    @PUT("/rest/safety/check/unit")
    Observable<BaseResponse<Object>> modifyOrgSafetyEvent(@Field("id") String id,
                                                  @Field("checkItemId") String checkItemId,
                                                  @Field("projectUnitIds") String projectUnitIds,
                                                  @Field("comment") String comment);

    /**
     * 取消安检事件
     */
    @DELETE("/rest/safety/check/{checkId}")
    Observable<BaseResponse<Object>> cancelSafetyEvent(@Path("checkId") String id);

    /**
     * 添加附件
     */
    @Multipart
    @POST("/rest/safety/check/attachment")
    Observable<BaseResponse<Object>> addSafetyAttachment(@Part("id") RequestBody id,
                                                    @PartMap Map<String, RequestBody> field);

    /**
     * 删除附件
     */
    @DELETE("/rest/safety/check/attachment")
    Observable<BaseResponse<Object>> deleteSafetyAttachment(@Query("checkId") String checkId, @Query("attachmentId") String attachmentId);
}
