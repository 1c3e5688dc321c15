/*
 * Implements WalletBiz without state: each method asks the shared RetrofitClient for a WalletApi
 * and returns its Observable unchanged. Unpacking, thread switching and error mapping are left to
 * callers such as CostDetailPresenter and ProjectCostDetailPresenter, which apply the RxUtil
 * transformers.
 */
package com.landanor.wallet.model.biz.impl;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.api.WalletApi;
import com.landanor.wallet.model.bean.CostDetail;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.ProjectCostDetail;
import com.landanor.wallet.model.bean.Wallet;
import com.landanor.wallet.model.biz.WalletBiz;

import io.reactivex.Observable;

import java.util.List;

public class WalletBizImpl implements WalletBiz {
    @Override
    public Observable<BaseResponse<Wallet>> getWallet() {
        return RetrofitClient.getInstance().create(WalletApi.class).getWallet();
    }

    @Override
    public Observable<BaseResponse<List<ProjectCost>>> getProjectCosts() {
        return RetrofitClient.getInstance().create(WalletApi.class).getProjectCosts();
    }

    @Override
    public Observable<BaseResponse<PagedData<ProjectCostDetail>>> getProjectCostDetails(String unitId, int page, int pageSize) {
        // page and pageSize pass through as given; ProjectCostDetailPresenter starts page at 0 and
        // asks for 15 rows.
        return RetrofitClient.getInstance().create(WalletApi.class).getProjectCostDetails(unitId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<PagedData<CostDetail>>> getCostDetails(int page, int fetchSize) {
        // CostDetailPresenter calls this with its page counter from 0 and a fetchSize of 15.
        return RetrofitClient.getInstance().create(WalletApi.class).getCostDetails(page, fetchSize);
    }
}
