/*
 * Manages a project's attendance points: loading them and adding, editing or removing one, each as
 * a single PointBiz request whose result becomes a view callback. Each request runs through
 * RxUtil.threadTransformer() and registers its Disposable with the inherited mCompositeDisposable;
 * load, update and delete first pass through errorAndUnPackTransformer or errorTransformer, while
 * add does not. For add and edit, the view gets a Point rebuilt from the caller's own values, and
 * remove hands back the Point it was given.
 */
package com.landanor.attendance.persenter.impl;

import com.landanor.attendance.biz.PointBiz;
import com.landanor.attendance.biz.PointBizImpl;
import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.attendance.persenter.PointConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class PointPresenter extends BasePresenter<PointConstraint.View> implements PointConstraint.Presenter {


    PointBiz mPointBiz = new PointBizImpl();

    @Override
    public void loadPositions(String projectId) {

        // errorAndUnPackTransformer is applied before the thread transformer, and the observer is
        // typed ProjectPoint, so the stream reaching it already carries the payload rather than a
        // response wrapper.
        mPointBiz.getManagerPoint(projectId)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<ProjectPoint>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                        getView().showLoadPointsFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(ProjectPoint projectPoint) {
                        if(getView() != null)
                        getView().showLoadPointsSuccess(projectPoint);
                    }
                });
    }

    @Override
    public void addPoint(final String pointName, String mProjectId, final int mRadius, final String mAddress, final double latitude, final double longitude) {
        // The parameters are reordered for the biz call: project id, then name, address,
        // longitude, latitude and radius.
        mPointBiz.addPoint(mProjectId,pointName,mAddress,longitude,latitude,mRadius)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Point>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Point result) {
                        // A null result is reported as a failure with an empty message instead of
                        // a success.
                        if(result != null){
                            // Only the id comes from the server's Point; the name, radius, address
                            // and coordinates come from the arguments the final parameters let
                            // this callback capture.
                            Point point =new Point();
                            point.setName(pointName);
                            point.setId(result.getId());
                            point.setRadius(mRadius);
                            point.setPositionDesc(mAddress);
                            // setLocation takes latitude first here, while the biz call above took
                            // longitude first.
                            point.setLocation(latitude,longitude);

                            if(getView() != null)
                            getView().showAddPointSuccess(point);
                        }else {
                            if(getView() != null)
                            getView().showAddPointFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                        getView().showAddPointFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void editPoint(String id,final String pointName, final int mRadius, final String mAddress, final double latitude, final double longitude) {

        // Unlike addPoint, this stream passes through errorTransformer and is observed as a
        // BaseResponse<Object> whose content is never read.
        mPointBiz.updatePoint(id,pointName,mAddress,longitude,latitude,mRadius)
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> result) {
                        if(result != null){
                            // The id passed to editPoint is never copied into this rebuilt Point,
                            // so the view receives it without one.
                            Point point =new Point();
                            point.setName(pointName);
                            point.setRadius(mRadius);
                            point.setPositionDesc(mAddress);
                            point.setLocation(latitude,longitude);

                            if(getView() != null)
                            getView().showUpdatePointSuccess(point);
                        }else {
                            if(getView() != null)
                            getView().showUpdatePointFailed("");
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                        getView().showUpdatePointFailed(e.getMessage());
                    }

                });
    }

    @Override
    public void removePoint(final Point point) {
        // point must be non-null: its id is read before the request starts, and the same object is
        // handed back on success.
        mPointBiz.deletePoint(point.getId())
                .compose(RxUtil.errorTransformer())
                .compose(RxUtil.threadTransformer())
            .subscribe(new BaseObserver<BaseResponse<Object>>(getView()) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onNext(BaseResponse<Object> response) {
                    // The response body is ignored; any emitted value counts as success, and the
                    // original point is reported as removed.
                    if(getView() != null)
                        getView().showRemovePointSuccess(point);
                }

                @Override
                public void onError(AppRequestException e) {
                    if(getView() != null)
                        getView().showRemovePointFailed(e.getMessage());
                }

            });
    }
}
