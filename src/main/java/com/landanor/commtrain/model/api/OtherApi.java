/*
 * Declares Retrofit GET endpoints for lookups the training screens need: safety check catalogs,
 * projects where a training may be created, the invitation range of a training, and candidate
 * checkers and speakers. Each call returns an RxJava Observable of BaseResponse, and the paged
 * ones take a page number plus fetchSize.
 */
package com.landanor.commtrain.model.api;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OtherApi {
    /**
     * 获取安全检查目录
     */
    @GET("/rest/safety/check/catalog")
    Observable<BaseResponse<PagedData<SafetyCatalog>>> getSafetyCatalogs(
            @Query("projectId")String projectId,
            @Query("searchKey")String key,
            @Query("target")String target,
            @Query("page")int offset,
            @Query("fetchSize")int fetchSize);


    /**
     * 获取可用参与培训的项目
     */
    @GET("/rest/train/able/create/projects")
    Observable<BaseResponse<List<CreatableTrainProject>>> getCreatableProject();



    /**
     * Same path as TrainApi.getTraineeFilter, but read with GET by trainId alone and parsed as
     * TraineeFilter rather than Project.
     */
    @GET("/rest/train/project/range")
    Observable<BaseResponse<TraineeFilter>> getTrainFilter(
            @Query("trainId")String trainId);



    /**
     * 可选的培训审核人员
     */
    @GET("/rest/train/checker/filter/user")
    Observable<BaseResponse<PagedData<Worker>>> getTrainChecker(
            @Query("projectId")String trainId,
            @Query("searchKey")String key,
            @Query("page")int offset,
            @Query("fetchSize")int fetchSize);


    /**
     * As in getTrainChecker, the Java parameter named trainId is sent as the projectId query
     * value.
     */
    @GET("/rest/train/speaker/filter/enterprise")
    Observable<BaseResponse<PagedData<Worker>>> getEnterpriseWorker(
            @Query("projectId")String trainId,
            @Query("searchKey")String key,
            @Query("page")int offset,
            @Query("fetchSize")int fetchSize);

}
