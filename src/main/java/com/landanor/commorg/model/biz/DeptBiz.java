/*
 * Declares enterprise department operations as RxJava Observables: creating, renaming and deleting
 * a department, assigning a manager, paging its members, and inviting or removing members. Most
 * results stay wrapped in BaseResponse, but inviteMembers yields a bare List<String>.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.PagedData;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface DeptBiz {

    Observable<BaseResponse<Dept>> addDept(String enterpriseId,String name,String tip);

    Observable<BaseResponse<Boolean>> deleteDept(String departmentId);

    Observable<BaseResponse<Boolean>> modifyDept(String id, String newName, String newTip);

    Observable<BaseResponse<Boolean>> setManager(String id, String userName, String userMobile);

    /**
     * PagedData here is the commorg.model.bean type, not the commview one that EmployeeBiz uses.
     */
    Observable<BaseResponse<PagedData<EnterpriseEmployee>>> getMembers(Dept dept, int page, int size);

    Observable<List<String>> inviteMembers(String id, List<Linkman> result);

    Observable<BaseResponse<Boolean>> removeMember(String id, String userId);
}
