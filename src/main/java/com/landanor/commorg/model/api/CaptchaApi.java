/*
 * Declares one Retrofit call that posts a mobile number as a form field and returns the captcha
 * result as an RxJava Observable.
 */
package com.landanor.commorg.model.api;

import com.landanor.commuser.bean.Captcha;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CaptchaApi {
    /*请求验证码*/
    @FormUrlEncoded
    @POST("/user/verifyCode")
    Observable<BaseResponse<Captcha>> getCaptcha(@Field("mobile") String mobile);
}
