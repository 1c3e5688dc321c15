/*
 * Fetches all project department tags as one BaseResponse-wrapped list; the call takes no
 * arguments.
 */
package com.landanor.commorg.model.biz;

import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface DeptTagBiz {

    Observable<BaseResponse<List<ProjectDeptTag>>> getDeptTags();
}
