/*
 * Loads the list of manageable projects as PointWrapper items for a list view: query fills it
 * afresh and queryMore adds to it. Both make the same PointBiz request, check and unpack it
 * through RxUtil.errorAndUnPackTransformer(), pass it through threadTransformer(), and register
 * the subscription with the inherited mCompositeDisposable. They differ in the BaseObserver
 * arguments and in whether results go to setData or setMoreData.
 */
package com.landanor.attendance.persenter.impl;

import com.landanor.attendance.biz.PointBiz;
import com.landanor.attendance.biz.PointBizImpl;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.attendance.persenter.ProjectConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProjectPresenter extends BasePresenter<ProjectConstraint.View>
        implements ProjectConstraint.Presenter {

    /**
     * One PointBizImpl instance is shared by query and queryMore.
     */
    PointBiz mPointBiz = new PointBizImpl();

    @Override
    public void query(String qurey) {

        // The error/unpack step runs before the thread step, and the observer is typed
        // List<PointWrapper>, so it receives the unpacked payload.
        mPointBiz.getManageableProject()
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<PointWrapper>>(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                        getView().showManageableFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(List<PointWrapper> pointWrapper) {
                        // setData always receives false as its second argument, whatever the list
                        // holds, and a null or empty list is passed through as is.
                        if(getView() != null)
                        getView().setData(pointWrapper,false);
                    }
                });
    }

    @Override
    public void queryMore(String query) {
        // This is the same request as query, but BaseObserver is given a second argument of
        // false. Results go to setMoreData instead of
        // setData. Failures share showManageableFailed with query.
        mPointBiz.getManageableProject()
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<PointWrapper>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView() != null)
                        getView().showManageableFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(List<PointWrapper> pointWrapper) {
                        // setMoreData likewise always receives a constant false as its second
                        // argument.
                        if(getView() != null)
                        getView().setMoreData(pointWrapper,false);
                    }
                });
    }
}
