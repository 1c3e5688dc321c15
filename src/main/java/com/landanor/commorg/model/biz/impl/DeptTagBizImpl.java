/*
 * Fetches project department tags through DeptTagApi and composes RxUtil.errorTransformer, leaving
 * the list wrapped in BaseResponse for the caller to inspect.
 */
package com.landanor.commorg.model.biz.impl;

import com.landanor.commorg.model.api.DeptTagApi;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.biz.DeptTagBiz;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class DeptTagBizImpl implements DeptTagBiz {


    @Override
    public Observable<BaseResponse<List<ProjectDeptTag>>> getDeptTags() {
        // A fresh DeptTagApi proxy is requested from the shared RetrofitClient instance on each
        // call; the class keeps no state.
        return RetrofitClient.getInstance()
                .create(DeptTagApi.class)
                .getDeptTags()
                .compose(RxUtil.errorTransformer());
    }
}
