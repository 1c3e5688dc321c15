/*
 * Implements EnterpriseBiz by forwarding each query to EnterpriseApi from the shared
 * RetrofitClient and composing RxUtil.errorTransformer, so every result stays a BaseResponse
 * around commorg PagedData. The keyword search and the department, project and sub-enterprise
 * lookups pass the caller's page and fetchSize through. Only getMyEnterprie fixes its paging.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.EnterpriseApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.biz.EnterpriseBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class EnterpriseBizImpl implements EnterpriseBiz {
    @Override
    public Observable<BaseResponse<PagedData<Enterprise>>> getEnterprises(String keyword, int page, int fetchSize) {

        // keyword is forwarded as given; no trimming or null check happens here.
        return RetrofitClient
                .getInstance()
                .create(EnterpriseApi.class)
                .getEnterprises(keyword, page, fetchSize)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Enterprise>>> getMyEnterprie() {
        // Fixed values 0 and 15 sit where the other calls pass page and fetchSize, so callers
        // receive a single fixed page and cannot request another.
        return RetrofitClient
                .getInstance()
                .create(EnterpriseApi.class)
                .getMyEnterprise(0, 15)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Dept>>> getDeptsByEnterprise(String enterpriseId, int page, int fetchSize) {
        // page and fetchSize go to EnterpriseApi unchanged, as in the project and sub-enterprise
        // lookups below.
        return RetrofitClient
                .getInstance()
                .create(EnterpriseApi.class)
                .getDeptsByEnterprise(enterpriseId, page, fetchSize)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Project>>> getProjectsByEnterprise(String enterpriseId, int page, int fetchSize) {
        return RetrofitClient
                .getInstance()
                .create(EnterpriseApi.class)
                .getProjectsByEnterprise(enterpriseId, page, fetchSize)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Enterprise>>> getSubEnterpriseBuEnterprise(String enterpriseId, int page, int fetchSize) {
        return RetrofitClient
                .getInstance()
                .create(EnterpriseApi.class)
                .getSubEnterpriseBuEnterprise(enterpriseId, page, fetchSize)
                .compose(RxUtil.errorTransformer());
    }
}
