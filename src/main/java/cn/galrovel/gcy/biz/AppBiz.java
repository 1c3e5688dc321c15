/*
 * Business-layer contract yielding the app QR code attachment already unwrapped.
 */
package cn.galrovel.gcy.biz;

import com.landanor.commview.model.Attachment;

import io.reactivex.Observable;

public interface AppBiz {

    Observable<Attachment> getAppQrcode();

}
