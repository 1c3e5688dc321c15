/*
 * Stores and reads offline data records, and the requests paired with them, in the local greenDAO
 * database, exposed through the AIDL stub so other processes can call it. Each method takes the
 * DAO session from the DaoManager singleton. Add and update both use insertOrReplace, so they
 * behave the same. The paired methods save the data first, then copy its row key into the request
 * before saving the request; that key is what links the two rows.
 */
package com.landanor.offline.biz.impl;

import android.os.RemoteException;

import cn.galrovel.gcy.gen.OfflineDataDao;

import com.landanor.commview.aidl.OfflineData;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.dao.DaoManager;
import com.landanor.offline.aidl.IAidlOffline;
import com.landanor.offline.biz.OfflineDataBiz;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 离线数据
 */
public class OfflineDataBizImpl extends IAidlOffline.Stub implements OfflineDataBiz {

    @Override
    public long addData(OfflineData data) throws RemoteException {
        return DaoManager.getInstance().getDaoSession().getOfflineDataDao().insertOrReplace(data);
    }

    @Override
    public long addDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException {
        // The row key returned here becomes the request's data id, so the data must be saved
        // before the request.
        long dataId = DaoManager.getInstance().getDaoSession().getOfflineDataDao().insertOrReplace(data);
        request.setDataId(dataId);
        DaoManager.getInstance().getDaoSession().getOfflineRequestDao().insertOrReplace(request);
        return dataId;
    }

    @Override
    public long updateData(OfflineData data) throws RemoteException {
        return DaoManager.getInstance().getDaoSession().getOfflineDataDao().insertOrReplace(data);
    }

    @Override
    public long updateDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException {
        long dataId = DaoManager.getInstance().getDaoSession().getOfflineDataDao().insertOrReplace(data);
        request.setDataId(dataId);
        DaoManager.getInstance().getDaoSession().getOfflineRequestDao().insertOrReplace(request);
        return dataId;
    }

    /**
     * @param jsonDataFilter 对 jsonData 的 like 模糊查询条件
     */
    @Override
    public List<OfflineData> queryData(String userId, String classType, List<String> jsonDataFilter) throws RemoteException {
        // Class type and user id always apply, and each filter adds one more LIKE condition
        // combined with AND. A null or empty filter list therefore returns every row of that user
        // and class, ordered by local id ascending.
        WhereCondition isClassType = OfflineDataDao.Properties.ClassType.eq(classType);
        List<WhereCondition> p = new ArrayList<>();
        p.add(OfflineDataDao.Properties.UserId.eq(userId));
        if (jsonDataFilter != null) {
            for (String filter : jsonDataFilter) {
                p.add(OfflineDataDao.Properties.JsonData.like(filter));
            }
        }
        return (DaoManager.getInstance().getDaoSession().getOfflineDataDao().queryBuilder()
                .where(isClassType, p.toArray(new WhereCondition[p.size()])).orderAsc(OfflineDataDao.Properties.LocalId).build().list());
    }

    @Override
    public OfflineData getData(String userId, String classType, long id) throws RemoteException {
        // All three conditions must match; when no row matches, unique() yields null.
        return (OfflineData) DaoManager.getInstance().getDaoSession().getOfflineDataDao().queryBuilder()
                .where(OfflineDataDao.Properties.LocalId.eq(id), OfflineDataDao.Properties.ClassType.eq(classType), OfflineDataDao.Properties.UserId.eq(userId)).build().unique();
    }

    @Override
    public void deleteId(long id) {
        DaoManager.getInstance().getDaoSession().getOfflineDataDao().deleteByKey(id);
    }

    /**
     * 根据项目id，用户id 获取数据量
     */
    @Override
    public long getCount(String userId, String projectID) {
        // Matches rows whose JSON text contains "projectId":"<id>" written exactly like that; %%
        // produces a literal % wildcard, so projectID 12 gives the pattern %"projectId":"12"%.
        return DaoManager
                .getInstance()
                .getDaoSession()
                .getOfflineDataDao()
                .queryBuilder()
                .where(OfflineDataDao.Properties.JsonData.like(String.format("%%\"projectId\":\"%s\"%%", projectID)), OfflineDataDao.Properties.UserId.eq(userId))
                .count();
    }

}
