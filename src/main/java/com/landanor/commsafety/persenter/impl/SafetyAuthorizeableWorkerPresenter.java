/*
 * Pages through the Checker entries that can be authorized for a project, fifteen per page, and
 * authorizes a chosen set of them. Refresh and load-more share mPage: refresh resets it to 0,
 * load-more reuses it, and both advance it only when a page actually arrives, so a failed request
 * leaves it where it was and the next attempt asks for the same page. Each page goes to the view
 * with its content and a flag that is true while the server reports it is not the last page.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commsafety.model.biz.SafetyAuthorizeBiz;
import com.landanor.commsafety.model.biz.impl.SafetyAuthorizeBizImpl;
import com.landanor.commsafety.persenter.SafetyAuthorizeableWorkerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SafetyAuthorizeableWorkerPresenter extends BasePresenter<SafetyAuthorizeableWorkerConstraint.View> implements SafetyAuthorizeableWorkerConstraint.Presenter {
    SafetyAuthorizeBiz mSafetyAuthorizeBiz=new SafetyAuthorizeBizImpl();
    /**
     * Index of the next page to request. Example: after a successful refresh it is 1, so the
     * following load-more asks for page 1, the second page of fifteen.
     */
    private int mPage=0;


    @Override
    public void refreshAuthorizeableWorkers(String projectId) {
        // Reset before the request so that this call always asks for page 0.
        mPage=0;
        mSafetyAuthorizeBiz.getAuthorizeableWorkers(projectId,mPage,15)
                .compose(RxUtil.<PagedData<Checker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Checker>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showRefreshFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Checker> pagedData) {
                        // Advanced only on success; if the refresh fails, mPage stays 0.
                        mPage++;
                        if(getView()!=null){
                            getView().showRefreshSuccess(pagedData.getContent(), !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void loadMoreAuthorizeableWorkers(String projectId) {
        // Requests whatever page mPage points to; if no refresh has run yet, that is page 0.
        mSafetyAuthorizeBiz.getAuthorizeableWorkers(projectId,mPage,15)
                .compose(RxUtil.<PagedData<Checker>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<Checker>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showLoadMoreFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Checker> pagedData) {
                        mPage++;
                        if(getView()!=null){
                            // The inverted isLast flag tells the view whether another load-more
                            // can return data.
                            getView().showLoadMoreSuccess(pagedData.getContent(), !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void authorize(String id, List<Checker> selected) {
        // The selected list is sent as given; on success nothing from the response body reaches
        // the view.
        mSafetyAuthorizeBiz.addSafetier(id,selected)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if(getView()!=null){
                            getView().showAuthorizeFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(getView()!=null){
                            getView().showAuthorizeSuccess();
                        }
                    }
                });
    }
}
