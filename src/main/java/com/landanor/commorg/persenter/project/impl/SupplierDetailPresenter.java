/*
 * Edits a supplier's details: modify sends the supplier id, name, description, manager name and
 * manager phone to modifyProjectOrg and reports the outcome to the view.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.persenter.project.SupplierDetailConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SupplierDetailPresenter extends BasePresenter<SupplierDetailConstraint.View> implements SupplierDetailConstraint.Presenter {

    ProjectOrgBiz mOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void modify(String supplierId, String name, String desc, String managerName, String managerPhone) {
        mOrgBiz.modifyProjectOrg(supplierId, name, desc, managerName, managerPhone)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A null response counts as failure and produces showModifyFailed with an
                        // empty message. A non-null response counts as success without its content
                        // being read.
                        if (response != null) {
                            if (getView() != null)
                                getView().showModifySuccess();
                        } else {
                            if (getView() != null)
                                getView().showModifyFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Errors pass the exception's message, so the view gets the same failure
                        // callback for both a null response and a request error.
                        if (getView() != null)
                            getView().showModifyFailed(e.getMessage());
                    }
                });
    }
}
