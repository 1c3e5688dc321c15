/*
 * Implements SafetyAuthorizeBiz on top of SafetyAuthorizeApi from the shared RetrofitClient. The
 * three read methods use RxUtil.errorAndUnPackTransformer so callers get the payload itself, while
 * addSafetier and deleteSafetier join the workers' ids into one comma-separated string and keep
 * the BaseResponse, applying RxUtil.errorTransformer.
 */
package com.landanor.commsafety.model.biz.impl;

import com.landanor.commsafety.model.api.SafetyAuthorizeApi;
import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.biz.SafetyAuthorizeBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class SafetyAuthorizeBizImpl implements SafetyAuthorizeBiz {
    @Override
    public Observable<PagedData<Checker>> getAuthorizeableWorkers(String projectId, int page, int fetchSize) {
        return RetrofitClient.getInstance()
                .create(SafetyAuthorizeApi.class)
                .getAuthorizeableWorkers(projectId,page,fetchSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<Worker>> getAuthorizeWorkers(String projectId) {
        return RetrofitClient.getInstance()
                .create(SafetyAuthorizeApi.class)
                .getAuthorizeWorkers(projectId)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<List<Project>> getAuthorizeableProjects() {
        return RetrofitClient.getInstance()
                .create(SafetyAuthorizeApi.class)
                .getAuthorizeableProjects()
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> addSafetier(String projectId, List<Checker> workers) {
        // A null list is passed through as a null userIds; an empty list instead yields an empty
        // string, since the trailing-comma trim is skipped when nothing was appended.
        String userIds=null;
        if(workers!=null){
            StringBuilder sb=new StringBuilder();
            for(Checker worker:workers){
                // Each id is followed by a comma, e.g. ids 12 and 40 build "12,40," and the trim
                // below leaves "12,40".
                sb.append(worker.getId()).append(",");
            }
            // drop the trailing comma
            if(sb.length()>0){
                sb.deleteCharAt(sb.length()-1);
            }
            userIds=sb.toString();
        }
        return RetrofitClient.getInstance()
                .create(SafetyAuthorizeApi.class)
                .addSafetier(projectId,userIds)
                .compose(RxUtil.errorTransformer());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteSafetier(String projectId, List<Worker> workers) {
        // Same joining as addSafetier, over Worker rather than Checker: null stays null, an empty
        // list gives an empty string.
        String userIds=null;
        if(workers!=null){
            StringBuilder sb=new StringBuilder();
            for(Worker worker:workers){
                sb.append(worker.getId()).append(",");
            }
            // drop the trailing comma
            if(sb.length()>0){
                sb.deleteCharAt(sb.length()-1);
            }
            userIds=sb.toString();
        }
        return RetrofitClient.getInstance()
                .create(SafetyAuthorizeApi.class)
                .deleteSafetier(projectId,userIds)
                .compose(RxUtil.errorTransformer());
    }
}
