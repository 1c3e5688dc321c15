/*
 * Retrofit declarations for salary endpoints: projects the user may pay, a project's groups for a
 * given month, and sending a month's salary. Each returns the server's BaseResponse as an RxJava
 * Observable.
 */
package com.landanor.salary.api;

import com.landanor.commview.net.BaseResponse;
import com.landanor.salary.model.SalaryAbelProject;
import com.landanor.salary.model.SalaryGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SalaryApi {
    /*获取有权限发工资的项目*/
    @GET("/rest/salary/projects")
    Observable<BaseResponse<List<SalaryAbelProject>>> getSalaryAbelProjects();

    /**
     * 获取有权限发工资的部门
     */
    @GET("/rest/salary/project/month")
    Observable<BaseResponse<List<SalaryGroup>>> getSalaryAbleGroups(@Query("projectId") String projectId,@Query("month") String month);

    /**
     * Both values go as URL query parameters even though this is a POST; the success rate is sent
     * under the key percent.
     */
    @POST("/rest/salary/month/send")
    Observable<BaseResponse<Object>> sendSalary(@Query("id")String salaryId,@Query("percent")int successRate);
}
