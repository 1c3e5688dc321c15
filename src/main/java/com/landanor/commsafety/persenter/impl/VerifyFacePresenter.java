/*
 * Sends a project id and an image path to recognitionWorkerFromImage and hands the resulting list
 * of workers to the view, or the error message on failure. The unpack transformer turns the
 * response into the List<Worker> the observer receives, and the subscription is kept in the shared
 * mCompositeDisposable.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.persenter.VerifyFaceConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VerifyFacePresenter extends BasePresenter<VerifyFaceConstraint.View> implements VerifyFaceConstraint.Presenter {
    OtherBiz mOtherBiz=new OtherBizImpl();
    @Override
    public void verifyFace(String projectId, String imagePath) {
        // Only the path string is passed on; this presenter does not open the image itself.
        mOtherBiz.recognitionWorkerFromImage(projectId,imagePath)
                .compose(RxUtil.<List<Worker>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<Worker>>threadTransformer())
                .subscribe(new BaseObserver<List<Worker>>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null){
                            // No stack trace is printed for a failure here, only the message
                            // passed to the view.
                            getView().showVerifyFaceFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Worker> workers) {
                        if(getView()!=null){
                            // The list is passed as received, including when it is empty.
                            getView().showVerifyFaceSuccess(workers);
                        }
                    }
                });
    }
}
