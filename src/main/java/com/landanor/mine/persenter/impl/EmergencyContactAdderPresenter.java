/*
 * Adds an emergency contact by sending name, relation and phone through an EmergencyContactBizImpl
 * request, composed with errorTransformer then threadTransformer, and reports the outcome to the
 * attached view. Its subscription is stored in mCompositeDisposable, and every view call is
 * skipped when getView() returns null.
 */
package com.landanor.mine.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.biz.EmergencyContactBiz;
import com.landanor.mine.biz.EmergencyContactBizImpl;
import com.landanor.mine.persenter.EmergencyContactAdderConstraint;

import io.reactivex.disposables.Disposable;

public class EmergencyContactAdderPresenter extends BasePresenter<EmergencyContactAdderConstraint.View>
        implements EmergencyContactAdderConstraint.Presenter {
    EmergencyContactBiz contactBiz = new EmergencyContactBizImpl();

    @Override
    public void addContact(String contactName, String contactRelate, String contactPhone) {
        contactBiz.addContacts(contactName, contactRelate, contactPhone).compose(RxUtil.<BaseResponse<Object>>errorTransformer())
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer()).subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the Disposable ties this request to the presenter's shared container
                // of subscriptions.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<Object> response) {

                // Unlike the certificate adder, the response is checked: a null response is
                // reported through showAddFailed instead of being counted as success.
                if (response != null) {
                    if (getView() != null) {
                        getView().showAddSuccess();
                    }
                } else {

                    if (getView() != null) {
                        getView().showAddFailed("");
                    }
                }
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                // Failures reach the view only as the exception's message text.
                if (getView() != null) {
                    getView().showAddFailed(e.getMessage());
                }
            }
        });
    }
}
