/*
 * Declares project group and worker operations: creating, modifying and deleting groups, listing
 * group members and child groups, adding, modifying and removing workers, and loading work types.
 * Most calls return BaseResponse-wrapped data, but addMember, getWorkTypes, addWorker and
 * removeEmployee yield bare payloads. Groups are addressed by locationId in most calls, and
 * createGroup takes locationId alongside projectId.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ProjectGroupBiz {

    Observable<BaseResponse<ProjectGroup>> createGroup(String projectId, String name,
                                                       String code, String workType, String headMan,
                                                       String headManMobile, String comment, String locationId);

    Observable<BaseResponse<PagedData<Member>>> getAllGroupMember(String locationId, int page, int pageSize);

    /**
     * getGroups yields a single ProjectGroup for locationId, whereas getChildGroups yields a list.
     */
    Observable<BaseResponse<ProjectGroup>> getGroups(String locationId);

    Observable<BaseResponse<List<ProjectGroup>>> getChildGroups(String locationId);

    Observable<BaseResponse<Object>> modifyWorker(String locationId, String workerId, String name , String birthday);
    Observable<BaseResponse<Object>> modifyGroup(String projectId, String locationId, String newName, String newCode,String associateTimetableId);

    Observable<BaseResponse<Object>> deleteGroup(String locationId, String proId);

    Observable<BaseResponse<Object>> addTempWorker(String locationId, String nickName, String mobile, String cardId);

    Observable<Member> addMember(String projectId, String projectGroupId, String userId,
                                  String userName, String userMobile, String authorityId);

    Observable<BaseResponse<Object>> deleteWorker(String projectId, String userId);

    Observable<BaseResponse<PagedData<Member>>> getGroupMember(String id, int page, int pageSize);

    Observable<List<WorkType>> getWorkTypes(boolean refresh);
    /**
     * This PagedData is the commview.net.bean type, written fully qualified because the commorg
     * PagedData is imported.
     */
    Observable<BaseResponse<com.landanor.commview.net.bean.PagedData<Worker>>> getAllRecoverableEmployee(String projectId,int page,int size);
    Observable<List<String>> addWorker(String locationId, List<Worker> workers);
    /**
     * userIds is one String, unlike addWorker, which takes a list of Worker objects.
     */
    Observable<List<String>> removeEmployee(String locationId, String userIds, String code);
    Observable<BaseResponse<ProjectGroupWrapper>> getCurrentGroup(String workerId, String projectId);
}
