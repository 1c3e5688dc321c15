/*
 * Loads one unit's cost detail list, fifteen rows per page, through
 * WalletBiz.getProjectCostDetails and reports to the attached view. page holds the next index:
 * getDetails sets it to 0, loadMoreDetails requests its current value, and each success adds one.
 * The counter is not tied to a unit id. Callers should pass the same unitId to loadMoreDetails
 * that they gave getDetails, or the next page of another unit is fetched. Results pass through
 * RxUtil's unpack and thread transformers and are dropped if the view has gone.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.ProjectCostDetail;
import com.landanor.wallet.model.biz.WalletBiz;
import com.landanor.wallet.model.biz.impl.WalletBizImpl;

public class ProjectCostDetailPresenter extends BasePresenter<ProjectCostDetailConstraint.View> implements ProjectCostDetailConstraint.Presenter {

    WalletBiz mWalletBiz = new WalletBizImpl();
    /**
     * Next page index, shared by both methods and moved only by successful responses.
     */
    int page = 0;

    @Override
    public void getDetails(String unitId) {
        // Restart from the first page for this unit before sending.
        page = 0;
        mWalletBiz.getProjectCostDetails(unitId, page, 15).compose(RxUtil.<PagedData<ProjectCostDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<ProjectCostDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<ProjectCostDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showGetDetailsFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<ProjectCostDetail> projectCostDetailPagedData) {
                        // Advanced before the view is told; a failure leaves it unchanged, so a
                        // retried load-more asks for the same page.
                        page++;
                        if (getView() != null) getView().showGetDetailsSuccess(projectCostDetailPagedData.getContent());
                    }
                });
    }

    @Override
    public void loadMoreDetails(String unitId) {
        // Uses whatever page the last success left, regardless of which unit it belonged to.
        mWalletBiz.getProjectCostDetails(unitId, page, 15).compose(RxUtil.<PagedData<ProjectCostDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<ProjectCostDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<ProjectCostDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showLoadMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<ProjectCostDetail> projectCostDetailPagedData) {
                        page++;
                        if (getView() != null) getView().showLoadMoreSuccess(projectCostDetailPagedData.getContent());
                    }
                });
    }
}
