/*
 * Reads a supplier's structure and its paged members, and deletes a department; all three are bare
 * payload Observables without BaseResponse, and PagedData is the commorg type.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.SupplierStruct;

import io.reactivex.Observable;

public interface ProjectSupplierBiz {
    Observable<SupplierStruct> getSupplierInfo(String supplierId);

    Observable<PagedData<Member>> getSupplierMember(String supplier, String userId, int page, int pageSize);
    Observable<Object> deleteDept(String departId);

}
