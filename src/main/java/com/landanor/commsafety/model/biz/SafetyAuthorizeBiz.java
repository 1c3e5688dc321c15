package com.landanor.commsafety.model.biz;

import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

/**
 * Authorization of safety staff for a project. The read calls emit data already unpacked from
 * BaseResponse, while add and delete emit the whole BaseResponse.
 */
public interface SafetyAuthorizeBiz {

    /**
     * 获取可被授权的人
     * @param projectId
     * @param page
     * @param fetchSize
     * @return
     */
    Observable<PagedData<Checker>> getAuthorizeableWorkers(String projectId, int page, int fetchSize);

    /**
     * 获取已被授权的人
     * @param projectId
     * @return
     */
    Observable<List<Worker>> getAuthorizeWorkers(String projectId);

    /**
     * 获取可被授权的项目
     * @return
     */
    Observable<List<Project>> getAuthorizeableProjects();

    /**
     * 新增安全员
     * @param projectId
     * @param workers
     * @return
     */
    Observable<BaseResponse<Object>> addSafetier(String projectId, List<Checker> workers);

    /**
     * 删除安全员
     * @param projectId
     * @param workers
     * @return
     */
    Observable<BaseResponse<Object>> deleteSafetier(String projectId, List<Worker> workers);
}
