/*
 * Implements ProjectOrgBiz as thin wrappers over a ProjectOrgApi service created from
 * RetrofitClient on each call. Every method forwards its arguments unchanged and applies an RxUtil
 * transformer. Lookups that return data (creatable org types, permissions, the post for an org)
 * use errorAndUnPackTransformer, so callers receive the payload directly. Modifications and
 * removal keep the BaseResponse envelope through errorTransformer.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.ProjectOrgApi;
import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commorg.model.biz.ProjectOrgBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class ProjectOrgBizImpl implements ProjectOrgBiz {
    @Override
    public Observable<List<ProjectOrgType>> getCreateableOrgTypes(String projectId) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .getCreateableOrgTypes(projectId)
                .compose(RxUtil.<List<ProjectOrgType>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> modifyProjectOrg(String projectUnitId, String name, String comment, String userName, String userMobile) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .modifyProjectOrg(projectUnitId, name, comment, userName, userMobile)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    /**
     * Forwards eleven strings positionally. Their order here must match the parameter order of
     * ProjectOrgApi.setOrgPost, because the compiler cannot catch two swapped String arguments.
     */
    @Override
    public Observable<BaseResponse<Object>> setOrgPost(String unitId,String actualEnterpriseId, String paid, String appeal, String complaint, String attend, String packet, String manager, String technique, String safety, String produce) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .setOrgPost(unitId,actualEnterpriseId, paid, appeal, complaint, attend, packet, manager, technique, safety, produce)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }

    /**
     * Emits the unpacked permission list for a project unit rather than the BaseResponse.
     */
    @Override
    public Observable<List<Permission>> getPermissions(String projectUnitId) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .getPermissions(projectUnitId)
                .compose(RxUtil.<List<Permission>>errorAndUnPackTransformer());
    }

    @Override
    public Observable<ProjectPost> getPostByOrg(String orgId) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .getPostByOrg(orgId)
                .compose(RxUtil.<ProjectPost>errorAndUnPackTransformer());
    }

    /**
     * Like modifyProjectOrg, this keeps the BaseResponse, so callers read the outcome from the
     * envelope.
     */
    @Override
    public Observable<BaseResponse<Object>> removeOrg(String id, String status) {
        return RetrofitClient.getInstance().create(ProjectOrgApi.class)
                .removeOrg(id, status)
                .compose(RxUtil.<BaseResponse<Object>>errorTransformer());
    }
}
