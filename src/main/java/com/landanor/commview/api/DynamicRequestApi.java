/*
 * Retrofit endpoints whose full address is supplied on each call through @Url, so one interface
 * can reach any endpoint. Each call returns an RxJava Observable of BaseResponse. POST and PUT
 * send the map as form fields, GET and DELETE send it as query parameters, and the multipart
 * variants send each map entry as a part.
 */
package com.landanor.commview.api;

import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 动态请求接口
 */

public interface DynamicRequestApi {

    /**
     * 动态Post请求
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> doPostDynamicRequest(@Url String dynamicUrl, @FieldMap Map<String, String> map);

    /**
     * Uses the same form-field encoding as the POST variant; only the HTTP verb differs.
     */
    @FormUrlEncoded
    @PUT
    Observable<BaseResponse<String>> doPutDynamicRequest(@Url String dynamicUrl, @FieldMap Map<String, String> map);

    @GET
    Observable<BaseResponse<String>> doGetDynamicRequest(@Url String dynamicUrl, @QueryMap Map<String, String> map);

    @DELETE
    Observable<BaseResponse<String>> doDeleteDynamicRequest(@Url String dynamicUrl,@QueryMap Map<String, String> map);

    /**
     * Each map key becomes a part name, and the caller builds the RequestBody values, including
     * any file bodies.
     */
    @Multipart
    @POST
    Observable<BaseResponse<String>> doPostFileDynamicRequest(@Url String dynamicUrl, @PartMap Map<String,
            RequestBody> params);

    /**
     * Sends the same request as the method above, but loosens the expected data type to Object for
     * payloads that are not a string.
     */
    @Multipart
    @POST
    Observable<BaseResponse<Object>> doPostFileDynamicRequestObject(@Url String dynamicUrl,
                                                                    @PartMap Map<String, RequestBody> params);

}
