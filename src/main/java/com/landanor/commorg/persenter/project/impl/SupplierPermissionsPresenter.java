/*
 * Loads the permission list for one organisation and hands it to the attached view. getPermissions
 * asks the org business object for an observable, moves its work onto threads through RxUtil's
 * transformer, and subscribes with a BaseObserver. That observer's subscription goes into the
 * composite disposable inherited from BasePresenter. A null list and a request error both end in
 * the view's failure callback, the first with an empty message.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commorg.model.biz.DeptTagBiz;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.impl.DeptTagBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.persenter.project.SupplierPermissionsConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SupplierPermissionsPresenter extends BasePresenter<SupplierPermissionsConstraint.View> implements SupplierPermissionsConstraint.Presenter{
    DeptTagBiz mDeptTagBiz = new DeptTagBizImpl();
    ProjectOrgBiz mOrgBiz = new ProjectOrgBizImpl();


    @Override
    public void getPermissions(String orgId) {
        mOrgBiz.getPermissions(orgId)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<Permission>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the presenter's shared composite so this request can be disposed
                        // together with the others the presenter holds.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Permission> response) {
                        // A null list is reported as a failure with an empty message, not passed
                        // on as an empty list.
                        if(response!=null){
                            // The view may have been detached while the request ran, so every
                            // callback checks it before use.
                            if(getView()!=null)
                                getView().showPermissions(response);
                        }else{
                            if(getView()!=null)
                                getView().showGetPremissionsFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showGetPremissionsFailed(e.getMessage());
                    }
                });
    }
}
