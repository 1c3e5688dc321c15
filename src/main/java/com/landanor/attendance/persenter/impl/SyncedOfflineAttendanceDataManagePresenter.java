/*
 * Reads attendance records that were taken offline and have since been synced, either as a month's
 * list of strings or as one day's paged logs, and hands them to the view. Each method builds a
 * key, requests through AttendanceBiz with RxUtil.threadTransformer(), adds the Disposable to the
 * inherited mCompositeDisposable, and logs any failure with Logger along with the key before
 * forwarding the error message. Both failure paths report through showGetDayLogFailed.
 */
package com.landanor.attendance.persenter.impl;

import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.biz.impl.AttendanceBizImpl;
import com.landanor.attendance.model.OfflineAttendanceLog;
import com.landanor.attendance.persenter.SyncedOfflineAttendanceDataManageConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SyncedOfflineAttendanceDataManagePresenter
        extends BasePresenter<SyncedOfflineAttendanceDataManageConstraint.View>
        implements SyncedOfflineAttendanceDataManageConstraint.Presenter {

    AttendanceBiz mAttendanceBiz = new AttendanceBizImpl();

    @Override
    public void getOfflineAttendanceMonthLog(int year, int month) {

        // This is the same zero-padded key as elsewhere: year 5, month 7 becomes "000507". It is
        // kept in an effectively final local so the error callback below can name the month that
        // failed.
        String formatMonth = String.format("%04d%02d",year,month);
        mAttendanceBiz.getSyncedOfflineAttendanceDataByMonth(formatMonth)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<String>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Logger receives the exception itself, so the stack trace is kept in the
                        // log alongside the formatted month.
                        Logger.e(e,String.format("获取[%s]离线考勤数据失败",formatMonth));
                        if(getView() != null)
                            getView().showGetDayLogFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(List<String> monthLogs) {
                        // super.onNext runs first, so whatever BaseObserver does with each value
                        // happens before the view gets the list.
                        super.onNext(monthLogs);
                        if(getView()!=null)
                            getView().showGetMonthLogSuccess(monthLogs);

                    }
                });

    }

    @Override
    public void getOfflineAttendanceDayLong(String day) {

        // day is forwarded as given, with no formatting, and the same string is captured for the
        // error log.
        mAttendanceBiz.getSyncedOfflineAttendanceData(day)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<OfflineAttendanceLog>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        Logger.e(e,String.format("获取[%s]离线考勤数据失败",day));
                        if(getView() != null)
                            getView().showGetDayLogFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<OfflineAttendanceLog> dayLogs) {
                        // As in the month request, BaseObserver's own onNext runs before the view
                        // is reached.
                        super.onNext(dayLogs);
                        if(getView()!=null)
                            getView().showGetDayLogSuccess(dayLogs.getContent());

                    }
                });

    }
}
