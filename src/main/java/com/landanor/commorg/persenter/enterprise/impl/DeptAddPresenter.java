/*
 * Sends an add-department request through DeptBizImpl, switches threads with RxUtil's transformer,
 * and reports the outcome to the view. The subscription is registered with the presenter's
 * composite disposable, and each view call is guarded by a null check on getView().
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commorg.model.biz.impl.DeptBizImpl;
import com.landanor.commorg.persenter.enterprise.DeptAddConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class DeptAddPresenter extends BasePresenter<DeptAddConstraint.View>
        implements DeptAddConstraint.Presenter {

    /**
     * Each presenter builds its own DeptBizImpl, so the data layer is fixed at construction and is
     * not injected.
     */
    DeptBiz mDeptBiz = new DeptBizImpl();

    @Override
    public void addDept(String enterpriseId, String orgId, String name) {
        mDeptBiz.addDept(enterpriseId, orgId, name)
                .compose(RxUtil.<BaseResponse<Dept>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Dept>>(getView(), false){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering after the superclass handling keeps this request in
                        // mCompositeDisposable alongside the presenter's other subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Dept> response) {
                        if (response != null) {
                            // A non-null response counts as success whatever its result, so the
                            // view may receive a null Dept.
                            Dept dept = response.getResult();
                            if (getView() != null) {
                                getView().showAddDeptSuccess(dept);
                            }
                        } else {
                            if (getView() != null) {
                                getView().showAddDeptFailed(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showAddDeptFailed(e.getMessage());
                        }
                    }

                });
    }

}
