/*
 * Reads, counts and deletes queued offline requests in the local database, and replays a request
 * as a dynamic POST. uploadRequest creates a new IDynamicRequestBiz on each call and passes it to
 * doPost. doPost parses the request's stored JSON strings for files and fields into maps, then
 * posts them to the stored path. doGet does the same for stored query strings over GET. Both are
 * protected, so a subclass can reuse them or supply its own request biz.
 */
package com.landanor.offline.biz.impl;

import com.google.gson.reflect.TypeToken;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.biz.IDynamicRequestBiz;
import com.landanor.commview.biz.IDynamicRequestBizImpl;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.net.BaseResponse;
import com.landanor.offline.biz.OfflineRequestBiz;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 离线请求
 */
public class OfflineRequestBizImpl implements OfflineRequestBiz {

    /**
     * 获取离线请求总数
     */
    @Override
    public long getOfflineRequestCount() {
        return DaoManager.getInstance().getDaoSession().getOfflineRequestDao().queryBuilder().count();
    }

    /**
     * 分页获取离线请求
     *
     * @param page 当前页码 从0开始
     * @param pageSize 每页条数
     */
    @Override
    public List<OfflineRequest> getOfflineRequestByPage(int page, int pageSize) {
        // The offset is page times pageSize, so page 0 starts at the first row, and page 2 with
        // size 20 skips 40 rows; no sort order is set.
        return DaoManager.getInstance().getDaoSession().getOfflineRequestDao().queryBuilder().offset(page * pageSize).limit(pageSize).list();
    }

    /**
     * 获取所有离线请求
     */
    @Override
    public List<OfflineRequest> getOfflineRequest() {
        // listLazy loads rows from the database as they are accessed rather than all at once.
        return DaoManager.getInstance().getDaoSession().getOfflineRequestDao().queryBuilder().listLazy();
    }

    @Override
    public void deleteById(Long id) {
        DaoManager.getInstance().getDaoSession().getOfflineRequestDao().deleteByKey(id);
    }

    /**
     * 上传动态离线请求
     */
    @Override
    public Observable<BaseResponse<Object>> uploadRequest(OfflineRequest offlineRequest) {
        IDynamicRequestBiz iDynamicRequestBiz = new IDynamicRequestBizImpl();

        return doPost(offlineRequest, iDynamicRequestBiz);
    }

    protected Observable<BaseResponse<Object>> doPost(OfflineRequest offlineRequest, IDynamicRequestBiz iDynamicRequestBiz) {
        String filesJson = offlineRequest.getFiles();
        // Files map each key to a list of strings, and fields map each key to one string; both use
        // the shared Gson instance.
        Map<String, List<String>> filesMap = AppConfig.getGson().fromJson(filesJson, new TypeToken<Map<String, List<String>>>() {
        }.getType());
        String fieldsJson = offlineRequest.getFields();
        Map<String, String> fieldsMap = AppConfig.getGson().fromJson(fieldsJson, new TypeToken<Map<String, String>>() {
        }.getType());
        return iDynamicRequestBiz.doPostFileDynamicRequest(offlineRequest.getPath(), fieldsMap, filesMap);
    }

    protected Observable<BaseResponse<String>> doGet(OfflineRequest offlineRequest, IDynamicRequestBiz iDynamicRequestBiz) {

        String queriesJson = offlineRequest.getQueries();
        Map<String, String> queriesMap = AppConfig.getGson().fromJson(queriesJson, new TypeToken<Map<String, String>>() {
        }.getType());
        return iDynamicRequestBiz.doGetDynamicRequest(offlineRequest.getPath(), queriesMap);
    }
}
