/*
 * Logs in with an ID number and face image, then loads the user's profile and starts a short
 * countdown once that has succeeded. The faceLogin result is unpacked and its token stored through
 * TokenManager. flatMap then swaps the result for a getUserInfo request, so the view sees one
 * success or one failure for the whole sequence. On success the profile goes into UserManager
 * before the view is told. Each subscription joins the inherited mCompositeDisposable.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.FaceLoginResult;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.LoginBiz;
import com.landanor.commuser.biz.UserBiz;
import com.landanor.commuser.biz.impl.LoginBizImpl;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commuser.presenter.FaceLoginConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 刷脸登录
 */

public class FaceLoginPresenter extends BasePresenter<FaceLoginConstraint.View> implements FaceLoginConstraint.Presenter {

    LoginBiz mLoginBiz = new LoginBizImpl();

    @Override
    public void login(String idNumber, String imagePath) {
        mLoginBiz.faceLogin(idNumber,imagePath)
                .compose(RxUtil.errorAndUnPackTransformer())
                //保存token信息
                .doOnNext(new Consumer<FaceLoginResult>() {
                    @Override
                    public void accept(FaceLoginResult result) throws Exception {
                        // The token is persisted and set in memory here, inside doOnNext, before
                        // flatMap issues the user-info request.
                        TokenManager.getInstance().saveTokenToSP(result.getToken());
                        TokenManager.getInstance().setToken(result.getToken());
                    }
                })
                .flatMap(new Function<FaceLoginResult, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(FaceLoginResult result) throws Exception {
                        // A new UserBizImpl is made for each login. Its result is unpacked the
                        // same way, so an error in either request ends the chain in onError.
                        UserBiz userBiz = new UserBizImpl();
                        return userBiz.getUserInfo()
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
                        // Covers a failure in either faceLogin or getUserInfo, and is skipped when
                        // the view is gone.
                        if(getView() != null)
                            getView().showLoginFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        //保存用户信息
                        UserManager.getInstance().setLoginUser(userInfo);
                        if(getView()!=null)
                            getView().showLoginSuccess();

                        // The countdown starts only after a successful profile load, and it starts
                        // even when the view is already null.
                        countDown();
                    }
                });
    }

    /**
     * 登录成功后倒计时
     */
    private void countDown(){
        RxUtil.interval(1,5,0, 1000)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Maps each emitted value n to 5 - n, so 1 shows as 4 and 5 as 0.
                        return 5l -aLong;
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    // Timer errors are dropped without telling the view.
                    @Override
                    public void onError(AppRequestException e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(getView() != null)
                            getView().showCountDown(aLong);
                    }
                });
    }
}
