/*
 * Handles password login and auto-login for a LoginConstraint view. login unpacks the login
 * result, stores its token through TokenManager, and flatMaps to getUserInfo. On success it
 * records the user and the last username in UserManager. autoLogin skips the credential step: it
 * reloads the stored token and requests the profile directly. It stores the result in AppData
 * under "KEY_USER_INFO" and shows and hides progress around the call. On failure, login calls
 * UserManager's logout, while autoLogin clears the token. Both chains register their disposables
 * in the inherited mCompositeDisposable.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.LoginResult;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.LoginBiz;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commuser.biz.impl.LoginBizImpl;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commuser.presenter.LoginConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.global.AppData;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 登录p
 */

public class LoginPresenter extends BasePresenter<LoginConstraint.View> implements LoginConstraint.Presenter {

    LoginBiz mLoginBiz = new LoginBizImpl();
    /**
     * Shared by login and autoLogin for the profile request.
     */
    UserBiz mUserBiz = new UserBizImpl();
    @Override
    public void login(final String userName, String password) {

        mLoginBiz.login(userName,password)
                .compose(RxUtil.errorAndUnPackTransformer())
                //保存token信息
                .doOnNext(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) {
                        TokenManager.getInstance().saveTokenToSP(loginResult.getToken());
                        // Persisted and set in memory before flatMap issues the user-info request.
                        TokenManager.getInstance().setToken(loginResult.getToken());
                    }
                })
                //获取用户信息
                .flatMap(new Function<LoginResult, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginResult loginResult) throws Exception {
                        // Unpacked with the same transformer, so a failure in either request
                        // reaches onError once.
                        return mUserBiz.getUserInfo()
                                .compose(RxUtil.errorAndUnPackTransformer());
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<UserInfo>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null)
                            getView().showLoginFailed(e.getMessage());
                        // Runs even when the view is null. By the time a profile request fails,
                        // doOnNext has already stored the token.
                        UserManager.getInstance().logout();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        //保存用户信息
                        UserManager.getInstance().setLoginUser(userInfo);

                        //将登录的用户名存储到SP中
                        UserManager.getInstance().saveLastLoginUsername(userName);
                        if(getView()!=null)
                            getView().showLoginSuccess();
                    }
                });
    }

    @Override
    public void autoLogin() {
        //获取用户信息
        Observable.just("")
                .flatMap(new Function<String, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(String s) throws Exception {
                        //加载保存的token信息到local
                        TokenManager.getInstance().readTokenFromSP();
                        return mUserBiz.getUserInfo()
                                .compose(RxUtil.errorAndUnPackTransformer());
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new Observer<UserInfo>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                        // Progress is shown at subscription time, before any request result.
                        if(getView()!=null) getView().showProgress();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        //保存用户信息
                        AppData.getInstance().setData("KEY_USER_INFO", userInfo);
                        if(getView()!=null)
                            getView().showLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null)
                            getView().showLoginFailed(e.getMessage());
                        // The token is cleared on any auto-login failure. Progress is hidden here
                        // too, because onComplete does not follow an error.
                        TokenManager.getInstance().clearToken();
                        if(getView()!=null) getView().hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        // Hides progress on success, since onNext does not hide it.
                        if(getView()!=null) getView().hideProgress();
                    }
                });
    }

}
