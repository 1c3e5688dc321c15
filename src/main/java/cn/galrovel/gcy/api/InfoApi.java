/*
 * Declares Retrofit endpoints for paged info lists, each returning PagedData inside BaseResponse,
 * with page and pageSize sent as query parameters. getInfos uses a path without a leading slash,
 * which Retrofit resolves relative to the base URL. The two deprecated calls use absolute paths,
 * which replace the base URL's path.
 */
package cn.galrovel.gcy.api;

import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.model.PdfInfo;
import cn.galrovel.gcy.model.RecommendInfo;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InfoApi {

    @GET("rest/info/publish")
    Observable<BaseResponse<PagedData<Info>>> getInfos(
            @Query("label") String label,
            @Query("name") String name,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @Deprecated
    @GET("/rest/information/mobile/list")
    Observable<BaseResponse<PagedData<RecommendInfo>>> getRecommendInfos(
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );


    @Deprecated
    @GET("/rest/information/mobile/pdf/list")
    Observable<BaseResponse<PagedData<PdfInfo>>> getPdfInfos(
            @Query("page") int page,
            @Query("pageSize") int pageSize);
}
