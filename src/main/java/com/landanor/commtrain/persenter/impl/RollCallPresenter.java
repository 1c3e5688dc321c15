/*
 * Sends a captured face image and a train id to TrainBiz.rollCall and reports the returned list of
 * worker id strings to the view. A null bitmap is rejected here before any request is made. The
 * response goes through RxUtil's error-and-unpack transformer and then the thread transformer, and
 * the subscription is tracked in mCompositeDisposable. Request errors reach the view as
 * showVerifyFaceFailed with the exception's message.
 */
package com.landanor.commtrain.persenter.impl;

import android.graphics.Bitmap;

import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.VerifyFaceConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RollCallPresenter extends BasePresenter<VerifyFaceConstraint.View>
        implements VerifyFaceConstraint.Presenter {

    TrainBiz mTrainBiz = new TrainBizImpl();

    @Override
    public void verifyFace(String mTrainId, Bitmap bitmap) {

        // With a null bitmap the biz layer is never called, and showVerifyFaceFailed is the only
        // callback.
        if (bitmap == null) {
            if (getView() != null) getView().showVerifyFaceFailed("bitmap is null");
            return;
        }

        mTrainBiz.rollCall(mTrainId, bitmap)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<String>>(getView()) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) getView().showVerifyFaceFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(List<String> result) {
                        // The list is passed on as received, without a null or empty check.
                        if (getView() != null) getView().showVerifyFaceSuccess(result);
                    }
                });
    }

}
