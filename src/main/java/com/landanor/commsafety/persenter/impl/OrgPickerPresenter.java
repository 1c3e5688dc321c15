/*
 * Feeds an organisation picker from one unpaged request per call. changeCondition stores the
 * project id that query and queryMore both send; the search text is not part of the request. query
 * gives the returned list to the view as new data and queryMore gives it as extra data, and both
 * report that no further pages exist.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commsafety.model.biz.impl.OtherBizImpl;
import com.landanor.commsafety.persenter.OrgPickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrgPickerPresenter extends BasePresenter<OrgPickerConstraint.View> implements OrgPickerConstraint.Presenter {
    OtherBiz mOtherBiz = new OtherBizImpl();
    /**
     * Set only through changeCondition and null until then.
     */
    private String mProjectId;
    private int mPage;
    @Override
    public void query(String query) {
        mPage = 0;
        // The request takes only the project id, with no page or query argument, and returns the
        // whole list of orgs.
        mOtherBiz.getCheckableEnterprise(mProjectId)
        .compose(RxUtil.<List<Org>>errorAndUnPackTransformer())
        .compose(RxUtil.<List<Org>>threadTransformer())
        .subscribe(new BaseObserver<List<Org>>(getView()) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                if (getView() != null) getView().onQueryFailed(e.getMessage());
            }

            @Override
            public void onNext(List<Org> orgs) {
                mPage++;
                if(getView() == null) return;
                // Passes false for has-more because the full list arrives in one response.
                getView().setData(orgs,false);
            }
        });
    }

    @Override
    public void queryMore(String query) {
        // Sends the same request as query, so setMoreData receives the same full list that query
        // delivered.
        mOtherBiz.getCheckableEnterprise(mProjectId)
                .compose(RxUtil.<List<Org>>errorAndUnPackTransformer())
                .compose(RxUtil.<List<Org>>threadTransformer())
                .subscribe(new BaseObserver<List<Org>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().onQueryMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(List<Org> orgs) {
                        mPage++;
                        if(getView() == null) return;
                        getView().setMoreData(orgs,false);
                    }
                });
    }

    @Override
    public void changeCondition(String projectId) {
        mProjectId = projectId;
    }
}
