/*
 * Implements ProjectBiz over ProjectApi: each method takes a fresh ProjectApi proxy from the
 * shared RetrofitClient and forwards its arguments in order. Most methods compose
 * RxUtil.errorTransformer, so results stay in BaseResponse. Projects are identified by projectId
 * together with levelCode. getProviderInfoByEnterpriseOnProjects is the one call returned without
 * a transformer.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.ProjectApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.model.biz.ProjectBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class ProjectBizImpl implements ProjectBiz  {
    @Override
    public Observable<BaseResponse<Boolean>> attentionProject(String projectId, String levelCode) {
        // attentionProject and cancelAttentionProject take the same projectId and levelCode pair,
        // so a caller toggling a follow must pass both each time.
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .attentionProject(projectId, levelCode)
                .compose(RxUtil.errorTransformer());    }

    @Override
    public Observable<BaseResponse<Boolean>> cancelAttentionProject(String projectId, String levelCode) {
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .cancelAttentionProject(projectId, levelCode)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Project>>> getAttentionProject() {
        // Fixed arguments 0 and 1000 fill the two positions that getWhichIWorkedProjects fills
        // from page and pageSize, so callers cannot choose the paging of the followed projects.
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .getAttentionProjects(0,1000)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<List<ProjectDept>>> getOwnerInfoByEnterpriseOnProjects(String projectId, String levelCode) {
        return RetrofitClient
                .getInstance()
                .create(ProjectApi.class)
                .getOwnerInfoByEnterpriseOnProjects(projectId, levelCode)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<ProjectInfo>> getMyInfoByEnterpriseOnProjects(String projectId, String levelCode) {
        return RetrofitClient
                .getInstance()
                .create(ProjectApi.class)
                .getMyInfoByEnterpriseOnProjects(projectId, levelCode)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<List<SupplierWrapper>>> getProviderInfoByEnterpriseOnProjects(String projectId, String levelCode) {
        // Unlike the other methods here, no RxUtil transformer is composed; ProjectApi's
        // Observable is returned directly, so errors reach subscribers as that call produces them.
        return RetrofitClient
                .getInstance()
                .create(ProjectApi.class)
                .getProviderInfoByEnterpriseOnProjects(projectId, levelCode);
    }

    @Override
    public Observable<BaseResponse<Supplier>> createSupplier(String projectId, String name, String enterpriseId, String type, String userName, String userMobile) {
        // Arguments are forwarded in signature order (projectId, name, enterpriseId, type,
        // userName, userMobile) and matched to ProjectApi.createSupplier position by position.
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .createSupplier(projectId, name, enterpriseId, type, userName, userMobile)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<ProjectDept>> createDept(String projectId, String name, String tags, String comment) {
        // tags is a single String forwarded as is; joining several tags into it is left to the
        // caller.
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .createDept(projectId, name, tags, comment)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<SimpleProject>>> getWhichIWorkedProjects(int page, int pageSize) {
        // page and pageSize pass straight to ProjectApi; this is the one project listing here
        // whose paging the caller controls.
        return RetrofitClient.getInstance()
                .create(ProjectApi.class)
                .getWhichIWorkedProjects(page,pageSize)
                .compose(RxUtil.errorTransformer());    }

}
