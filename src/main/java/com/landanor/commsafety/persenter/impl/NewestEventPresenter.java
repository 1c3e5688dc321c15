/*
 * Pages through events for a filter string, 15 per request. refresh sets mPage to 0 and hands the
 * first page to the view as a fresh list, while loadMore reuses mPage and hands the result over as
 * an extra page. Every successful page bumps mPage, and the view's has-more flag stays true until
 * a page reports itself as the last one.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.biz.SafetyBiz;
import com.landanor.commsafety.model.biz.impl.SafetyBizImpl;
import com.landanor.commsafety.persenter.NewestEventConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class NewestEventPresenter extends BasePresenter<NewestEventConstraint.View> implements NewestEventConstraint.Presenter{
    SafetyBiz mSafetyBiz = new SafetyBizImpl();
    /**
     * Next page index; for example, refresh loads page 0 and leaves 1, so the first loadMore asks
     * for page 1.
     */
    private int mPage;
    @Override
    public void refresh(String filter) {
        mPage = 0;
        mSafetyBiz.getSafetyEvents(filter,mPage,15)
        .compose(RxUtil.<PagedData<SafetyEvent>>errorAndUnPackTransformer())
        .compose(RxUtil.<PagedData<SafetyEvent>>threadTransformer())
        .subscribe(new BaseObserver<PagedData<SafetyEvent>>(getView() ,false) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracked in the shared CompositeDisposable alongside every other request this
                // presenter starts.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                if(getView()!=null)
                getView().showRefreshFailed(e.getMessage());
            }

            @Override
            public void onNext(PagedData<SafetyEvent> pagedData) {
                // Incremented even when no view is attached, which keeps the index in step with
                // what the server has already served.
                mPage++;
                if(getView()!=null)
                getView().showNewestEvents(pagedData.getContent(),!pagedData.isLast());
            }
        });
    }

    @Override
    public void loadMore(String filter) {
        // Uses mPage as the last success left it, so after a failure the same page is requested
        // again on the next call.
        mSafetyBiz.getSafetyEvents(filter,mPage,15)
        .compose(RxUtil.<PagedData<SafetyEvent>>errorAndUnPackTransformer())
        .compose(RxUtil.<PagedData<SafetyEvent>>threadTransformer())
        .subscribe(new BaseObserver<PagedData<SafetyEvent>>(getView() ,false) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                if(getView()!=null)
                getView().showloadMoreFailed(e.getMessage());
            }

            @Override
            public void onNext(PagedData<SafetyEvent> pagedData) {
                mPage++;
                if(getView()!=null)
                getView().showMoreNewestEvents(pagedData.getContent(),!pagedData.isLast());
            }
        });
    }
}
