/*
 * Pages through Staff matched by likeKey, returning commview's bare PagedData rather than a
 * BaseResponse.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.Staff;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

public interface EmployeeBiz {
    Observable<PagedData<Staff>> getWorkers(String likeKey, int page, int size);
}
