/*
 * Pages through the members of a supplier organisation, 15 per request, using the org's id and
 * type. refreshDeptMembers restarts from page 0, and loadMoreDeptMembers continues from the shared
 * page counter, which every delivered page advances by one. The view is told whether more pages
 * remain.
 */
package com.landanor.commorg.persenter.project.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.biz.ProjectSupplierBiz;
import com.landanor.commorg.model.biz.impl.ProjectSupplierBizImpl;
import com.landanor.commorg.persenter.project.SupplierMemberConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SupplierMemberPresenter extends BasePresenter<SupplierMemberConstraint.View> implements SupplierMemberConstraint.Presenter {

    ProjectSupplierBiz mSupplierBiz = new ProjectSupplierBizImpl();
    /**
     * Index of the next page to request. After a refresh delivers page 0 it holds 1, and each
     * successful load more asks for it and adds one, so the third request overall asks for page 2.
     */
    int page = 0;

    @Override
    public void refreshDeptMembers(final ProjectOrg supplier) {
        // Reset first, so a refresh always starts over, whatever page earlier load-more calls
        // reached.
        page = 0;
        mSupplierBiz
                .getSupplierMember(supplier.getId(), supplier.getType(), page, 15)
                .compose(RxUtil.<PagedData<Member>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> pagedData) {
                        // The counter advances even when no view is attached. An error leaves it
                        // unchanged, so a retry requests the same page.
                        page++;
                        if(getView()!=null) {
                            getView().showRefreshDeptMemberSuccess(pagedData.getContent(), !pagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showRefreshDeptMemberFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void loadMoreDeptMembers(final ProjectOrg supplier) {
        mSupplierBiz
                .getSupplierMember(supplier.getId(), supplier.getType(), page, 15)
                .compose(RxUtil.<PagedData<Member>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Member>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Member> pagedData) {
                        page ++;
                        if(getView()!=null) {
                            getView().showLoadMoreDeptMemberSuccess(pagedData.getContent(), !pagedData.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showLoadMoreDeptMemberFailed(e.getMessage());
                    }
                });
    }
}
