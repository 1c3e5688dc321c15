/*
 * Retrofit declaration of the account endpoints: captcha, activation, password and face login,
 * registration, token check, user info and ID-number lookup. Each call returns an RxJava
 * Observable of the server's BaseResponse wrapper. Plain fields are sent form-encoded, and the
 * face image is sent as multipart.
 */
package com.landanor.commuser.api;

import com.landanor.commuser.bean.Captcha;
import com.landanor.commuser.bean.FaceLoginResult;
import com.landanor.commuser.bean.LoginResult;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * Sends a verification code to the given mobile number. Its result is the code that active and
     * register take as verifyCode.
     */
    @FormUrlEncoded
    @POST("/user/sendCode")
    Observable<BaseResponse<Captcha>> getCaptcha(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/rest/user/active")
    Observable<BaseResponse<Object>> active(@Field("mobile") String mobile, @Field("password") String password, @Field("verifyCode") String verifyCode);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<BaseResponse<LoginResult>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("/user/register")
    Observable<BaseResponse<Object>> register(@Field("mobile") String mobile, @Field("password") String password, @Field("verifyCode") String verifyCode);

    /**
     * 校验当前 token
     */
    @GET("/rest/token/verify")
    Observable<BaseResponse<Object>> verifyToken();

    /**
     * 获取当前用户信息
     */
    @GET("/rest/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * The part name ends the name attribute early and adds a filename, so the server receives the
     * body as a file named image.png.
     */
    @Multipart
    @POST("/user/face/login")
    Observable<BaseResponse<FaceLoginResult>> faceLogin(@Part("userId") RequestBody userId, @Part("image\"; filename=\"image.png\"") RequestBody file);

    /**
     * 根据身份证号获取user id
     */
    @GET("/user/number")
    Observable<BaseResponse<UserInfo>> getUserIdByIdNumber(@Query("number") String number);
}
