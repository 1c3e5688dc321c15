/*
 * Loads the cost detail list for all projects, fifteen rows per page, through WalletBiz and
 * reports to the attached view. page holds the next index: getDetails restarts it at 0,
 * loadMoreDetails requests its current value, and each success adds one. So loadMoreDetails
 * fetches page 1 only after a successful getDetails. RxUtil transformers unpack each response and
 * switch threads. A result that arrives after the view has detached is dropped.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.CostDetail;
import com.landanor.wallet.model.biz.WalletBiz;
import com.landanor.wallet.model.biz.impl.WalletBizImpl;

public class CostDetailPresenter extends BasePresenter<CostDetailConstraint.View> implements CostDetailConstraint.Presenter {

    WalletBiz mWalletBiz = new WalletBizImpl();
    /**
     * Next page to request. Only a successful response moves it, so a failed load-more retries the
     * same page.
     */
    int page = 0;

    @Override
    public void getDetails() {
        // Reset before the request so a refresh always starts from the first page, even after
        // several load-mores.
        page = 0;
        mWalletBiz.getCostDetails(page, 15).compose(RxUtil.<PagedData<CostDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<CostDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<CostDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showGetDetailsFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<CostDetail> projectCostDetailPagedData) {
                        // Counted before the view is told; two load-mores sent before either
                        // returns both ask for the same page.
                        page++;
                        if (getView() != null) getView().showGetDetailsSuccess(projectCostDetailPagedData.getContent());
                    }
                });
    }

    @Override
    public void loadMoreDetails() {
        // No reset here; reuses the page left by the last success.
        mWalletBiz.getCostDetails(page, 15).compose(RxUtil.<PagedData<CostDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<CostDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<CostDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showLoadMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<CostDetail> projectCostDetailPagedData) {
                        page++;
                        if (getView() != null) getView().showLoadMoreSuccess(projectCostDetailPagedData.getContent());
                    }
                });
    }
}
