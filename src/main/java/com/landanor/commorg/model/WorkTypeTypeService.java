/*
 * ARouter service that fetches the work-type list through ProjectGroupBizImpl and emits each list
 * as a JSON string.
 */
package com.landanor.commorg.model;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commview.model.WorkType;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

@Deprecated
@Route(name = "获取工种", path = "/org/service/get/workType")
public class WorkTypeTypeService implements IWorkTypeService {
    /**
     * No setup is needed, since getWorkType creates its own ProjectGroupBizImpl and Gson on every
     * call.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<String> getWorkType() {
        // Each emitted list becomes one JSON array string; errors from getWorkTypes pass through
        // map unchanged.
        return new ProjectGroupBizImpl().getWorkTypes(false).map(new Function<List<WorkType>, String>() {
            @Override
            public String apply(List<WorkType> workTypes) throws Exception {
                return new Gson().toJson(workTypes);
            }
        });
    }
}
