/*
 * Drives account activation and captcha sending for an ActiveAccountConstraint view. Each LoginBiz
 * call becomes an RxJava chain whose result is reported back through view callbacks. Every
 * subscription, the resend timer included, is added to the inherited mCompositeDisposable so it
 * can be disposed with the presenter's others. Each callback re-reads getView() and skips the view
 * when it is null, since results arrive asynchronously and the view may already be gone.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.bean.Captcha;
import com.landanor.commuser.biz.LoginBiz;
import com.landanor.commuser.biz.impl.LoginBizImpl;
import com.landanor.commuser.presenter.ActiveAccountConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 激活用户p
 */

public class ActiveAccountPresenter extends BasePresenter<ActiveAccountConstraint.View> implements ActiveAccountConstraint.Presenter {

    /**
     * Created once per presenter and shared by register and sendCaptcha.
     */
    LoginBiz mLoginBiz = new LoginBizImpl();

    @Override
    public void register(String userName, String password, String captcha) {
        // Calls active rather than register, and passes the raw BaseResponse only through RxUtil's
        // error and thread transformers. The body is not unpacked, so onNext only signals success.
        Observable obs = mLoginBiz.active(userName,password,captcha)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer());
        obs.subscribe(new BaseObserver<BaseResponse<Object>>(getView()){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseObserver) {
                super.onNext(objectBaseObserver);
                if(getView()!=null)
                    getView().showRegisterSuccess();
            }

            @Override
            public void onError(AppRequestException e) {
                if(getView()!=null)
                    getView().showRegisterFailed(e.getMessage());
            }
        });
    }

    @Override
    public void sendCaptcha(String mobile) {
        // The timer is started before the request, so it runs even if the request fails, and each
        // call starts another timer.
        captchaInterval();

        mLoginBiz.sendCaptcha(mobile)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Captcha>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Captcha captcha) {
                        if(getView() != null) {
                            // A null Captcha is shown as an empty string instead of calling
                            // getVerifyCode on null.
                            getView().showSendCaptchaSuccess(captcha == null ? "" : captcha.getVerifyCode());
                        }

                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showSendCaptchaFailed(e.getMessage());
                    }
                });
    }

    private void captchaInterval(){
        RxUtil.interval(1,60,0,1000)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns each emitted value n into 60 - n, so 1 becomes 59 and 60 becomes
                        // 0.
                        return 60l-aLong;
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new Observer<Long>(){

            @Override
            public void onSubscribe(Disposable d) {
                // This plain Observer has no base onSubscribe to call, so it only registers the
                // disposable.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Long aLong) {
                if(getView()!=null)
                    getView().showEnableSendView(aLong);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // -1 is sent only from onComplete, after the last mapped value, so the view can
                // tell the timer's end apart from a remaining count.
                if(getView()!=null)
                    getView().showEnableSendView(-1L);
            }
        });
    }
}
