/*
 * Submits a face image with a group id and a user id through RealnameBiz, and reports success or
 * failure to a RealNameV2Constraint view. Only the thread transformer is applied, with no error or
 * unpacking step, and the subscription joins the inherited mCompositeDisposable.
 */
package com.landanor.commuser.presenter.impl;

import android.graphics.Bitmap;

import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commuser.biz.impl.RealnameBizImpl;
import com.landanor.commuser.presenter.RealNameV2Constraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RealNamePresenterV2 extends BasePresenter<RealNameV2Constraint.View> implements RealNameV2Constraint.Presenter {

    /**
     * One instance per presenter, reused across verifyFace calls.
     */
    RealnameBiz mRealnameBiz = new RealnameBizImpl();
    @Override
    public void verifyFace(String groupId,String userId,Bitmap faceImage) {
        Observable obs = mRealnameBiz.realNameGroupMember(groupId,userId,faceImage)
                .compose(RxUtil.threadTransformer());
        obs.subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                if(getView()!=null)
                    getView().showVerifyFaceFailed(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                super.onNext(objectBaseResponse);
                if(getView()!=null)
                    getView().showVerifyFaceSuccess(null);
            }
        });
    }
}
