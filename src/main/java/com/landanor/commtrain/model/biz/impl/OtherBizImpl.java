/*
 * Fetches the lists used when setting up a training (creatable projects, the invitation filter,
 * workers, sign-off checkers and safety-education catalogs) by calling OtherApi. Each method
 * builds a fresh OtherApi proxy from the shared RetrofitClient instance. It then composes the call
 * with RxUtil.errorAndUnPackTransformer, so the returned Observable is typed by the payload rather
 * than by the API's response wrapper. No state is kept between calls, and no request runs until a
 * caller subscribes.
 */
package com.landanor.commtrain.model.biz.impl;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.model.api.OtherApi;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commtrain.model.biz.OtherBiz;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class OtherBizImpl implements OtherBiz {

    /**
     * The no-argument overload asks OtherApi for creatable projects, not workers; the
     * four-argument overload below is the one that lists workers.
     */
    @Override
    public Observable<List<CreatableTrainProject>> getEnterpriseWorker() {
        return RetrofitClient.getInstance().create(OtherApi.class)
                .getCreatableProject()
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<TraineeFilter> getTrainFilter(String trainId) {
        return RetrofitClient.getInstance().create(OtherApi.class)
                .getTrainFilter(trainId)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<PagedData<Worker>> getEnterpriseWorker(String projectId, String searchKey, int page, int pageSize) {
        return RetrofitClient.getInstance().create(OtherApi.class)
                .getEnterpriseWorker(projectId, searchKey, page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    @Override
    public Observable<PagedData<Worker>> getTrainChecker(String projectId, String searchKey, int page, int pageSize) {
        return RetrofitClient.getInstance().create(OtherApi.class)
                .getTrainChecker(projectId, searchKey, page, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }

    /**
     * The page number is named currentIndex here and pageIndex in the interface; it is passed
     * through unchanged in the same position.
     */
    @Override
    public Observable<PagedData<SafetyCatalog>> getSafetyCatalogs(String projectId, String searchKey, String target, int currentIndex, int pageSize) {
        return RetrofitClient.getInstance().create(OtherApi.class)
                .getSafetyCatalogs(projectId, searchKey, target, currentIndex, pageSize)
                .compose(RxUtil.errorAndUnPackTransformer());
    }
}
