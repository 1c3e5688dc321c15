/*
 * Pages through the staff list for a query through EmployeeBiz.getWorkers, fetching 15 entries per
 * request. refresh and loadMore share the page counter mPage: refresh restarts it at 0, and each
 * non-null page received advances it by one. The view receives each page's content together with a
 * has-more flag, computed as the negation of PagedData.isLast. Neither request overrides
 * onSubscribe or adds to mCompositeDisposable.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.bean.Staff;
import com.landanor.commorg.model.biz.EmployeeBiz;
import com.landanor.commorg.model.biz.impl.EmployeeBizImpl;
import com.landanor.commorg.persenter.StaffConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

public class StaffConstraintPresenter extends BasePresenter<StaffConstraint.View> implements StaffConstraint.Presenter {

    EmployeeBiz mBiz = new EmployeeBizImpl();
    /**
     * Index of the next page to request. It starts at 0, is reset by refresh, and is incremented
     * only after a non-null page arrives.
     */
    private int mPage =0;

    @Override
    public void refresh(String query) {
        // The reset happens before the request, so a refresh that fails leaves mPage at 0, and a
        // following loadMore asks for page 0 again.
        mPage=0;
        mBiz.getWorkers(query,mPage,15)
                .compose(RxUtil.<PagedData<Staff>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Staff>>(getView(),false) {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showRefreshFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Staff> staffPagedData) {
                        if(staffPagedData!=null){
                            mPage++;
                            if(getView()!=null){
                                // Example: if the first page has isLast false, hasMore is true,
                                // and mPage is now 1, so the next loadMore requests page 1 with
                                // size 15.
                                getView().showRefreshSuccess(staffPagedData.getContent(),!staffPagedData.isLast());
                            }
                        }else{
                            if (getView() != null) {
                                getView().showRefreshFailed("");
                            }
                        }
                    }
                });
    }

    @Override
    public void loadMore(String query) {
        mBiz.getWorkers(query,mPage,15)
                .compose(RxUtil.<PagedData<Staff>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Staff>>(getView(),false) {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showLoadMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Staff> staffPagedData) {
                        if(staffPagedData!=null){
                            // A failed or null page leaves mPage unchanged, so the next loadMore
                            // asks for the same page number again.
                            mPage++;
                            if(getView()!=null){
                                getView().showLoadMoreSuccess(staffPagedData.getContent(),!staffPagedData.isLast());
                            }
                        }else{
                            if (getView() != null) {
                                getView().showLoadMoreFailed("");
                            }
                        }
                    }
                });
    }
}
