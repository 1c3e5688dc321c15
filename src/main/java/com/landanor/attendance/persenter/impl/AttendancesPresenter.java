/*
 * Loads one month's per-day attendance logs and reports them to the view as success or failure.
 * loadAttendances turns year and month into a six-character key, requests the list through
 * AttendanceBiz with RxUtil's thread transformer, and registers the subscription with the
 * inherited mCompositeDisposable. A null list from the stream counts as a failure with an empty
 * message, and request errors are printed and then forwarded by message.
 */
package com.landanor.attendance.persenter.impl;

import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.biz.impl.AttendanceBizImpl;
import com.landanor.attendance.model.AttendanceDayLog;
import com.landanor.attendance.persenter.AttendancesConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AttendancesPresenter extends BasePresenter<AttendancesConstraint.View>
        implements AttendancesConstraint.Presenter {

    AttendanceBiz attendanceBiz = new AttendanceBizImpl();
    @Override
    public void loadAttendances(int year, int month) {

        // %04d%02d zero-pads both parts: year 5, month 7 gives "000507"; a year above 9999 is not
        // cut down, so year 12345, month 7 gives "1234507".
        attendanceBiz.getAttendancesByMonth(String.format("%04d%02d",year,month))
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<AttendanceDayLog>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<AttendanceDayLog> attendanceDayLogs) {
                        // A null list is not passed on as success; the view gets
                        // showGetAttendanceLogsFailed with an empty string, while an empty but
                        // non-null list still counts as success.
                        if(attendanceDayLogs !=null){
                            if(getView() != null)
                            getView().showGetAttendanceLogsSuccess(attendanceDayLogs);

                        }else if(getView() != null)
                            getView().showGetAttendanceLogsFailed("");
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // The stack trace is printed before the view check, so it is logged even
                        // when no view is attached.
                        e.printStackTrace();
                        if(getView() != null)
                        getView().showGetAttendanceLogsFailed(e.getMessage());

                    }
                });
    }
}
