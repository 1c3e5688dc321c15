/*
 * Reads a face from a bitmap through RealnameBiz and hands the resulting RegisterFaceResult
 * straight to a VerifyFaceConstraint view, or hands it the error message on failure. Only the
 * thread transformer is applied, and the subscription joins the inherited mCompositeDisposable.
 */
package com.landanor.commuser.presenter.impl;

import android.graphics.Bitmap;

import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commuser.biz.impl.RealnameBizImpl;
import com.landanor.commuser.presenter.VerifyFaceConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 * 人脸识别验证
 */

public class VerifyFacePresenter extends BasePresenter<VerifyFaceConstraint.View>
        implements VerifyFaceConstraint.Presenter {

    RealnameBiz realnameBiz = new RealnameBizImpl();

    @Override
    public void verifyFace(Bitmap faceImage) {
        realnameBiz.readFace(faceImage)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<RegisterFaceResult>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(RegisterFaceResult faceResult) {
                        //将结果传给下一页
                        if(getView()!=null) getView().showVerifyFaceSuccess(faceResult);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Failures skip the view when it is null, just as onNext does.
                        if(getView()!=null) getView().showVerifyFaceFailed(e.getMessage());
                    }
                });
    }

}
