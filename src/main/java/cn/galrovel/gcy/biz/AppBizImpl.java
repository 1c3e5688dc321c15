/*
 * Creates an AppApi proxy from the shared RetrofitClient on each call. The response goes through
 * RxUtil's transformer, which turns the BaseResponse stream into a plain Attachment stream.
 */
package cn.galrovel.gcy.biz;

import cn.galrovel.gcy.api.AppApi;

import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class AppBizImpl implements AppBiz {

    @Override
    public Observable<Attachment> getAppQrcode() {
        return RetrofitClient.getInstance()
                .create(AppApi.class)
                .getAppQrcode()
                .compose(RxUtil.errorAndUnPackTransformer());
    }
}
