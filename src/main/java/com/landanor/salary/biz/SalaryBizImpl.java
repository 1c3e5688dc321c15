/*
 * Implements sending salary by creating SalaryApi from the shared Retrofit client on each call.
 * The two list calls pass through errorAndUnPackTransformer, so subscribers receive the bare
 * lists.
 */
package com.landanor.salary.biz;

import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;
import com.landanor.salary.api.SalaryApi;
import com.landanor.salary.model.SalaryAbelProject;
import com.landanor.salary.model.SalaryGroup;

import io.reactivex.Observable;

import java.util.List;

public class SalaryBizImpl implements SalaryBiz {
    @Override
    public Observable<List<SalaryAbelProject>> getSalaryAbelProjects() {
        return RetrofitClient.getInstance().create(SalaryApi.class).getSalaryAbelProjects()
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<SalaryGroup>> getSalaryAbleGroups(String projectId,String month) {
        return RetrofitClient.getInstance().create(SalaryApi.class).getSalaryAbleGroups(projectId,month)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> sendSalary(String salaryId,int successRate) {
        // No transformer is applied here, unlike the two list calls, so the raw BaseResponse and
        // any errors reach the caller exactly as Retrofit emits them.
        return RetrofitClient.getInstance().create(SalaryApi.class).sendSalary(salaryId,successRate);
    }
}
