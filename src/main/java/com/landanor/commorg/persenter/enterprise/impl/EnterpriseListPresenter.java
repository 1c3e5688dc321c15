/*
 * Searches enterprises by a key in pages of 15 for a list view. query restarts at page 0 and hands
 * results to setData, while queryMore requests the page held in the shared page field and hands
 * results to setMoreData. Each successful response advances page by one; a failure leaves it as it
 * was, so the same page is asked for again. Subscriptions go into the inherited
 * mCompositeDisposable, and view calls are skipped when getView() returns null.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.biz.EnterpriseBiz;
import com.landanor.commorg.model.biz.impl.EnterpriseBizImpl;
import com.landanor.commorg.persenter.EnterpriseListConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class EnterpriseListPresenter<T> extends BasePresenter<EnterpriseListConstraint.View> implements EnterpriseListConstraint.Presenter {

    EnterpriseBiz mEnterpriseBiz=new EnterpriseBizImpl();
    /**
     * Zero-based index of the next page. After query succeeds it is 1, so the first queryMore asks
     * for page 1 and the next for page 2.
     */
    int page=0;

    @Override
    public void query(String searchKey) {
        page=0;
        mEnterpriseBiz.getEnterprises(searchKey, page, 15)
                .compose(RxUtil.<PagedData<Enterprise>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Enterprise>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> result) {
                        page++;
                        // The unpack transformer routes failure responses to onError and hands
                        // the PagedData on here.
                        if (getView()!=null){
                            // The second argument is isLast itself, true when the response says no
                            // further page exists.
                            getView().setData(result.getContent(),result.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            getView().onQueryFailed(e.getMessage());
                        }

                    }


                });

    }

    @Override
    public void queryMore(String searchKey) {
        // The caller must pass the same searchKey as the preceding query, since page counts pages
        // of that search. A different key would continue another search from a page in the middle
        // of its results.
        mEnterpriseBiz.getEnterprises(searchKey, page, 15)
                .compose(RxUtil.<PagedData<Enterprise>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Enterprise>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Enterprise>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<Enterprise> result) {
                        page++;
                        if (getView()!=null){
                            getView().setMoreData(result.getContent(),result.isLast());
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null){
                            // A failed load-more leaves page unchanged, so calling queryMore again
                            // retries the same page.
                            getView().onQueryMoreFailed(e.getMessage());
                        }

                    }


                });
    }

}
