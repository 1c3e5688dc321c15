/*
 * Sends a real-name correction request for a user name and reports the outcome to a
 * RealInfoCorrectionConstraint view. The raw BaseResponse passes through RxUtil's error and thread
 * transformers. Its content is not read, so onNext only signals success.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commuser.biz.impl.RealnameBizImpl;
import com.landanor.commuser.presenter.RealInfoCorrectionConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 实名制信息纠正
 */

public class RealnameCorrectionPresenter extends BasePresenter<RealInfoCorrectionConstraint.View>
        implements RealInfoCorrectionConstraint.Presenter {

    @Override
    public void correction(String userName) {
        // A new RealnameBizImpl is made on each call rather than kept in a field.
        RealnameBiz biz = new RealnameBizImpl();
        Observable obs = biz.correction(userName)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer());
        obs.subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                // The stack trace is printed before the view, if still present, gets the message.
                e.printStackTrace();
                if(getView()!=null) getView().showCorrectionFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                if(getView()!=null) getView().showCorrectionSuccess();

            }
        });

    }

}
