/*
 * Implements ProjectSupplierBiz over a ProjectSupplierApi service from RetrofitClient. Each of its
 * three methods forwards its arguments and applies errorAndUnPackTransformer, so subscribers
 * receive the unpacked payload: supplier details, a page of members, or the result of deleting a
 * department.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.ProjectSupplierApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.SupplierStruct;
import com.landanor.commorg.model.biz.ProjectSupplierBiz;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class ProjectSupplierBizImpl implements ProjectSupplierBiz {
    @Override
    public Observable<SupplierStruct> getSupplierInfo(String supplierId) {
        return RetrofitClient.getInstance().create(ProjectSupplierApi.class)
                .getSupplierInfo(supplierId)
                .compose(RxUtil.<SupplierStruct>errorAndUnPackTransformer());
    }

    @Override
    public Observable<PagedData<Member>> getSupplierMember(String id, String type, int page, int pageSize) {
        return RetrofitClient.getInstance().create(ProjectSupplierApi.class)
                .getSupplierMember(id, type, page, pageSize)
                .compose(RxUtil.<PagedData<Member>>errorAndUnPackTransformer());
    }

    /**
     * Typed as Object because the delete result has no specific payload type here; the emission
     * mainly signals success.
     */
    @Override
    public Observable<Object> deleteDept(String projectUnitId) {
        return RetrofitClient.getInstance().create(ProjectSupplierApi.class)
                .deleteDept(projectUnitId)
                .compose(RxUtil.<Object>errorAndUnPackTransformer());
    }
}
