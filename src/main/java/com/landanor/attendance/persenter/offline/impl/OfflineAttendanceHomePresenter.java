/*
 * Loads data for the offline attendance home screen. The project list comes straight from the
 * local database table, filtered by user id, and the pending count comes from the offline data
 * layer. Each query runs inside an Observable.just(...).map step that is passed through
 * RxUtil.threadTransformer. Its subscription is tracked in mCompositeDisposable, and results reach
 * the view only while a view is attached.
 */
package com.landanor.attendance.persenter.offline.impl;

import cn.galrovel.gcy.gen.AttendanceableProjectDao;

import com.landanor.attendance.persenter.offline.OfflineAttendanceHomeConstraint;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.offline.biz.OfflineDataBiz;
import com.landanor.offline.biz.impl.OfflineDataBizImpl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class OfflineAttendanceHomePresenter extends BasePresenter<OfflineAttendanceHomeConstraint.View> implements OfflineAttendanceHomeConstraint.Presenter {

    @Override
    public void getAttendanceableProjects(String userId) {
        // The user id is the single item, so the query in map runs only once the stream is
        // subscribed.
        Observable.just(userId)
                .map(new Function<String, List<AttendanceableProject>>() {
                    @Override
                    public List<AttendanceableProject> apply(String userId) throws Exception {
                        // 从本地数据库查询该用户可考勤的项目
                        return DaoManager.getInstance().getDaoSession().getAttendanceableProjectDao().queryBuilder()
                                .where(AttendanceableProjectDao.Properties.UserId.eq(userId)).list();
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new Observer<List<AttendanceableProject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets the presenter dispose it together with
                        // its other work.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<AttendanceableProject> attendanceableProjects) {
                        // The view may detach before the query finishes; in that case the list is
                        // dropped.
                        if (getView() != null) {
                            getView().showOfflineAttendanceableProjects(attendanceableProjects);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getOfflineCount(String userId, String projectId) {
        // The empty string is only a trigger item. The map ignores it and uses the captured userId
        // and projectId.
        Observable.just("")
                .map(new Function<String, Long>() {
                    @Override
                    public Long apply(String s) throws Exception {
                        // A new OfflineDataBizImpl is built on each call, and no instance is kept
                        // on the presenter.
                        OfflineDataBiz offlineDataBiz = new OfflineDataBizImpl();
                        return offlineDataBiz.getCount(userId, projectId);
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base handling runs first, then the disposable is also tracked here.
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException throwable) {
                        // A failed count is only printed, and the view gets no call.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(Long count) {
                        super.onNext(count);
                        if (getView() != null) {
                            getView().showOfflineCount(count);
                        }
                    }
                });
    }
}
