package com.landanor.offline.biz;

import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 离线数据
 */
public interface OfflineRequestBiz {
    /**获取离线请求总数
     */
    long getOfflineRequestCount();

    /**分页获取离线请求
     *  @param page 当前页码 从0开始
     * @param pageSize 每页条数
     */
    List<OfflineRequest> getOfflineRequestByPage(int page, int pageSize);


    /**获取所有离线请求
     */
    List<OfflineRequest> getOfflineRequest();

    /**根据id删除离线请求
     */
    void deleteById(Long id);

    /**上传动态离线请求
     */
    Observable<BaseResponse<Object>> uploadRequest(OfflineRequest offlineRequest);
}
