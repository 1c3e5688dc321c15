/*
 * Defines generic Retrofit endpoints where each call passes its relative path in url. Every method
 * returns an Observable of BaseResponse<T>. There is one method each for multipart upload, JSON
 * body POST, and GET, POST, PUT and DELETE taking a parameter map.
 */
package com.landanor.commview.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BaseApiService {
    /**
     * Multipart: each map entry becomes one part, named by its key, with its RequestBody as
     * content.
     */
    @POST("{url}")
    @Multipart
    <T> Observable<BaseResponse<T>> upLoadFile(@Path(value = "url") String url,
                                               @PartMap Map<String, RequestBody> params);


    /**
     * Sends the given RequestBody unchanged as the request body.
     */
    @POST("{url}")
    <T> Observable<BaseResponse<T>> json(@Path(value = "url") String url,
                                         @Body RequestBody jsonStr);


    @GET("{url}")
    <T> Observable<BaseResponse<T>> executeGet(@Path(value = "url") String url,
                                               @QueryMap Map<String, String> params);


    @POST("{url}")
    <T> Observable<BaseResponse<T>> executePost(@Path(value = "url") String url,
                                                @QueryMap Map<String, String> params);


    @PUT("{url}")
    <T> Observable<BaseResponse<T>> executePut(@Path(value = "url") String url,
                                               @QueryMap Map<String, String> params);


    @DELETE("{url}")
    <T> Observable<BaseResponse<T>> executeDelete(@Path(value = "url") String url,
                                                  @QueryMap Map<String, String> params);

}
