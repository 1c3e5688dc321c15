/*
 * Business-layer contract for info lists. getInfos returns the raw BaseResponse and leaves
 * checking its status to the caller. The deprecated methods yield PagedData already unwrapped. The
 * Retrofit annotations on getInfos copy those in InfoApi.
 */
package cn.galrovel.gcy.biz;

import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.model.PdfInfo;
import cn.galrovel.gcy.model.RecommendInfo;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InfoBiz {

    @GET("rest/info/publish")
    Observable<BaseResponse<PagedData<Info>>> getInfos(
            @Query("label") String label,
            @Query("name") String name,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @Deprecated
    Observable<PagedData<RecommendInfo>> getRecommendInfos(String keyword, int page, int pageSize);

    @Deprecated
    Observable<PagedData<PdfInfo>> getPdfInfos(int page, int pageSize);
}
