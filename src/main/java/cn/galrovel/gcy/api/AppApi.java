/*
 * Declares the Retrofit GET call that fetches the app QR code attachment wrapped in BaseResponse.
 */
package cn.galrovel.gcy.api;

import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppApi {
    @GET("/app/qrCode")
    Observable<BaseResponse<Attachment>> getAppQrcode();
}
