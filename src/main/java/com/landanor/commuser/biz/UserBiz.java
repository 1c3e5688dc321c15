/*
 * Business-layer contract for reading the current user's info and finding a user by ID card
 * number.
 */
package com.landanor.commuser.biz;

import com.landanor.commuser.bean.UserInfo;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserBiz {


    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * 根据身份证号获取user id
     */
    @GET("/user/number")
    Observable<BaseResponse<UserInfo>> getUserIdByIdNumber(@Query("number") String number);

}
