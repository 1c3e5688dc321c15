/*
 * Pages through safety catalogs 15 at a time for a search-and-choose view, filtered by a project
 * id and a target set through changeCondition, which both query and queryMore read. query asks for
 * page 0 and sets the next page to 1 on success; queryMore asks for mPage and adds one on success.
 * Results go to setData or setMoreData with a has-more flag equal to !isLast. Errors are only
 * printed, so the view gets no callback when a request fails.
 */
package com.landanor.commtrain.persenter.impl;

import android.text.TextUtils;

import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commtrain.model.biz.impl.OtherBizImpl;
import com.landanor.commtrain.persenter.TrainSafetyTypePickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class SafetyTypePickerPresenter
        extends BasePresenter<TrainSafetyTypePickerConstraint.View>
        implements TrainSafetyTypePickerConstraint.Presenter {

    OtherBiz mOtherBiz = new OtherBizImpl();
    /**
     * Next page to request: 0 while a query is starting, 1 after a successful query, plus one per
     * successful queryMore.
     */
    private int mPage;

    private String mProjectId;
    /**
     * Target string from changeCondition, such as TrainSafetyTypePickerConstraint's TARGET_USER or
     * TARGET_ENTERPRISE, passed unchanged to getSafetyCatalogs.
     */
    private String mTarget;

    @Override
    public void query(String query) {
        // Reset before the call, so a failed query leaves mPage at 0 and the next queryMore asks
        // for page 0 again.
        mPage = 0;

        // An empty or null search text is sent as null.
        query = TextUtils.isEmpty(query) ? null : query;

        mOtherBiz.getSafetyCatalogs(mProjectId, query, mTarget, mPage,
                15)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<SafetyCatalog>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        super.onSubscribe(d);
                        // Tracked with the presenter's other subscriptions in
                        // mCompositeDisposable.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException
                                                e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PagedData<SafetyCatalog>
                                               pagedData) {
                        if (pagedData != null) {
                            // Example: page 0 has arrived, so the next queryMore asks for page 1;
                            // isLast true makes hasMore false.
                            mPage = 1;
                            if (getView() != null)
                                getView().setData(pagedData.getContent(),
                                        !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void queryMore(String query) {

        query = TextUtils.isEmpty(query) ? null : query;
        mOtherBiz.getSafetyCatalogs(mProjectId, query, mTarget, mPage,
                15).compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<SafetyCatalog>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException
                                                e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PagedData<SafetyCatalog>
                                               pagedData) {
                        if (pagedData != null) {
                            // Advances only after a page arrives, e.g. from 1 to 2 once page 1
                            // loads, so a failed call retries the same page.
                            mPage += 1;
                            if (getView() != null)
                                getView().setMoreData(pagedData.getContent(),
                                        !pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void changeCondition(String projectId, String target) {
        mProjectId = projectId;
        mTarget = target;
    }
}
