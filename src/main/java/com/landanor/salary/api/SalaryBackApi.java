/*
 * Retrofit declarations for worker salary feedback. The GET lists salary info per project, and the
 * POST to the same path submits the amounts and a satisfaction flag.
 */
package com.landanor.salary.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.salary.model.ProjectSalaryInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SalaryBackApi {

    @GET("/rest/salary/worker/salary")
    Observable<BaseResponse<List<ProjectSalaryInfo>>> getSalaryList();

    /**
     * Form-encoded, so each field goes in the request body; the project id is sent under the key
     * id.
     */
    @FormUrlEncoded
    @POST("/rest/salary/worker/salary")
    Observable<BaseResponse<Object>> backSalary(@Field("id") String projectId, @Field("allMoney") double allMoney,
                                                @Field("realMoney") double realMoney, @Field("satisfaction") boolean isOk);
}
