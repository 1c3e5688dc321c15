/*
 * ARouter provider contract exposing autoLogin as an Observable that emits a Boolean.
 */
package com.landanor.commview.convention;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

public interface IAutoLoginBiz extends IProvider {

    Observable<Boolean> autoLogin();

}
