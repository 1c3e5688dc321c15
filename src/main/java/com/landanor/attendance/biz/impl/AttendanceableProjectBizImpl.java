/*
 * Supplies the projects a user can clock in to, either from the local database or from the server.
 * The local read wraps a query by user id in an observable. The remote read unpacks the server
 * list and stamps each project with the given user id. It then replaces that user's stored rows
 * with the fresh list, so a later local read returns what the last successful remote read fetched.
 */
package com.landanor.attendance.biz.impl;

import cn.galrovel.gcy.gen.AttendanceableProjectDao;

import com.landanor.attendance.api.OfflineAttendanceableProjectApi;
import com.landanor.attendance.biz.AttendanceableProjectBiz;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class AttendanceableProjectBizImpl implements AttendanceableProjectBiz{
    @Override
    public Observable<List<AttendanceableProject>> getProjectsFromLocal(final String userId) {
        // Observable.just captures the id now, but the query inside map runs only on subscription,
        // on whichever scheduler the caller subscribes with.
        return Observable.just(userId)
                .map(new Function<String, List<AttendanceableProject>>() {
                    @Override
                    public List<AttendanceableProject> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return DaoManager.getInstance().getDaoSession().getAttendanceableProjectDao()
                                .queryBuilder().where(AttendanceableProjectDao.Properties.UserId.eq(s)).list();
                    }
                });
    }

    @Override
    public Observable<List<AttendanceableProject>> getProjectsFromRemote(final String userId) {
        return RetrofitClient.getInstance().create(OfflineAttendanceableProjectApi.class)
                .getProjects()
                .compose(RxUtil.<List<AttendanceableProject>>errorAndUnPackTransformer())
                .map(new Function<List<AttendanceableProject>, List<AttendanceableProject>>() {
                    @Override
                    public List<AttendanceableProject> apply(@io.reactivex.annotations.NonNull List<AttendanceableProject> projects) throws Exception {
                        // Each project gets the caller's user id before storage, so the rows
                        // inserted next match the UserId filter that getProjectsFromLocal and the
                        // delete step both use.
                        for(AttendanceableProject project:projects){
                            project.setUserId(userId);
                        }
                        return projects;
                    }
                })
                .map(new Function<List<AttendanceableProject>, List<AttendanceableProject>>() {
                    // Only rows for this user id are removed, so other users' stored projects stay
                    // untouched. An empty remote list leaves this user with no local rows.
                    @Override
                    public List<AttendanceableProject> apply(@io.reactivex.annotations.NonNull List<AttendanceableProject> projects) throws Exception {
                        // 本地存储的
                        List<AttendanceableProject> local = DaoManager.getInstance().getDaoSession()
                                .getAttendanceableProjectDao().queryBuilder()
                                .where(AttendanceableProjectDao.Properties.UserId.eq(userId))
                                .list();
                        // 删除本地
                        DaoManager.getInstance().getDaoSession().getAttendanceableProjectDao()
                                .deleteInTx(local);
                        // 插入远程
                        DaoManager.getInstance().getDaoSession().getAttendanceableProjectDao()
                                .insertOrReplaceInTx(projects);
                        return projects;
                    }
                });
    }
}
