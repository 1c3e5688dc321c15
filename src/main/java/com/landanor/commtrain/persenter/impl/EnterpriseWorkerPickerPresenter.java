/*
 * Pages through a project's enterprise workers 15 at a time for a search-and-choose view.
 * changeCondition sets the project id that both query and queryMore read; until it is called, a
 * null id is sent. query starts over at page 0 and cancels an outstanding load-more so it cannot
 * add rows to the fresh list, while queryMore asks for the page held in mPage and advances it only
 * on success. Results go to setData or setMoreData with a has-more flag equal to !isLast, and
 * errors go to the matching failure callback.
 */
package com.landanor.commtrain.persenter.impl;

import android.text.TextUtils;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commtrain.model.biz.impl.OtherBizImpl;
import com.landanor.commtrain.persenter.WorkerPickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class EnterpriseWorkerPickerPresenter
        extends BasePresenter<WorkerPickerConstraint.View>
        implements WorkerPickerConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();
    /**
     * Next page index to request: 0 while a query is starting, 1 after a successful query, then
     * one more per successful queryMore.
     */
    private int mPage;

    private String mProjectId;

    /**
     * Subscription of the latest load-more, kept so query can cancel it; it is only cleared by
     * query, not when the load-more finishes.
     */
    private Disposable mMoreDisposable;

    @Override
    public void query(String query) {
        if (mMoreDisposable != null) {
            mMoreDisposable.dispose();
            mMoreDisposable = null;
            // The cancelled load-more would have ended the list's loading state.
            if (getView() != null) getView().setMoreData(new ArrayList<Worker>(), true);
        }
        // Page 0 is requested; if the request fails, mPage stays 0 and the next queryMore asks for
        // page 0 again.
        mPage = 0;

        // An empty or null search text is sent as null.
        query = TextUtils.isEmpty(query) ? null : query;

        mOtherBiz.getEnterpriseWorker(mProjectId, query, mPage,
                15)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        super.onSubscribe(d);
                        // Tracked with the presenter's other subscriptions in
                        // mCompositeDisposable.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException
                                                e) {
                        e.printStackTrace();
                        // A failed first page goes to onQueryFailed with the exception's message.
                        if (getView() != null) getView().onQueryFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Worker>
                                               pagedData) {
                        if (pagedData != null) {
                            // Example: page 0 has arrived, so the next queryMore asks for page 1;
                            // a last page gives hasMore false.
                            mPage = 1;
                            if (getView() != null)
                                getView().
                                        setData(pagedData.getContent(),
                                                !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void queryMore(String query) {

        query = TextUtils.isEmpty(query) ? null : query;
        mOtherBiz.getEnterpriseWorker(mProjectId, query, mPage,
                15).compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        super.onSubscribe(d);
                        // Kept so a later query can dispose this request before it adds stale rows
                        // to the new list.
                        mMoreDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException
                                                e) {
                        e.printStackTrace();
                        // A failed extra page goes to onQueryMoreFailed, and mPage is left as it
                        // was.
                        if (getView() != null) getView().onQueryMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Worker>
                                               pagedData) {
                        if (pagedData != null) {
                            // Advances only after a page arrives, so a failed load-more retries
                            // the same page; e.g. after query mPage is 1, and a successful
                            // queryMore leaves it at 2.
                            mPage += 1;
                            if (getView() != null)
                                getView().setMoreData(pagedData.getContent(),
                                        !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void changeCondition(String projectId){
        // Only stores the id; nothing is reloaded, so the caller must query again to see the new
        // project's workers.
        mProjectId = projectId;
    }
}
