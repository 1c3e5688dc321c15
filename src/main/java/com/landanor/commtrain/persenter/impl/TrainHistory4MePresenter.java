/*
 * Pages through the current user's training history, 15 items per request, serving both a refresh
 * and a load-more action. The shared page counter holds the index of the next page to request.
 * refreshData resets the counter to 0, and each non-null page received advances it by one, so a
 * following loadMore asks for the next page. The view receives the page content together with a
 * has-more flag computed as !isLast().
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TrainHistroy4MeConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class TrainHistory4MePresenter extends BasePresenter<TrainHistroy4MeConstraint.View> implements TrainHistroy4MeConstraint.Presenter {

    TrainBiz mTrainBiz = new TrainBizImpl();

    /**
     * Zero-based index of the next page to fetch. It is incremented only after a page arrives, so
     * a failed request leaves it pointing at the same page.
     */
    int page = 0;

    @Override
    public void refreshData() {

        // Reset before the request so the first page is fetched; the reset stays in effect even if
        // this refresh fails.
        page = 0;

        mTrainBiz.getTrainHistory4Me(page,15)
                .compose(RxUtil.<PagedData<TrainHistory>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<TrainHistory>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showRefreshFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<TrainHistory> pagedData) {
                        if (pagedData!=null){

                            // After page 0 arrives the counter becomes 1, which is the page
                            // loadMore requests next.
                            page++;

                            if (getView()!=null){
                                // The second argument is true while the server says this is not
                                // the last page.
                                getView().showRefreshSuccess(pagedData.getContent(),!pagedData.isLast());
                            }
                        }else{

                            if (getView()!=null){
                                getView().showRefreshFailed("");
                            }
                        }
                    }
                });
    }

    @Override
    public void loadMore() {

        // Uses the current counter without resetting it; if no refresh has succeeded yet, this
        // requests page 0.
        mTrainBiz.getTrainHistory4Me(page,15)
                .compose(RxUtil.<PagedData<TrainHistory>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<TrainHistory>>(getView()){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().showLoadMoreFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<TrainHistory> pagedData) {
                        // A null page counts as failure with an empty message and leaves page
                        // unchanged.
                        if (pagedData!=null){

                            page++;

                            if (getView()!=null){
                                getView().showLoadMoreSuccess(pagedData.getContent(),!pagedData.isLast());
                            }
                        }else{

                            if (getView()!=null){
                                getView().showLoadMoreFailed("");
                            }
                        }
                    }
                });
    }
}
