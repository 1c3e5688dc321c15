/*
 * Fetches the app's QR code attachment once per started intent and saves the attachment's id
 * through SharePreferenceManager.setAppQrcodePath. Success and failure are only logged; nothing is
 * returned to the caller.
 */
package cn.galrovel.gcy.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import cn.galrovel.gcy.biz.AppBiz;
import cn.galrovel.gcy.biz.AppBizImpl;

import com.landanor.commview.model.Attachment;
import com.landanor.commview.util.SharePreferenceManager;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 预加载应用下载二维码: fetches the app's QR attachment and keeps its id for the share screen
 * (SharePreferenceManager.getAppQrcodeId). The request runs on this service's worker thread.
 */
public class AppQrcodeService extends IntentService {

    public AppQrcodeService() {
        // IntentService uses this name to label its worker thread.
        super("AppQrcodeService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A new AppBizImpl is made for each intent handled.
        AppBiz appBiz = new AppBizImpl();
        appBiz.getAppQrcode()
                .subscribe(new Observer<Attachment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Attachment attachment) {
                        // Only the attachment's id is written, through the path setter; each
                        // emitted attachment overwrites the value before it.
                        SharePreferenceManager.setAppQrcodePath(attachment.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is written, so no stored value is changed here.
                        Logger.e(e, String.format("获取应用二维码失败%s", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("获取应用二维码成功");
                    }
                });
    }
}
