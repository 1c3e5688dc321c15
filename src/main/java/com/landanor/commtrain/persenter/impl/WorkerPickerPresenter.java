/*
 * Searches workers for a project page by page through OtherBiz.getTrainChecker, 15 per page.
 * changeCondition stores the project id used by later calls. query starts from page 0 and sets
 * mPage to 1 on success, while queryMore requests mPage and adds one after each non-null page.
 * Subscriptions go to mCompositeDisposable, and view calls are skipped when getView() returns
 * null.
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

import io.reactivex.disposables.Disposable;

public class WorkerPickerPresenter extends BasePresenter<WorkerPickerConstraint.View>
        implements WorkerPickerConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();
    /**
     * Next page to request: 1 right after a successful query, then 2, 3 and so on with each
     * successful queryMore.
     */
    private int mPage;
    /**
     * Set only by changeCondition and null until it is called.
     */
    private String            mProjectId;

    @Override
    public void query(String condition) {

        // Starting over at page 0 so that a new condition is searched from the beginning.
        mPage = 0;
        // An empty or null condition is sent as null rather than as an empty string.
        String queryKey = TextUtils.isEmpty(condition) ? null : condition;

        mOtherBiz.getTrainChecker(mProjectId, queryKey,
                mPage, 15)
                .compose(RxUtil.<PagedData<Worker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // mPage stays where it was.
                        e.printStackTrace();
                        if (getView() != null) getView().onQueryFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Worker> pagedData) {
                        if(pagedData!=null){
                            // Assigned 1 rather than incremented: query always fetches page 0, so
                            // the next page is 1 whatever mPage holds when the result arrives.
                            mPage = 1;
                            if(getView()!=null)
                                getView().setData(pagedData.getContent(),!pagedData.isLast());
                        }
                    }
                });

    }

    @Override
    public void queryMore(String condition) {

        String queryKey = TextUtils.isEmpty(condition) ? null : condition;

        // Continues from mPage without a reset; if no query ran yet, mPage is 0 and the first page
        // is fetched.
        mOtherBiz.getTrainChecker(mProjectId, queryKey, mPage, 15)
                .compose(RxUtil.<PagedData<Worker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // The exception message goes to the view, and mPage is left as is, so a
                        // repeat call retries the same page.
                        if (getView() != null) getView().onQueryMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<Worker> pagedData) {
                        if(pagedData!=null){
                            mPage++;
                            if(getView()!=null)
                                getView().setMoreData(pagedData.getContent(),
                                        !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void changeCondition(String projectId) {
        // Only stores the id; a following query call is needed to load workers for it.
        mProjectId = projectId;
    }
}
