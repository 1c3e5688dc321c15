/*
 * Sends a manager assignment for a department through DeptBizImpl's setManager and maps the
 * Boolean response onto the view's success or failure callback. As in the other department
 * presenters, the request runs through RxUtil's thread transformer, its subscription goes into
 * mCompositeDisposable, and every view call checks getView() for null.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commorg.model.biz.impl.DeptBizImpl;
import com.landanor.commorg.persenter.enterprise.DeptSetManagerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class DeptSetManagerPresenter extends BasePresenter<DeptSetManagerConstraint.View>
        implements DeptSetManagerConstraint.Presenter {

    DeptBiz mDeptBiz = new DeptBizImpl();

    @Override
    public void setDeptManager(String deptId, String fullName, String telPhone) {
        mDeptBiz.setManager(deptId, fullName, telPhone)
                .compose(RxUtil.<BaseResponse<Boolean>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(getView(), false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // Only a true result counts as success; a false one is a refused change.
                        if (response != null && Boolean.TRUE.equals(response.getResult())) {
                            if (getView() != null) {
                                getView().showSetDeptManagerSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                // A null response is reported with an empty string rather than
                                // null.
                                getView().showSetDeptManagerFailed(response == null ? "" : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Request errors share the failure callback with refused changes.
                        if (getView() != null) {
                            getView().showSetDeptManagerFailed(e.getMessage());
                        }
                    }

                });

    }

}
