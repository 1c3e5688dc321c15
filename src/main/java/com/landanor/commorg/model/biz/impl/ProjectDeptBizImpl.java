/*
 * Implements ProjectDeptBiz by taking a ProjectDeptApi proxy from the shared RetrofitClient in
 * every method and forwarding the arguments in order. setDeptMember, modifyDept, addMember and
 * deleteDept compose RxUtil.errorTransformer, while getMembers and deleteMember return
 * ProjectDeptApi's Observable without one. All results remain BaseResponse-wrapped.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.ProjectDeptApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.biz.ProjectDeptBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

public class ProjectDeptBizImpl implements ProjectDeptBiz {
    @Override
    public Observable<BaseResponse<Object>> setDeptMember(String departmentId,
                                                          String userName,
                                                          String userMobile) {
        return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .setDeptMember(departmentId,userName,userMobile)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> modifyDept(String departmentId,String name,String tag,String comment) {
         return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .modifyDept(departmentId,name,tag,comment)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> addMember(String departmentId, String members) {
        // members travels as one String to ProjectDeptApi.addMember; nothing here splits, joins or
        // validates it.
        return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .addMember(departmentId,members)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<PagedData<Member>>> getMembers(String departmentId,int page,int pageSize) {
        // No transformer is composed here, so this Observable is the one ProjectDeptApi returns,
        // unlike the mutating calls around it.
        return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .getMembers(departmentId,page,pageSize);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteDept(String departmentId) {
        return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .deleteDept(departmentId)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteMember(String userId, String projectGroupId, String status) {
        // Java does not inherit method annotations, so the Retrofit annotations on
        // ProjectDeptBiz.deleteMember do not apply to this override. The request is built by
        // ProjectDeptApi.deleteMember instead, with projectGroupId forwarded in the second
        // position.
        return RetrofitClient.getInstance()
                .create(ProjectDeptApi.class)
                .deleteMember(userId,projectGroupId,status);
    }
}
