/*
 * Business-layer contract for account flows: activate, password login, register, send captcha,
 * automatic login and face login. The methods return RxJava Observables.
 */
package com.landanor.commuser.biz;

import com.landanor.commuser.bean.Captcha;
import com.landanor.commuser.bean.FaceLoginResult;
import com.landanor.commuser.bean.LoginResult;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

public interface LoginBiz {

    Observable<BaseResponse<Object>> active(String mobile, String password, String verifyCode);

    Observable<BaseResponse<LoginResult>> login(String mobile, String password);

    Observable<BaseResponse<Object>> register(String mobile, String password, String verifyCode);

    Observable<BaseResponse<Captcha>> sendCaptcha(String mobile);

    /**
     * Emits a plain Boolean instead of a server response wrapper.
     */
    Observable<Boolean> autoLogin();

    /**
     * Takes the image as a String instead of the RequestBody that AccountApi.faceLogin sends.
     */
    Observable<BaseResponse<FaceLoginResult>> faceLogin(String userId, String file);


}
