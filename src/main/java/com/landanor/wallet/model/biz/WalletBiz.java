/*
 * Wallet data requests, each returning an RxJava Observable of BaseResponse: the wallet itself, a
 * per-project cost summary, and paged cost details either for one unit or across all units.
 * WalletBizImpl forwards each call to WalletApi.
 */
package com.landanor.wallet.model.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.bean.CostDetail;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.ProjectCostDetail;
import com.landanor.wallet.model.bean.Wallet;

import io.reactivex.Observable;

import java.util.List;

public interface WalletBiz {

    // 查看我的钱包
    Observable<BaseResponse<Wallet>> getWallet();

    //查看我的结算概况
    Observable<BaseResponse<List<ProjectCost>>> getProjectCosts();

    //根据ID获取明细   unitId : JCHT项目id
    Observable<BaseResponse<PagedData<ProjectCostDetail>>> getProjectCostDetails(String unitId, int page, int pageSize);

    //查看全部结算明细
    Observable<BaseResponse<PagedData<CostDetail>>> getCostDetails(int page, int fetchSize);


}
