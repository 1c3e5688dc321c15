/*
 * Declares a parameterless Retrofit GET that loads the full list of department tags, wrapped in
 * BaseResponse.
 */
package com.landanor.commorg.model.api;

import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface DeptTagApi {

    @GET("/department/tags")
    Observable<BaseResponse<List<ProjectDeptTag>>> getDeptTags();

}
