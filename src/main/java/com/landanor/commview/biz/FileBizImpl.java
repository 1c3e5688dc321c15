/*
 * Implements FileBiz on top of RetrofitClient and FileApi. downloadFile runs the request on the io
 * scheduler and passes each response body to the callback's saveFile on an io thread. It then
 * delivers the events to a FileObservable on the Android main thread. getStream returns the same
 * request with no schedulers, and getDocInfo4Baidu sends its reply through RxUtil's
 * error-and-unpack transformer.
 */
package com.landanor.commview.biz;

import com.landanor.commview.api.FileApi;
import com.landanor.commview.model.DocInfo;
import com.landanor.commview.net.FileCallBack;
import com.landanor.commview.net.FileObservable;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class FileBizImpl implements FileBiz {
    @Override
    public void downloadFile(String downloadUrl, FileCallBack<ResponseBody> mFileCallBack) {
        RetrofitClient.getInstance()
                .create(FileApi.class)

                .downloadFile(downloadUrl)

                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())

                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        Logger.d("doOnNext");
                        mFileCallBack.saveFile(responseBody);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new FileObservable(mFileCallBack));
    }

    @Override
    public void uploadFile(FileCallBack<ResponseBody> fileCallBack) {

    }

    @Override
    public Observable<ResponseBody> getStream(String downloadUrl) {
        // No schedulers are applied here, so the caller chooses the threads on which the request
        // runs and is observed.
        return RetrofitClient.getInstance().create(FileApi.class).downloadFile(downloadUrl);
    }

    @Override
    public Observable<DocInfo> getDocInfo4Baidu(String attachmentId) {
        return RetrofitClient.getInstance().create(FileApi.class).getDocInfo4Baidu(attachmentId).compose(RxUtil.errorAndUnPackTransformer());
    }
}
