/*
 * Loads check items page by page for a searchable picker. changeCondition stores the project id
 * and type that every later request reuses, so it has to run before query or queryMore. query
 * restarts at page 0 and replaces the view's data, while queryMore asks for the page held in mPage
 * and adds to it. Each successful page advances mPage, and the has-more flag given to the view is
 * the inverse of the page's last marker.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.persenter.CheckItemConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class CheckItemPresenter extends BasePresenter<CheckItemConstraint.View> implements CheckItemConstraint.Presenter{
    OtherBiz mOtherBiz = new OtherBizImpl();
    /**
     * These stay null until changeCondition is called, and both requests send them as they are.
     */
    private String mPorjectId,mType;
    /**
     * Index of the next page to fetch: query resets it to 0 and each delivered page adds 1, so
     * after a query and two queryMore calls it is 3.
     */
    private int mPage;
    @Override
    public void changeCondition(String porjectId, String type) {
        mPorjectId = porjectId;
        mType = type;
    }

    @Override
    public void query(String qurey) {
        mPage = 0;
        // Requests 15 items per page for the stored project and type plus this query text.
        mOtherBiz.getCheckItems(mPorjectId,qurey,mType,mPage,15)
        .compose(RxUtil.errorAndUnPackTransformer())
        .compose(RxUtil.threadTransformer())
        .subscribe(new BaseObserver<PagedData<CheckItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each subscription joins mCompositeDisposable, so it can be disposed together
                // with the presenter's other requests.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                if(getView() != null) getView().onQueryFailed(e.getMessage());
            }

            @Override
            public void onNext(PagedData<CheckItem> checkItemPagedData) {
                // Advanced before the view check, so the page index stays in step with the server
                // even if the view has detached.
                mPage+=1;
                if(getView() == null) return;
                getView().setData(checkItemPagedData.getContent()
                        ,!checkItemPagedData.isLast());
            }
        });
    }

    @Override
    public void queryMore(String query) {
        // No reset here: the page sent is whatever the last successful call left in mPage, so
        // after a failed load the next call asks for the same page again.
        mOtherBiz.getCheckItems(mPorjectId,query,mType,mPage,15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<CheckItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView() != null) getView().onQueryMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<CheckItem> checkItemPagedData) {
                        mPage+=1;
                        if(getView() == null) return;
                        getView().setMoreData(checkItemPagedData.getContent()
                                ,!checkItemPagedData.isLast());
                    }
                });
    }
}
