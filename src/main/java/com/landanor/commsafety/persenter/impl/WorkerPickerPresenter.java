/*
 * Searches a project's workers page by page, fifteen per page, by a text query and a filter
 * condition, and loads the filter options for the view. changeCondition stores mProjectId and
 * mCondition, which query, queryMore and loadWorkerFilters all read; until it is called both are
 * null. query starts a new search from page 0 and bumps mQueryGeneration, while queryMore
 * continues from mPage as long as hasMore is set. Each callback compares the generation it
 * captured with the current one, so results of a search that a newer query has replaced do not
 * change mPage, hasMore or the list.
 */
package com.landanor.commsafety.persenter.impl;

import android.text.TextUtils;

import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commsafety.model.bean.WorkerFilterCondition;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.persenter.WorkerPickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WorkerPickerPresenter extends BasePresenter<WorkerPickerConstraint.View> implements WorkerPickerConstraint.Presenter {
    OtherBiz mOtherBiz=new OtherBizImpl();
    /**
     * Index of the next page to request; advanced only when a page of the current generation
     * arrives.
     */
    private int mPage;
    private boolean hasMore=true;//后面没有数据为false
    private String mProjectId;
    /**
     * Counter of searches. Example: query A captures 1, query B captures 2 before A returns; A's
     * onNext sees 1 != 2 and returns, so A's page neither replaces B's list nor advances mPage.
     */
    private int mQueryGeneration;
    private WorkerFilterCondition mCondition;
    @Override
    public void query(String query) {
        mPage=0;
        hasMore=true;//query了肯定从头加载，所以有可能有数据
        // Pre-increment, so the captured value is the new generation that later callbacks are
        // checked against.
        final int generation=++mQueryGeneration;
        // An empty string and null are both sent to the server as null.
        if(TextUtils.isEmpty(query)){
            query=null;
        }
        mOtherBiz.getFilterUsers(mProjectId,query,mCondition,mPage,15)
                .compose(RxUtil.<PagedData<Worker>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<Worker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Worker>>(getView()){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // A failure of a replaced search is logged but not shown.
                        if(generation!=mQueryGeneration) return;
                        if(getView()!=null){
                            getView().onQueryFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Worker> pagedData) {
                        if(generation!=mQueryGeneration) return;
                        mPage++;
                        // Stored so that queryMore can stop without making a request once the last
                        // page has been seen.
                        hasMore=!pagedData.isLast();
                        if(getView()!=null){
                            getView().setData(pagedData.getContent(),!pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void queryMore(String query) {
        if(hasMore){
            // Captured without incrementing, so this load-more belongs to the current search and
            // is ignored if a new query starts before it returns.
            final int generation=mQueryGeneration;
            if(TextUtils.isEmpty(query)){
                query=null;
            }
            mOtherBiz.getFilterUsers(mProjectId,query,mCondition,mPage,15)
                    .compose(RxUtil.<PagedData<Worker>>errorAndUnPackTransformer())
                    .compose(RxUtil.<PagedData<Worker>>threadTransformer())
                    .subscribe(new BaseObserver<PagedData<Worker>>(getView()){
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onError(AppRequestException e) {
                            e.printStackTrace();
                            // onQueryMoreFailed is called whatever the current generation is.
                            if(getView()!=null){
                                getView().onQueryMoreFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(PagedData<Worker> pagedData) {
                            if(generation!=mQueryGeneration){
                                // A new search replaced the list; only the loading state ends.
                                if(getView()!=null) getView().setMoreData(new ArrayList<Worker>(),hasMore);
                                return;
                            }
                            mPage++;
                            hasMore=!pagedData.isLast();
                            if(getView()!=null){
                                getView().setMoreData(pagedData.getContent(),hasMore);
                            }
                        }
                    });
        }else {
            // With no more pages, no request is made; the view receives an empty list and false at
            // once.
            if(getView()!=null){
                getView().setMoreData(new ArrayList<Worker>(),hasMore);
            }
        }

    }

    @Override
    public void changeCondition(String projectId, WorkerFilterCondition condition) {
        // Only stores the values; nothing is reloaded until the next query, queryMore or
        // loadWorkerFilters call reads them.
        mCondition = condition;
        mProjectId = projectId;
    }

    @Override
    public void loadWorkerFilters() {
        // Filter options are requested for the project last set by changeCondition.
        mOtherBiz.getFilterConditions(mProjectId)
                .compose(RxUtil.<List<WorkerFilter>>threadTransformer())
                .subscribe(new BaseObserver<List<WorkerFilter>>(getView(),false){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // A failure is only logged; the view is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<WorkerFilter> workTypes) {
                        if(getView()!=null){
                            // The options are passed to the view as received.
                            getView().showWorkerFilters(workTypes);
                        }
                    }
                });
    }
}
