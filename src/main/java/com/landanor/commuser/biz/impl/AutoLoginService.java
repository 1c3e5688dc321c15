/*
 * Exposes auto-login as a routed service. Each call reloads the stored token through TokenManager.
 * It then returns LoginBizImpl's auto-login stream, composed with RxUtil's thread transformer,
 * which emits whether a user ended up logged in. init only writes a debug log.
 */
package com.landanor.commuser.biz.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commuser.biz.LoginBiz;
import com.landanor.commview.convention.IAutoLoginBiz;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

/**
 * 自动登录服务
 */
@Route(name = "自动登录服务", path = "/user/service/hello")
public class AutoLoginService implements IAutoLoginBiz {

    private static final String TAG = AutoLoginService.class.getName();

    @Override
    public Observable<Boolean> autoLogin() {

        // LoginBizImpl has no fields, so a fresh instance per call shares no state.
        LoginBiz mLoginBiz = new LoginBizImpl();
        //读取 token
        TokenManager.getInstance().readTokenFromSP();
        return mLoginBiz.autoLogin()
                .compose(RxUtil.<Boolean>threadTransformer());
    }

    @Override
    public void init(Context context) {
        Logger.d(TAG, "自动登录服务 init");
    }
}
