/*
 * Fetches the current month's attendance summary through AttendanceBiz and hands the single
 * CurrentMonthAttendance result, or the failure message, to the attached view. The request's
 * Disposable is registered with the mCompositeDisposable inherited from BasePresenter, and each
 * callback looks up the view afresh so nothing is delivered when getView() returns null.
 */
package com.landanor.attendance.persenter.impl;

import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.biz.impl.AttendanceBizImpl;
import com.landanor.attendance.model.CurrentMonthAttendance;
import com.landanor.attendance.persenter.AttendanceHomeConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class AttendanceHomePresenter extends BasePresenter<AttendanceHomeConstraint.View> implements AttendanceHomeConstraint.Presenter {


    /**
     * Created once per presenter with a new AttendanceBizImpl, and every load goes through this
     * same instance.
     */
    AttendanceBiz mAttendanceBiz = new AttendanceBizImpl();

    @Override
    public void loadCurrentMonthAttendances() {

        // The Observable is passed through RxUtil.threadTransformer() before subscribing; unlike
        // several sibling presenters, this BaseObserver is built without a view argument.
        mAttendanceBiz.getCurrentMonthAttendances()
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<CurrentMonthAttendance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Only the exception's message reaches the view, so callers get text
                        // rather than the AppRequestException itself.
                        if(getView() != null)
                            getView().showLoadDataFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(CurrentMonthAttendance currentMonthAttendance) {
                        if(getView() != null)
                            getView().showLoadAttendancesSuccess(currentMonthAttendance);
                    }
                });
    }
}
