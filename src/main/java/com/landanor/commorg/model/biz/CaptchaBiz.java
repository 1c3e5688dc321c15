/*
 * Requests a Captcha for a mobile number, delivered as an RxJava Observable.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commuser.bean.Captcha;

import io.reactivex.Observable;

public interface CaptchaBiz {

    Observable<Captcha> getCaptcha(String mobile);
}
