/*
 * Implements OtherBiz by asking the shared RetrofitClient for an OtherApi on every call and
 * forwarding the arguments. Most methods hand back the raw BaseResponse for the caller to inspect;
 * getFilterConditions alone is composed with RxUtil.errorAndUnPackTransformer and yields the bare
 * list. getFilterUsers flattens its condition object into two fields, and
 * recognitionWorkerFromImage sends its arguments as request bodies.
 */
package com.landanor.commsafety.model.biz.impl;

import com.landanor.commsafety.model.api.OtherApi;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commsafety.model.bean.WorkerFilterCondition;
import com.landanor.commsafety.model.biz.OtherBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RequestBodyUtil;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class OtherBizImpl implements OtherBiz{
    @Override
    public Observable<BaseResponse<List<Project>>> getCheckableProjects() {
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .getCheckableProjects();
    }

    @Override
    public Observable<List<WorkerFilter>> getFilterConditions(String projectId) {
        // The transformer is what lets this method return List<WorkerFilter> instead of a
        // BaseResponse, matching the OtherBiz signature.
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .getFilterConditions(projectId)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<List<Org>>> getCheckableEnterprise(String projectId) {
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .getCheckableEnterprise(projectId);
    }

    @Override
    public Observable<BaseResponse<PagedData<Worker>>> getFilterUsers(String projectId,
                                                                      String searchKey,
                                                                      WorkerFilterCondition childCondition,
                                                                      int page, int fetchSize) {
        // The condition is split into its id and type; a null childCondition is allowed and sends
        // null for both rather than throwing.
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .getFilterUsers(projectId,
                        searchKey,
                        childCondition == null ? null : childCondition.getId(),
                        childCondition == null ? null : childCondition.getType(),
                        page,
                        fetchSize);
    }

    @Override
    public Observable<BaseResponse<PagedData<CheckItem>>> getCheckItems(String projectId,
                                                                        String searchKey,
                                                                        String target,
                                                                        int page,
                                                                        int fetchSize) {
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .getCheckItems(projectId,searchKey,target,page,fetchSize);
    }

    @Override
    public Observable<BaseResponse<List<Worker>>> recognitionWorkerFromImage(String projectId,
                                                                             String imagePath) {
        // Both values go through RequestBodyUtil, the id as a text body and the path as an image
        // body; the path is handed over as a string, with no File.exists check as SafetyBizImpl
        // makes for its images.
        return RetrofitClient.getInstance()
                .create(OtherApi.class)
                .recognitionWorkerFromImage(
                        RequestBodyUtil.toRequestBodyOfText(projectId),
                        RequestBodyUtil.toRequestBodyOfImage(imagePath)
                );

    }
}
