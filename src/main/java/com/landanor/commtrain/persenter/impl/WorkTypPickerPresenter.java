/*
 * Fetches the list of WorkType entries and hands it to an attached picker view. It does not extend
 * BasePresenter, so it keeps its own view reference and CompositeDisposable. attachView must come
 * before loadTechniqueTypes, since the observer is built with mView and onNext calls mView
 * directly. detachView disposes pending requests before dropping the view.
 */
package com.landanor.commtrain.persenter.impl;

import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commtrain.persenter.TrainTechniqueTypePickerConstraint;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WorkTypPickerPresenter implements TrainTechniqueTypePickerConstraint.Presenter {

    TrainTechniqueTypePickerConstraint.View mView;
    ProjectGroupBiz                         mDeptBiz;
    CompositeDisposable                     mDisposable;

    public WorkTypPickerPresenter() {
        mDeptBiz = new ProjectGroupBizImpl();
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void loadTechniqueTypes() {
                // The observer receives mView as it is at the moment of subscribing.
                mDeptBiz.getWorkTypes(false)
                        .compose(RxUtil.<List<WorkType>>threadTransformer())
                        .subscribe(new BaseObserver<List<WorkType>>(mView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> workTypes) {
                        // A null list is ignored and the view stays unchanged.
                        if(workTypes!=null){
                            mView.showWorkTypesView(workTypes);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        // Failures are only printed; the view is not told.
                        e.printStackTrace();
                    }
                });

    }



    @Override
    public void attachView(TrainTechniqueTypePickerConstraint.View view) {
        mView = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // clear disposes every tracked request but leaves the container usable, so the presenter
        // can be attached and loaded again.
        mDisposable.clear();
        mView = null;
    }
}
