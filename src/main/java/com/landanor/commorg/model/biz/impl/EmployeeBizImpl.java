/*
 * Forwards a staff search to EmployeeApi and composes errorAndUnPackTransformer, so subscribers
 * get commview's PagedData of Staff rather than a BaseResponse.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.EmployeeApi;
import com.landanor.commorg.model.bean.Staff;
import com.landanor.commorg.model.biz.EmployeeBiz;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class EmployeeBizImpl implements EmployeeBiz {

    @Override
    public Observable<PagedData<Staff>> getWorkers(String likeKey, int page, int size) {
        // likeKey, page and size reach EmployeeApi unchanged, with no defaults or bounds checks
        // here.
        return RetrofitClient
                .getInstance()
                .create(EmployeeApi.class)
                .getWorkers(likeKey, page, size)
                .compose(RxUtil.errorAndUnPackTransformer());
    }
}
