/*
 * Sets the manager name and mobile number of a supplier organisation. setSupplierManager calls
 * modifyProjectOrg on the org business object, switches threads through RxUtil, and reports
 * success or the error message to the view. The subscription is added to the inherited composite
 * disposable, and every callback checks that a view is still attached. Any emitted response counts
 * as success, whatever it contains.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.ProjectSupplierBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectSupplierBizImpl;
import com.landanor.commorg.persenter.project.SupplierSetManagerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SupplierSetManagerPresenter extends BasePresenter<SupplierSetManagerConstraint.View> implements SupplierSetManagerConstraint.Presenter {
    ProjectSupplierBiz mSupplierBiz = new ProjectSupplierBizImpl();
    ProjectOrgBiz mOrgBiz = new ProjectOrgBizImpl();
    @Override
    public void setSupplierManager(String supplierId,String userName,String userMobile) {
        // The two middle arguments are passed as null; only the supplier id, user name and mobile
        // carry values here.
        mOrgBiz.modifyProjectOrg(supplierId, null, null, userName, userMobile)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter's composite so the request can be disposed
                        // along with the others it tracks.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The response body is not inspected; reaching onNext is enough to report
                        // success.
                        if(getView()!=null)
                            getView().showSetManagerSuccess();
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showSetManagerFailed(e.getMessage());
                    }
                });
    }
}
