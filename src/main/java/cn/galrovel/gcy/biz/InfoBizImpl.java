/*
 * Implements InfoBiz by creating an InfoApi proxy from the shared RetrofitClient on every call and
 * delegating with the same arguments. getInfos passes the network stream through untouched, so
 * subscribers receive the BaseResponse and must inspect it themselves. The two deprecated methods
 * add RxUtil's transformer, so subscribers see only the PagedData.
 */
package cn.galrovel.gcy.biz;

import cn.galrovel.gcy.api.InfoApi;
import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.model.PdfInfo;
import cn.galrovel.gcy.model.RecommendInfo;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class InfoBizImpl implements InfoBiz {

    @Override
    public Observable<BaseResponse<PagedData<Info>>> getInfos(String label, String name, int page, int pageSize) {
        return RetrofitClient.getInstance()
                .create(InfoApi.class)
                .getInfos(label, name, page, pageSize);
    }

    @Override
    @Deprecated
    public Observable<PagedData<RecommendInfo>> getRecommendInfos(String keyword, int page, int pageSize) {
        // The transformer changes the element type from BaseResponse<PagedData<RecommendInfo>> to
        // PagedData<RecommendInfo>, the type that InfoBiz declares.
        return RetrofitClient.getInstance()
                .create(InfoApi.class)
                .getRecommendInfos(keyword, page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    @Deprecated
    public Observable<PagedData<PdfInfo>> getPdfInfos(int page, int pageSize) {
        return RetrofitClient.getInstance()
                .create(InfoApi.class)
                .getPdfInfos(page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }
}
