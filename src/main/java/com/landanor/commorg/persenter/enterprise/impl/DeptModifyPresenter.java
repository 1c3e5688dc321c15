/*
 * Passes the id, name and remark straight to DeptBizImpl's modifyDept and maps its Boolean
 * response onto the view's two callbacks. The request runs through RxUtil's thread transformer,
 * its subscription is kept in mCompositeDisposable, and a null getView() drops the result.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commorg.model.biz.impl.DeptBizImpl;
import com.landanor.commorg.persenter.enterprise.DeptModifyConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 * Sends the department changes and reports success, or the error message, to the view.
 */
public class DeptModifyPresenter extends BasePresenter<DeptModifyConstraint.View>
        implements DeptModifyConstraint.Presenter {

    DeptBiz mDeptBiz = new DeptBizImpl();

    @Override
    public void modifyDept(String deptId, String name, String remark) {
        mDeptBiz.modifyDept(deptId, name, remark)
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
                                // The response carries only a Boolean, so the success callback
                                // receives null instead of an updated Dept; a view must not rely
                                // on that argument here.
                                getView().showModifyDeptSuccess(null);
                            }
                        } else {
                            if (getView() != null) {
                                // A missing response yields an empty message rather than null,
                                // unlike DeptMemberPresenter, which passes null in the same case.
                                getView().showModifyDeptFailed(response == null ? "" : response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Request errors reach the same failure callback, so the view cannot tell
                        // a refused change from a failed request.
                        if (getView() != null) {
                            getView().showModifyDeptFailed(e.getMessage());
                        }
                    }

                });
    }

}
