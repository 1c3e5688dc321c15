/*
 * Contract for the offline data store: the AIDL operations plus delete by id and a per-project
 * record count.
 */
package com.landanor.offline.biz;

import com.landanor.offline.aidl.IAidlOffline;

/**
 * 离线数据
 */
public interface OfflineDataBiz extends IAidlOffline {
    void deleteId(long id);


    /**
     * 根据项目id，用户id 获取数据量
     */
    long getCount(String userId, String projectID);
}
