/*
 * Builds the captcha request from CaptchaApi and composes RxUtil's errorAndUnPackTransformer, so
 * the Observable is typed as a bare Captcha.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.CaptchaApi;
import com.landanor.commorg.model.biz.CaptchaBiz;
import com.landanor.commuser.bean.Captcha;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class CaptchaBizImpl implements CaptchaBiz {

    @Override
    public Observable<Captcha> getCaptcha(String mobile) {
        // The API proxy is created from the shared RetrofitClient on every call; no field caches
        // it.
        return RetrofitClient.getInstance()
                .create(CaptchaApi.class)
                .getCaptcha(mobile)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

}
