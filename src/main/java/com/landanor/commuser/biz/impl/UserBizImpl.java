/*
 * Fetches user data through AccountApi from the RetrofitClient singleton and returns each response
 * still wrapped in BaseResponse. Callers such as LoginBizImpl and IdNumberPresenter unpack and
 * schedule it themselves.
 */
package com.landanor.commuser.biz.impl;

import com.landanor.commuser.api.AccountApi;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;

import io.reactivex.Observable;

/**
 * 用户业务操作
 */

public class UserBizImpl implements UserBiz{

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {

        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserIdByIdNumber(String idNum) {
        // The id number is passed to the API unchanged.
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .getUserIdByIdNumber(idNum);
    }
}
