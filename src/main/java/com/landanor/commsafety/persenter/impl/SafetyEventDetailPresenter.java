/*
 * Loads the detail of one safety event and cancels a safety event, handing each outcome to the
 * attached view. Both chains apply an error transformer before the thread transformer and add
 * their subscription to the shared mCompositeDisposable. Loading uses errorAndUnPackTransformer,
 * so the observer receives the SafetyEventDetail itself; deleting uses errorTransformer and only
 * cares that a value arrived.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commsafety.model.biz.impl.SafetyBizImpl;
import com.landanor.commsafety.persenter.SafetyEventDetailConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SafetyEventDetailPresenter extends BasePresenter<SafetyEventDetailConstraint.View> implements SafetyEventDetailConstraint.Presenter {
    SafetyBiz mSafetyBiz=new SafetyBizImpl();
    @Override
    public void load(String safetyEventId) {
        mSafetyBiz.getSafetyEvent(safetyEventId)
                .compose(RxUtil.<SafetyEventDetail>errorAndUnPackTransformer())
                .compose(RxUtil.<SafetyEventDetail>threadTransformer())
                .subscribe(new BaseObserver<SafetyEventDetail>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            // The view shows its load-failed state with the message; no partial
                            // detail is passed.
                            getView().showLoadFailedView(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(SafetyEventDetail safetyEvent) {
                        if(getView()!=null){
                            getView().showSafetyDetailView(safetyEvent);
                        }
                    }
                });

    }

    @Override
    public void delete(String safetyId) {
        // The view's delete action is carried out by cancelSafetyEvent with the given id.
        mSafetyBiz.cancelSafetyEvent(safetyId)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Object>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showDeleteSafetyEventFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object safetyEvent) {
                        if(getView()!=null){
                            getView().showDeleteSafetyEventSuccess();
                        }
                    }
                });
    }
}
