/*
 * Implements the account operations as Retrofit calls on AccountApi, taken from the RetrofitClient
 * singleton. Auto-login reloads the token, requests user info, unpacks the response and records
 * the result in UserManager. A user becomes the logged-in user, while a null user or any error
 * logs out. The other methods return the request streams either raw or error-transformed, and none
 * of them applies a thread transformer here. Face login sends the id number as a text part and the
 * image file as an image part.
 */
package com.landanor.commuser.biz.impl;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.api.AccountApi;
import com.landanor.commuser.bean.Captcha;
import com.landanor.commuser.bean.FaceLoginResult;
import com.landanor.commuser.bean.LoginResult;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.LoginBiz;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.RequestBody;

public class LoginBizImpl implements LoginBiz {

    @Override
    public Observable<Boolean> autoLogin() {
        // Starting from a dummy item puts off the token read and the request until subscription
        // time rather than call time.
        return Observable.just("")
                .flatMap(new Function<String, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(String s) throws Exception {
                        //加载缓存的 token
                        TokenManager.getInstance().readTokenFromSP();
                        UserBiz mUserBiz = new UserBizImpl();
                        // errorAndUnPackTransformer turns the BaseResponse into its UserInfo
                        // payload, so the map step below receives a UserInfo.
                        return mUserBiz.getUserInfo()
                                .compose(RxUtil.<UserInfo>errorAndUnPackTransformer());
                    }
                })
                .map(new Function<UserInfo, Boolean>() {
                    @Override
                    public Boolean apply(UserInfo userInfo) throws Exception {
                        // A null user clears the session and yields false. A present user becomes
                        // UserManager's login user and yields true.
                        if (userInfo != null){
                            //加载用户信息
                            UserManager.getInstance()
                                    .setLoginUser(userInfo);
                            return true;
                        }else {
                            UserManager.getInstance().logout();
                            return false;
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    // Logging out on error leaves no stale user behind. doOnError does not swallow
                    // the error, so subscribers still receive onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //注销用户
                        UserManager.getInstance().logout();

                    }
                });
    }

    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     */
    @Override
    public Observable<BaseResponse<LoginResult>> login(String username, String password) {
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .login(username, password);
    }

    /**
     * 注册。用户使用此接口注册个人账号。
     *
     * @param username 用户名
     * @param password 密码
     * @param verifyCode 验证码
     */
    @Override
    public Observable<BaseResponse<Object>> register(String username, String password, String verifyCode) {
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .register(username, password, verifyCode);
    }

    @Override
    public Observable<BaseResponse<Captcha>> sendCaptcha(String mobile) {
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .getCaptcha(mobile);
    }

    @Override
    public Observable<BaseResponse<Object>> active(String mobile, String password, String verifyCode) {

        // Only active composes the error transformer; login, register and sendCaptcha hand back
        // the BaseResponse for the caller to check.
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .active(mobile, password, verifyCode)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    @Override
    public Observable<BaseResponse<FaceLoginResult>> faceLogin(String idNumber, String absoluteFile) {
        File file = new File(absoluteFile);
        // When the file is missing, the image part stays null and is passed to faceLogin as it is.
        RequestBody imageRequestBody = null;
        if (file.exists()){
            imageRequestBody = RequestBodyUtil.toRequestBodyOfImage(file);
        }
        return RetrofitClient.getInstance()
                .create(AccountApi.class)
                .faceLogin(RequestBodyUtil.toRequestBodyOfText(idNumber),
                        imageRequestBody);
    }
}
