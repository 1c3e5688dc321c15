/*
 * Declares the Rx calls for safety events: listing and reading events, creating them against
 * workers or organisations, editing, cancelling, and adding or removing attachments. Each returns
 * an Observable of the server's BaseResponse, and in SafetyBizImpl none is composed with an error
 * transformer, so callers must check the response themselves.
 */
package com.landanor.commsafety.model.biz;

import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

/**
 * 安全数据传输的接口
 */
public interface SafetyBiz {
    /**
     * 获取发起的安全事件列表
     * @param filter 过滤类型
     * @param page 分页数
     * @param fetchSize 加载条数
     * @return
     */
    Observable<BaseResponse<PagedData<SafetyEvent>>> getSafetyEvents(String filter, int page, int fetchSize);

    /**
     * 获取某一条安全事件的详情
     * @param checkId 安全事件id
     * @return
     */
    Observable<BaseResponse<SafetyEventDetail>> getSafetyEvent(String checkId);

    /**
     * userIds arrives as one string here; in SafetyBizImpl, imagePaths that name no existing file
     * are dropped and the rest are uploaded as image parts.
     */
    Observable<BaseResponse<SafetyEvent>> addWorkerSafetyEvent(String projectId,
                                                  String checkItemId,
                                                  String userIds,
                                                  String contents,
                                                  List<String> imagePaths);


    /**
     * Unlike the worker variant, SafetyBizImpl sends no part for any text argument that is null or
     * empty.
     */
    Observable<BaseResponse<SafetyEvent>> addOrgSafetyEvent(String projectId,
                                                 String checkItemId,
                                                 String projectUnitId,
                                                 String contents,
                                                 List<String> imagePaths);
    Observable<BaseResponse<Object>> cancelSafetyEvent(String checkId);
    /**
     * Takes Worker objects rather than an id string; SafetyBizImpl joins their ids with commas and
     * needs a non-null list.
     */
    Observable<BaseResponse<Object>> modifyWorkerSafetyEvent(String checkId,String checkItemId, List<Worker> workers,String contents);
    Observable<BaseResponse<Object>> modifyOrgSafetyEvent(String checkId,String checkItemId, List<Org> orgs,String contents);

    Observable<BaseResponse<Object>> addSafetyAttachment(String checkId, List<Attachment> attachments);
    Observable<BaseResponse<Object>> deleteSafetyAttachment(String checkId, List<Attachment> attachments);
}
