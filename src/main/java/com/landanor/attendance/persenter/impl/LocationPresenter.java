/*
 * Sends a device location to AttendanceBiz to find nearby points, then passes the returned
 * NearbyPoint list, or the error message, to the view. The subscription is tracked in the
 * inherited mCompositeDisposable, and each callback checks getView() for null before using it.
 */
package com.landanor.attendance.persenter.impl;

import android.location.Location;

import com.landanor.attendance.biz.AttendanceBiz;
import com.landanor.attendance.biz.impl.AttendanceBizImpl;
import com.landanor.attendance.model.NearbyPoint;
import com.landanor.attendance.persenter.LocationConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LocationPresenter extends BasePresenter<LocationConstraint.View>
    implements LocationConstraint.Presenter {


    AttendanceBiz mAttendanceBiz = new AttendanceBizImpl();

    @Override
    public void matchLocation(Location location) {
        // matchPoints takes longitude first, then latitude; location must be non-null because its
        // getters are called before any request starts.
        mAttendanceBiz.matchPoints(location.getLongitude(), location.getLatitude())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<NearbyPoint>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                            getView().matchPointsFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(List<NearbyPoint> nearbyPoints) {
                        // The list is forwarded unchanged, so an empty result arrives as a success
                        // with no points.
                        if(getView() != null)
                            getView().matchPointsSuccess(nearbyPoints);
                    }
                });
    }
}
