/*
 * Loads a paged list of SimpleTrain items, 15 per page, for a refreshable list view. refreshData
 * restarts at page 0, loadMore asks for the page held in page, and each result that reaches onNext
 * advances page by one. The isEnd flag given to the constructor is sent unchanged with every
 * request of an instance. Subscriptions are added to mCompositeDisposable, and view calls are
 * skipped when getView() is null.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainsConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class UnStartTrainsPresenter extends BasePresenter<TrainsConstraint.View>
        implements TrainsConstraint.Presenter {

    TrainBiz mTrainBiz = new TrainBizImpl();
    /**
     * Next page index: 0 after refreshData, 1 after its first result, 2 after one successful
     * loadMore.
     */
    int page;

    boolean isEnd;

    /**
     * The flag is fixed for the presenter's lifetime; nothing here changes it afterwards.
     */
    public UnStartTrainsPresenter(boolean isEnd) {
        this.isEnd = isEnd;
    }

    @Override
    public void refreshData() {
        // Reset before the request so a refresh always starts from the first page, even after
        // several loadMore calls.
        page = 0;
        mTrainBiz.getTrains(isEnd, page, 15)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<SimpleTrain>>(
                        getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The view receives the exception's message, and page is not changed.
                        if(getView()!=null)
                            getView().showRefreshFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(
                            PagedData<SimpleTrain> trainPagedData) {
                        // Counts the page just received so that loadMore asks for the following
                        // one.
                        page++;
                        if(getView()!=null)
                            getView().showRefreshSuccess(trainPagedData.getContent(),
                                    !trainPagedData.isLast());
                    }
                });

    }

    @Override
    public void loadMore() {
        // Uses page without resetting it; if loadMore runs before any refreshData, page is 0 and
        // the first page is requested.
        mTrainBiz.getTrains(isEnd, page, 15)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<SimpleTrain>>(
                        getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showLoadMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(
                            PagedData<SimpleTrain> trainPagedData) {
                        page++;
                        if(getView()!=null)
                            getView().showLoadMoreSuccess(trainPagedData.getContent(),
                                    !trainPagedData.isLast());
                    }
                });
    }
}
