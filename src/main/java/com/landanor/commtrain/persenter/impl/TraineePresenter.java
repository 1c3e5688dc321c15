/*
 * Loads the trainees of one training page by page for a list view, and sends notifications to
 * trainees. changeCondition stores the training id that every later query, queryMore and notify
 * call passes to TrainBiz, so it should be called first. query restarts paging at page 0, and
 * queryMore asks for whatever page mPage holds; each non-null page that arrives advances mPage by
 * one. Every subscription is added to mCompositeDisposable, and view callbacks are skipped when
 * getView() returns null.
 */
package com.landanor.commtrain.persenter.impl;

import android.text.TextUtils;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commtrain.model.bean.Trainee;
import com.landanor.commtrain.model.biz.TrainBiz;
import com.landanor.commtrain.model.biz.impl.TrainBizImpl;
import com.landanor.commtrain.persenter.TraineeConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TraineePresenter extends BasePresenter<TraineeConstraint.View>
        implements TraineeConstraint.Presenter{


    TrainBiz                mTrainBiz = new TrainBizImpl();
    /**
     * Zero-based index of the next page to request: query sets it to 0 and each non-null result
     * adds one, so after query and one queryMore it holds 2.
     */
    private         int     mPage;
    /**
     * Page size sent with every trainee request.
     */
    private static final int NUM = 15;
    /**
     * Set only by changeCondition; it stays null until then and is sent as is.
     */
    private String            mTrainId;

    /**
     * 查询
     *
     */
    @Override
    public void query(String condition) {

        // Resetting before the request makes a new search start at the first page, discarding the
        // position reached by earlier queryMore calls.
        mPage = 0;
        // An empty or null condition is sent as null rather than as an empty string.
        String queryKey = TextUtils.isEmpty(condition) ? null : condition;

        mTrainBiz.getTrainee(mTrainId, queryKey,
                mPage, NUM)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Trainee>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Tracking the disposable lets it be disposed together with the
                        // presenter's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // The view gets an empty message rather than the exception text.
                        if(getView()!=null)
                            getView().onQueryFailed("");
                    }

                    @Override
                    public void onNext(PagedData<Trainee> pagedData) {
                        if(pagedData!=null){
                            // Incremented only for a non-null page, so after query returns page 0
                            // the next queryMore asks for page 1.
                            mPage++;
                            // The second argument is true while the result is not the last page,
                            // telling the view whether more can be loaded.
                            if(getView()!=null)
                                getView().setData(pagedData.getContent(),!pagedData.isLast());
                        }
                    }
                });

    }

    /**
     * 查询更多
     *
     */
    @Override
    public void queryMore(String condition) {

        // mPage is not reset here, so passing a different condition than the last query still
        // continues from the current page number.
        String queryKey = TextUtils.isEmpty(condition) ? null : condition;

        mTrainBiz.getTrainee(mTrainId, queryKey, mPage, NUM)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Trainee>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null)
                            getView().onQueryMoreFailed("");
                    }

                    @Override
                    public void onNext(PagedData<Trainee> pagedData) {
                        if(pagedData!=null){
                            // A failed request leaves mPage unchanged, so calling queryMore again
                            // retries the same page.
                            mPage++;
                            if(getView()!=null)
                                getView().setMoreData(pagedData.getContent(),
                                        !pagedData.isLast());
                        }
                    }
                });

    }

    /**
     * 切换条件
     *
     */
    @Override
    public void changeCondition(String trainId) {
        // Only stores the id and does not reload, so query must be called afterwards to list
        // trainees of the new training.
        mTrainId = trainId;
    }

    @Override
    public void notifySelectedWorker(List<Trainee> workers) {
        // Sends the given list with the third argument false. Unlike the paged queries, this chain
        // also applies RxUtil.errorTransformer, and the observer is built without the view.
        mTrainBiz.notifyTrainee(mTrainId, workers, false)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if(getView()!=null)
                            getView().showNotifySuccess();
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null)
                            getView().showNotifyFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void notifyAllWorker() {
        // Same request as notifySelectedWorker but with no list and the third argument true;
        // success and failure are handled identically.
        mTrainBiz.notifyTrainee(mTrainId, null, true)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if(getView()!=null)
                            getView().showNotifySuccess();
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null)
                            getView().showNotifyFailed(e.getMessage());
                    }
                });

    }
}
