/*
 * Retrofit declarations for a supplier unit inside a project: delete it, read its structure as a
 * SupplierStruct, and page through its members. All three calls put the unit id in the URL path,
 * so it must be non-null or Retrofit throws before sending.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.SupplierStruct;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProjectSupplierApi {

    @DELETE("/rest/project/unit/{projectUnitId}")
    Observable<BaseResponse<Object>> deleteDept(@Path("projectUnitId") String id);

    @GET("/rest/project/view/unit/child/{childId}")
    Observable<BaseResponse<SupplierStruct>> getSupplierInfo(@Path("childId") String id);

    /**
     * The type value becomes its own path segment between the id and user, so it must also be
     * non-null. Paging uses page with fetchSize.
     */
    @GET("/rest/project/view/unit/child/{id}/{type}/user")
    Observable<BaseResponse<PagedData<Member>>> getSupplierMember(@Path("id") String id,
                                                                  @Path("type") String type,
                                                                  @Query("page") int page,
                                                                  @Query("fetchSize") int fetchSize);

}
