/*
 * Submits the handling text for a complaint and reports the outcome to the detail view. The
 * BaseResponse passes through RxUtil's errorTransformer and then its threadTransformer before
 * reaching the observer. The observer's callbacks decide which view method runs.
 */
package com.landanor.complaint.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.complaint.biz.ComplaintBiz;
import com.landanor.complaint.biz.ComplaintBizImpl;
import com.landanor.complaint.persenter.ComplaintDetailConstaint;

import io.reactivex.disposables.Disposable;

public class ComplaintDetailPresenter extends BasePresenter<ComplaintDetailConstaint.View>
        implements ComplaintDetailConstaint.Presenter {

    ComplaintBiz complaintBiz = new ComplaintBizImpl();

    @Override
    public void handleComplaint(String complaintId, String handle) {
        complaintBiz.dealComplaint(complaintId, handle)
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
                        // Both success and a response-level failure arrive through onNext, so this
                        // flag chooses the callback; the failing branch carries no message and
                        // passes an empty string.
                        if (response.success()) {
                            if (getView() != null) {
                                getView().showHandleSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                getView().showHandleFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // A stream error passes its message to the view without printing the stack
                        // trace first.
                        if (getView() != null) {
                            getView().showHandleFailed(e.getMessage());
                        }
                    }
                });
    }
}
