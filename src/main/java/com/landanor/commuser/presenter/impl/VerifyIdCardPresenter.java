/*
 * Runs the ID-card front and back image recognition for the view, forwarding each result or error
 * message to it. Each verify method passes the image path to RealnameBiz, applies RxUtil's
 * threadTransformer and subscribes with a BaseObserver built from the current view. Every
 * subscription is added to mCompositeDisposable when it starts. Callbacks check for a detached
 * view before reporting.
 */
package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.biz.RealnameBiz;
import com.landanor.commuser.biz.impl.RealnameBizImpl;
import com.landanor.commuser.presenter.VerifyIdCardConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class VerifyIdCardPresenter extends BasePresenter<VerifyIdCardConstraint.View>
        implements VerifyIdCardConstraint.Presenter{

    /**
     * Business object that performs the recognition requests; it is created with the presenter and
     * shared by both verify methods.
     */
    RealnameBiz realnameBiz = new RealnameBizImpl();

    @Override
    public void verifyIdcardFront(String path) {

        realnameBiz.readFront(path).compose(RxUtil.<IdCardFrontResult>threadTransformer())
                .subscribe(new BaseObserver<IdCardFrontResult>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the presenter's mCompositeDisposable,
                        // after BaseObserver has handled it, so it is held together with the
                        // presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(IdCardFrontResult idCardFrontResult) {
                        // The view can be detached before the request finishes, so a null view
                        // silently drops the result.
                        if (getView() != null) {
                            getView().showVerifyIdcardFrontSuccess(idCardFrontResult);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Only the exception's message reaches the view, and it may be null.
                        if (getView() != null) {
                            getView().showVerifyIdcardFrontFailed(e.getMessage());
                        }
                    }
                });


    }

    @Override
    public void verifyIdcardBack(String path) {
        // Same flow as the front side, but it calls readBack and reports through the back-side
        // view methods.
        realnameBiz.readBack(path).compose(RxUtil.<IdCardBackResult>threadTransformer())
                .subscribe(new BaseObserver<IdCardBackResult>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(IdCardBackResult idCardBackResult) {
                        if (getView() != null) {
                            getView().showVerifyIdcardBackSuccess(idCardBackResult);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showVerifyIdcardBackFailed(e.getMessage());
                        }
                    }
                });
    }

}
