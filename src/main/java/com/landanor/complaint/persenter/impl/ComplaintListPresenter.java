/*
 * Loads complaints page by page for the list view and keeps the next page index in page. refresh
 * resets page to 0, while loadMore requests whatever page currently holds. Each successful
 * response advances page by one and tells the view whether more pages remain. For example, refresh
 * asks for page 0 with size 15, and two later loadMore calls ask for pages 1 and 2. A failed call
 * leaves page unchanged, so the next loadMore repeats the same page.
 */
package com.landanor.complaint.persenter.impl;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.complaint.biz.ComplaintBiz;
import com.landanor.complaint.biz.ComplaintBizImpl;
import com.landanor.complaint.model.Complaint;
import com.landanor.complaint.persenter.ComplaintListConstaint;

import io.reactivex.disposables.Disposable;

public class ComplaintListPresenter extends BasePresenter<ComplaintListConstaint.View> implements ComplaintListConstaint.Presenter {
    /**
     * Zero-based index of the next page to request; it is incremented only in onNext.
     */
    private int page = 0;
    /**
     * Page size sent with every request.
     */
    private int fetchSize = 15;
    ComplaintBiz mComplaintBiz = new ComplaintBizImpl();

    @Override
    public void refresh(boolean handle) {
        page = 0;
        // handle is forwarded unchanged, and null is passed as the second query argument in both
        // methods.
        mComplaintBiz.getComplaints(handle, null, page, fetchSize)
                .compose(RxUtil.<PagedData<Complaint>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Complaint>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRefreshFiled(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Complaint> complaintPagedData) {
                        // Incrementing after the response means page now points past the page just
                        // shown.
                        page++;
                        if (getView() != null) {
                            // hasNext is the negation of PagedData.isLast().
                            getView().showRefreshSuccess(complaintPagedData.getContent(), !complaintPagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void loadMore(boolean handle) {
        // No reset here: before any success, page is still 0, so loadMore then requests the first
        // page.
        mComplaintBiz.getComplaints(handle, null, page, fetchSize)
                .compose(RxUtil.<PagedData<Complaint>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Complaint>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showLoadMoreFiled(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Complaint> complaintPagedData) {
                        page++;
                        if (getView() != null) {
                            getView().showLoadMoreSuccess(complaintPagedData.getContent(), !complaintPagedData.isLast());
                        }
                    }
                });
    }
}
