/*
 * Implements salary feedback by creating SalaryBackApi from the shared Retrofit client on each
 * call, then applying an RxUtil transformer.
 */
package com.landanor.salary.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.api.SalaryBackApi;
import com.landanor.salary.model.ProjectSalaryInfo;

import io.reactivex.Observable;

import java.util.List;

public class SalaryBackBizImpl implements SalaryBackBiz {

    @Override
    public Observable<List<ProjectSalaryInfo>> getSalaryList() {
        // errorAndUnPackTransformer turns the BaseResponse of a list into the plain list, along
        // with its error handling.
        return RetrofitClient.getInstance().create(SalaryBackApi.class).getSalaryList()
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> backSalary(String projectId, double allMoney, double realMoney, boolean isOk) {
        // errorTransformer keeps the BaseResponse type, so callers read the response themselves.
        return RetrofitClient.getInstance().create(SalaryBackApi.class).backSalary(projectId,allMoney,realMoney,isOk)
                .compose(RxUtil.errorTransformer());
    }
}
