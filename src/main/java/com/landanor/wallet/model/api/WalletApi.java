package com.landanor.wallet.model.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.wallet.model.bean.CostDetail;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.ProjectCostDetail;
import com.landanor.wallet.model.bean.Wallet;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 钱包相关接口
 */
public interface WalletApi {

    /**
     * 工程预算信息
     */
    @GET("/rest/packet/red/projects")
    Observable<BaseResponse<List<ProjectCost>>> getProjectCosts();

    /**
     * 消费记录 花销列表
     */
    @GET("/rest/packet/red/user/log")
    Observable<BaseResponse<PagedData<CostDetail>>> getCostDetails(@Query("page") int page,
                                                                   @Query("fetchSize") int fetchSize);

    /**
     * 获取钱包宝箱预算消耗详情
     *
     * @param projectUnitId 班组id
     * @param page 位置
     * @param fetchSize 加载size
     * @return 花销纪律列表
     */
    @GET("/rest/packet/red/project/log")
    Observable<BaseResponse<PagedData<ProjectCostDetail>>> getProjectCostDetails(@Query("projectUnitId") String projectUnitId,
                                                                          @Query("page") int page,
                                                                          @Query("fetchSize") int fetchSize);

    /**
     * 获取钱包总额
     *
     * @return 钱包总额
     */
    @GET("/rest/packet/money")
    Observable<BaseResponse<Wallet>> getWallet();
}
