/*
 * Loads and deletes certificates for the list screen through a CertificateBizImpl, forwarding each
 * result to the matching view callback. Deletion wraps the id request in errorTransformer and
 * threadTransformer and emits a BaseResponse, while loading applies only threadTransformer to a
 * stream that already yields a List of CertificateEntity. Every subscription is added to
 * mCompositeDisposable, and each callback does nothing when getView() returns null.
 */
package com.landanor.mine.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.biz.CertificateBiz;
import com.landanor.mine.biz.CertificateBizImpl;
import com.landanor.mine.model.CertificateEntity;
import com.landanor.mine.persenter.CertificatesConstraint;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CertificatePresenter extends BasePresenter<CertificatesConstraint.View>
        implements CertificatesConstraint.Presenter {

    CertificateBiz mCertificateBiz = new CertificateBizImpl();

    /**
     * Sends only certificateEntity.getId() to the server; the caller must pass a non-null entity,
     * since getId() is called on it directly.
     */
    @Override
    public void removeCertificate(CertificateEntity certificateEntity) {
        mCertificateBiz.deleteCertificate(certificateEntity.getId())
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (getView() != null) {
                            // Hands back the entity the caller passed in, not anything from the
                            // response, so the view learns which item was removed.
                            getView().showRemoveContactSuceess(certificateEntity);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showRemoveContactsFailed(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike removal, no errorTransformer is composed here; the stream's element is the list
     * itself rather than a BaseResponse.
     */
    @Override
    public void loadCertificates() {
        mCertificateBiz.getCertificates()
                .compose(RxUtil.<List<CertificateEntity>>threadTransformer())
                .subscribe(new BaseObserver<List<CertificateEntity>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<CertificateEntity> response) {
                        // The list is passed through as received, so an empty list still goes to
                        // the success callback.
                        if (getView() != null) {
                            ((CertificatesConstraint.View) getView()).showLoadContactsSuceess(response);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoadContactsFailed(e.getMessage());
                        }
                    }
                });
    }
}
