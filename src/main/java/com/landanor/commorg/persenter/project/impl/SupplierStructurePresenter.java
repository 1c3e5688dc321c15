/*
 * Loads one supplier's structure and deletes organisation entries on behalf of the
 * supplier-structure view. init reads the id from the wrapper's target, fetches the supplier info
 * and passes the SupplierStruct straight to the view. deleteOrg asks the org business object to
 * remove an entry and echoes the caller's delType in both its success and failure callbacks, so
 * the view can tell which kind of delete finished. Both requests run through RxUtil's thread
 * transformer and add their subscriptions to the inherited composite disposable. Each checks that
 * a view is still attached before calling it.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.project.SupplierStruct;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commorg.model.biz.ProjectSupplierBiz;
import com.landanor.commorg.model.biz.impl.ProjectOrgBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectSupplierBizImpl;
import com.landanor.commorg.persenter.project.SupplierStructureConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SupplierStructurePresenter extends BasePresenter<SupplierStructureConstraint.View> implements SupplierStructureConstraint.Presenter{
    ProjectSupplierBiz mSupplierBiz = new ProjectSupplierBizImpl();
    ProjectOrgBiz mOrgBiz = new ProjectOrgBizImpl();

    @Override
    public void init(SupplierWrapper mSupplier) {
        // The wrapper and its target are dereferenced at once, so a null in either throws here
        // before any request is made.
        mSupplierBiz.getSupplierInfo(mSupplier.getTarget().getId())
                .compose(RxUtil.<SupplierStruct>threadTransformer())
                .subscribe(new BaseObserver<SupplierStruct>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(SupplierStruct response) {
                        // The struct goes to the view unchecked; unlike deleteOrg, a null response
                        // is not treated as a failure here.
                        if(getView()!=null)
                            getView().showLoadDataSuccess(response);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showLoadDataFailed(e.getMessage());
                    }
                });
    }



    @Override
    public void deleteOrg(String id, final String delType) {
        mOrgBiz.removeOrg(id,delType)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A null response counts as a failed delete with an empty message, still
                        // tagged with the same delType.
                        if(response!=null){
                            if(getView()!=null)
                                getView().showDeleteSuccess(delType);
                        }else{
                            if(getView()!=null)
                                getView().showDeleteFailed("",delType);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showDeleteFailed(e.getMessage(),delType);
                    }
                });
    }
}
