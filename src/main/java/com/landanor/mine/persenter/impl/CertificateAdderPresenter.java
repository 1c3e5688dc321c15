/*
 * Adds a certificate by passing the form values to a CertificateBizImpl request and turning the
 * outcome into the view's success or failure callback. The request goes through errorTransformer
 * and then threadTransformer before subscribing, and its subscription is recorded in the
 * presenter's mCompositeDisposable. Results are dropped silently when getView() returns null.
 */
package com.landanor.mine.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.biz.CertificateBiz;
import com.landanor.mine.biz.CertificateBizImpl;
import com.landanor.mine.persenter.CertificateAdderConstraint;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class CertificateAdderPresenter extends BasePresenter<CertificateAdderConstraint.View> implements CertificateAdderConstraint.Presenter {
    CertificateBiz mCertificateBiz = new CertificateBizImpl();

    @Override
    public void addCertificate(String certificateName, Date certificateDate, String imagePath) {
        mCertificateBiz.addCertificate(certificateName, certificateDate, imagePath).compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Recording the Disposable lets the presenter's shared container cancel
                        // this request together with its other subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showAddFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().showAddSuccess();
                        }
                    }
                });

    }
}
