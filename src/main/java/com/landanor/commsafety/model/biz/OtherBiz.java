package com.landanor.commsafety.model.biz;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.model.bean.WorkerFilter;
import com.landanor.commsafety.model.bean.WorkerFilterCondition;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.bean.PagedData;

import io.reactivex.Observable;

import java.util.List;

/**
 * 其他业务数据传输的接口（辅助数据）
 */
public interface OtherBiz {
    /**
     * 可被检查（授权）的项目
     * @return
     */
    Observable<BaseResponse<List<Project>>> getCheckableProjects();

    /**
     * 获取过滤的条件
     * @param projectId 项目id
     * @return
     */
    Observable<List<WorkerFilter>> getFilterConditions(String projectId);

    /**
     * 获取可被检查的单位列表
     * @param projectId 项目id
     * @return
     */
    Observable<BaseResponse<List<Org>>> getCheckableEnterprise(String projectId);

    /**
     * 按条件获取过滤条件对应的人员
     * @param projectId 项目id
     * @param searchKey 搜索关键字
     * @param childCondition 过滤条件
     * @param page 分页数
     * @param fetchSize 加载条数
     * @return
     */
    Observable<BaseResponse<PagedData<Worker>>> getFilterUsers(String projectId,
                                                               String searchKey,
                                                               WorkerFilterCondition childCondition,
                                                               int page,
                                                               int fetchSize);

    /**
     * 获取检查项
     * @param projectId 项目id
     * @param searchKey 搜索关键字
     * @param target 针对对象
     * @param page 分页数
     * @param fetchSize 加载条数
     * @return
     */
    Observable<BaseResponse<PagedData<CheckItem>>> getCheckItems(String projectId,
                                                                 String searchKey,
                                                                 String target,
                                                                 int page,
                                                                 int fetchSize);

    /**
     * 从图片中识别人员列表
     * @param projectId 项目id
     * @param imagePath 图片路径
     * @return
     */
    Observable<BaseResponse<List<Worker>>> recognitionWorkerFromImage(String projectId,
                                                                      String imagePath);
}
