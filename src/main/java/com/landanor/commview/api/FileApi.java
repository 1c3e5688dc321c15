/*
 * Retrofit file endpoints for multipart upload to a path or a full URL, streamed download of a raw
 * body, and a document-info lookup. Every method returns an RxJava Observable.
 */
package com.landanor.commview.api;

import com.landanor.commview.model.DocInfo;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件相关接口
 */

public interface FileApi {

    /**
     * 上传文件
     *
     * @param params exp: name = RequestBody.create(MediaType.parse("text/plain"), "value")
     */
    @Multipart
    @POST("{url}")
    Observable<BaseResponse<String>> uploadFiles(@Path("url") String url, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST
    Observable<BaseResponse<List<String>>> uploadFilesV2(@Url String url, @PartMap Map<String, RequestBody> params);


    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, which discards any
     * path part of the base URL.
     */
    @GET("/html/doc/{id}")
    Observable<BaseResponse<DocInfo>> getDocInfo4Baidu(@Path("id") String id);

}
