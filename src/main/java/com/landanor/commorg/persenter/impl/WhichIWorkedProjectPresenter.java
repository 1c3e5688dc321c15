/*
 * Lists the projects returned by ProjectBiz.getWhichIWorkedProjects in pages of 15, for a view
 * with refresh and load-more actions. Both actions share the field page: refresh sets it to 0, and
 * every non-null page received advances it. As a result, loadMore asks for the page after the last
 * one delivered. Each request composes RxUtil's errorAndUnPackTransformer and then its
 * threadTransformer before subscribing. It stores its Disposable in the inherited
 * mCompositeDisposable after BaseObserver's onSubscribe has run, and calls the view only while
 * getView() is non-null.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commorg.model.biz.impl.ProjectBizImpl;
import com.landanor.commorg.persenter.WhichIWorkedProjectConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class WhichIWorkedProjectPresenter extends BasePresenter<WhichIWorkedProjectConstraint.View> implements WhichIWorkedProjectConstraint.Presenter {

    ProjectBiz projectBiz = new ProjectBizImpl();

    /**
     * Next page to request, counted from 0. Only refresh resets it and only a non-null response
     * increments it.
     */
    private int page = 0;

    @Override
    public void refresh() {
        page = 0;
        // The two transformers are applied in order, errorAndUnPackTransformer first and
        // threadTransformer second. Both are typed to PagedData<SimpleProject>, so onNext receives
        // the page object.
        projectBiz.getWhichIWorkedProjects(page, 15)
                .compose(RxUtil.<PagedData<SimpleProject>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<SimpleProject>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<SimpleProject>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<SimpleProject> projectPagedData) {
                        if (projectPagedData != null) {
                            page++;
                            if (getView() != null) {
                                // Example: the first refresh fetches page 0; if isLast is false,
                                // page becomes 1 and the view is told more data exists.
                                getView().showRefreshSuccess(projectPagedData.getContent(), !projectPagedData.isLast());
                            }
                        } else {
                            if(getView()!=null){
                                getView().showRefreshFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showRefreshFailed(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        // Uses the current page without resetting it, so calling loadMore before any refresh
        // fetches page 0.
        projectBiz.getWhichIWorkedProjects(page, 15).
                compose(RxUtil.<PagedData<SimpleProject>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<SimpleProject>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<SimpleProject>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PagedData<SimpleProject> projectPagedData) {
                        if (projectPagedData != null) {
                            page++;
                            if (getView() != null) {
                                getView().showLoadMoreSuccess(projectPagedData.getContent(), !projectPagedData.isLast());
                            }
                        } else {
                            // A null page neither advances page nor reaches the success path, so a
                            // retry requests the same page.
                            if (getView() != null) {
                                getView().showLoadMoreFailed("");
                            }
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if (getView() != null) {
                            getView().showLoadMoreFailed(e.getMessage());
                        }
                    }
                });
    }
}
