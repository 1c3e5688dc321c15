/*
 * Loads and deletes emergency contacts via an EmergencyContactBizImpl and forwards results to the
 * list view. Deletion composes errorTransformer and threadTransformer over a BaseResponse; loading
 * applies only threadTransformer to a PagedData result and unwraps its content list before handing
 * it on. Each subscription joins mCompositeDisposable, and callbacks are ignored while getView()
 * returns null.
 */
package com.landanor.mine.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.mine.biz.EmergencyContactBiz;
import com.landanor.mine.biz.EmergencyContactBizImpl;
import com.landanor.mine.model.EmergencyContact;
import com.landanor.mine.persenter.EmergencyContactConstraint;

import io.reactivex.disposables.Disposable;

public class EmergencyContactPresenter extends BasePresenter<EmergencyContactConstraint.View> implements EmergencyContactConstraint.Presenter {
    EmergencyContactBiz contactBiz = new EmergencyContactBizImpl();

    /**
     * Only contact.getId() is sent, so contact must be non-null; on success the same contact
     * object is passed back to the view.
     */
    @Override
    public void removeContact(EmergencyContact contact) {
        contactBiz.deleteContacts(contact.getId()).compose(RxUtil.<BaseResponse<Object>>errorTransformer())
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
                            getView().showRemoveContactSuceess(contact);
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
     * Requests getContacts with the fixed arguments 0 and 100 on every call; nothing here fetches
     * further results, so the view receives only what that single PagedData holds.
     */
    @Override
    public void loadContacts() {
        contactBiz.getContacts(0, 100).compose(RxUtil.<PagedData<EmergencyContact>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<EmergencyContact>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<EmergencyContact> response) {
                        // Only response.getContent() is forwarded; the PagedData wrapper itself is
                        // not passed on.
                        if (getView() != null) {
                            ((EmergencyContactConstraint.View) getView()).showLoadContactsSuceess(response.getContent());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Failures pass only the exception's message text to the view, after its
                        // stack trace is printed.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoadContactsFailed(e.getMessage());
                        }
                    }
                });
    }
}
