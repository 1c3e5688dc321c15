/*
 * Declares a paged worker search that sends one searchKey string, a page number and fetchSize. It
 * returns the workers in the commview PagedData wrapper, not the commorg PagedData used elsewhere.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.Staff;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EmployeeApi {

    @GET("/rest/data/list/worker")
    Observable<BaseResponse<PagedData<Staff>>> getWorkers(
            @Query("searchKey") String nameOrMobile,
            @Query("page") int page,
            @Query("fetchSize") int fetchSize);

}
