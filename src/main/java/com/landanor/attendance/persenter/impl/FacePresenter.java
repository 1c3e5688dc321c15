/*
 * Submits a face-photo attendance check through either attendance or attendanceOther and routes
 * each outcome to its own pair of view callbacks. Both methods pass the bitmap, the in-or-out flag
 * and the project id to AttendanceBiz, run the stream through RxUtil.threadTransformer(), and add
 * the subscription to the inherited mCompositeDisposable. They differ in what the stream emits: a
 * BaseResponse wrapping one AttendanceResult, or a bare list of AttendanceResult4Other.
 */
package com.landanor.attendance.persenter.impl;

import android.graphics.Bitmap;

import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.biz.impl.AttendanceBizImpl;
import com.landanor.attendance.model.AttendanceResult;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.attendance.persenter.FaceConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FacePresenter extends BasePresenter<FaceConstraint.View>
        implements FaceConstraint.Presenter {


    AttendanceBiz attendanceBiz = new AttendanceBizImpl();

    @Override
    public void attendance(Bitmap bitmap, boolean inOrOut,String projectId) {
        // The argument order differs from this method's signature: the biz call takes the project
        // id first and the bitmap last.
        attendanceBiz.attendance(projectId,inOrOut,bitmap)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<AttendanceResult>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<AttendanceResult> result) {
                        // The stream emits the whole BaseResponse, but only its getResult()
                        // payload reaches the view, so the response's other fields are dropped
                        // here.
                        if(getView() != null)
                            getView().showAttendanceSuccess(result.getResult());
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Failures of this call go to showAttendanceFailed, while attendanceOther
                        // reports through the separate showAttendanceOtherFailed.
                        if(getView() != null)
                            getView().showAttendanceFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void attendanceOther(Bitmap bitmap, boolean inOrOut,String projectId) {
        // The argument order is the same as in attendance: project id, flag, then bitmap.
        attendanceBiz.attendanceOther(projectId,inOrOut,bitmap)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<AttendanceResult4Other> >(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<AttendanceResult4Other> result) {
                        // The list is forwarded as emitted, with no null or empty check, so the
                        // view receives such lists unchanged.
                        if(getView() != null)
                            getView().showAttendanceOther(result);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                            getView().showAttendanceOtherFailed(e.getMessage());
                    }
                });
    }
}
