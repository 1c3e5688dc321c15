/*
 * Implements DeptBiz by creating an EnterpriseDeptApi from the shared RetrofitClient in each
 * method and forwarding the arguments. Calls whose result stays a BaseResponse compose
 * RxUtil.errorTransformer. inviteMembers first joins its contacts into one comma-separated String,
 * then composes errorAndUnPackTransformer and yields a bare List<String>. The class holds no
 * fields, so its methods can be called in any order.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.EnterpriseDeptApi;
import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
import com.landanor.commorg.model.biz.DeptBiz;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class DeptBizImpl implements DeptBiz {

    @Override
    public Observable<BaseResponse<Dept>> addDept(String enterpriseId,String name,String tip) {
        // An empty string fills the API's third argument, between name and tip; modifyDept does
        // the same.
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .addDept(enterpriseId,name,"",tip)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Boolean>> deleteDept(String departmentId) {
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .delete(departmentId)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Boolean>> modifyDept(String id, String newName, String newTip) {
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .modifyDept(id, newName, "", newTip)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Boolean>> setManager(String departmentId, String userName, String userMobile) {
        // The parameter is named departmentId here but id in DeptBiz; only its position matters to
        // callers.
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .setManagerForDept(departmentId, userName, userMobile)
                .compose(RxUtil.errorTransformer());
    }


    @Override
    public Observable<BaseResponse<PagedData<EnterpriseEmployee>>> getMembers(Dept dept, int page, int size) {
        // dept.getId() is read when this method runs, so a null dept throws before any Observable
        // is returned.
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .getMembers(dept.getId(), page, size)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<List<String>> inviteMembers(String groupId,
                                                  List<Linkman> linkmanList) {
        // Joins each Linkman's toString() with commas and no trailing separator: three contacts A,
        // B and C give "A,B,C", an empty list gives an empty String, and a null list or element
        // throws a NullPointerException.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < linkmanList.size(); i++) {
            Linkman linkman = linkmanList.get(i);
            if (i != 0) {
                sb.append(",");
            }
            sb.append(linkman.toString());
        }

        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .inviteMembers(groupId, sb.toString())
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Boolean>> removeMember(String pid, String userId) {
        return RetrofitClient.getInstance()
                .create(EnterpriseDeptApi.class)
                .removeMember(pid, userId)
                .compose(RxUtil.errorTransformer());
    }
}
