package com.landanor.commtrain.model.biz;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commtrain.model.bean.TraineeFilter;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

/**
 * The no-argument getEnterpriseWorker returns the projects a training can be created in, not
 * workers. The paged methods hand back one page of results, and the implementation passes page and
 * size to the server unchanged.
 */
public interface OtherBiz {
    /***
     * 获取可创建培训的工程
     * @return
     */
    Observable<List<CreatableTrainProject>> getEnterpriseWorker();

    /***
     * 获取人员邀请器内容
     * @param trainId
     * @return
     */
    Observable<TraineeFilter> getTrainFilter(String trainId);

    /**
     * 获取所有人员
     *
     * @param projectId
     * @param searchKey
     * @param page
     * @param pageSize
     * @return
     */
    Observable<PagedData<Worker>> getEnterpriseWorker(String projectId, String searchKey, int page, int pageSize);

    /**
     * 获取所有培训签名人
     *
     * @param projectId
     * @param searchKey
     * @param page
     * @param pageSize
     * @return
     */
    Observable<PagedData<Worker>> getTrainChecker(String projectId, String searchKey, int page, int pageSize);

    /**
     * 获取安全教育目录
     * @param projectId
     * @param searchKey
     * @param target
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<PagedData<SafetyCatalog>> getSafetyCatalogs(String projectId, String searchKey, String target, int pageIndex, int pageSize);
}
